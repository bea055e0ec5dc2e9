/*
 * Clicks one RecyclerView row from a test by forcing the layout pass that a running UI would do.
 */
package testutil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Taps a list row's own view as a user does: scrolled into the list, laid out, then clicked. */
public final class Tap {
    private Tap() {
    }

    public static void row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout; measuring and laying out at the list's current
        // bounds makes the row's view exist now, or findViewByPosition would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.getLayoutManager().findViewByPosition(position).performClick();
    }
}

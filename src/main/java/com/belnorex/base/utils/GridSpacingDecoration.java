/*
 * Sets each cell's left, right and top offsets from its adapter position, taking every item as one
 * cell.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid, in dp: horizontal between columns, vertical between rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(Context context, int spanCount, int horizontalDp, int verticalDp) {
        this.spanCount = spanCount;
        // The dp values are converted to px once, here.
        this.horizontal = ScreenUtil.dip2px(context, horizontalDp);
        this.vertical = ScreenUtil.dip2px(context, verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Splits each column gap between neighbours so all cells lose the same width: spanCount 3
        // with horizontal 12 px gives (left, right) of (0, 8), (4, 4) and (8, 0).
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // The first row gets no top gap.
        outRect.top = position < spanCount ? 0 : vertical;
    }
}

/*
 * Filters double taps by storing each view's last click time in a view tag.
 */
package com.belnorex.base.utils;

import android.view.View;

import com.belnorex.base.R;

public class AntiShakeUtils {
    private static final long INTERVAL = 500L;

    /**
     * True for a second click on the same view within 500 ms.
     */
    public static boolean isInvalidClick(View view) {
        Object last = view.getTag(R.id.last_click_time);
        long now = System.currentTimeMillis();
        // The time is stored even for a rejected click, so with taps at 0, 400 and 800 ms only the
        // first passes, since each gap to the previous tap is 400 ms.
        view.setTag(R.id.last_click_time, now);
        return last instanceof Long && now - (Long) last < INTERVAL;
    }
}

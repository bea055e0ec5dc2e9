/*
 * Keeps one static, unsynchronized list of activities that callers add and remove. finishAll
 * finishes every listed activity and empties the list in one pass.
 */
package app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {
    public static final List<Activity> activities = new ArrayList<>();

    /**
     * 添加Activity到堆栈
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 退出所有Activity
     */
    public static void finishAll() {
        if (activities.size() > 0) {
            for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
                it.next().finish();
                // Removing through the iterator avoids the ConcurrentModificationException that
                // activities.remove would raise in the middle of the loop.
                it.remove();
            }
        }
    }

    /**
     * 移除Activity
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}

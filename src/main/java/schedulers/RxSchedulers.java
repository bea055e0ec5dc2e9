/*
 * Supplies the scheduler that observers run on when they update views.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxSchedulers {
    /**
     * The main thread, where views may be touched.
     */
    public static Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}

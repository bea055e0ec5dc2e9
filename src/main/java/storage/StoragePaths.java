/*
 * Resolves the base directory for the app's stored files from the application context.
 */
package storage;

import android.content.Context;

import com.belnorex.base.common.BaseApplication;

import java.io.File;

public class StoragePaths {
    /**
     * The app's own external files folder; its internal files folder when there is no external one.
     */
    public static String getBasePath() {
        Context context = BaseApplication.getContext();
        // getExternalFilesDir returns null when shared storage is unavailable, and that is when
        // the internal folder is used.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}

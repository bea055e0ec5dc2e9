/*
 * A single eagerly created instance whose init passes the Application on to WXManager's own setup.
 */
package util;

import android.app.Application;

import com.belnorex.base.utils.WXManager;

/**
 * Starts the modules that need the application.
 */
public class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        WXManager.getINSTANCE().init(application);
    }
}

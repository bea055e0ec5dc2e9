/*
 * Sets up app-wide state when the process starts: onCreate runs initComponents, which publishes
 * this application as the static instance, copies the stored server address, debug flag and
 * optional translate host into AppConfig, then starts the router, logging and the module manager
 * in that order.
 */
package com.belnorex.base.common;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.base.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.utils.LogUtil;

import util.ModuleManager;
import util.SpUtil;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
    }

    /**
     * 初始化组件
     */
    public final void initComponents() {
        // Assigned first, so anything later in this method that calls getInstance or getContext
        // gets this application and not null.
        instance = this;
        AppConfig.baseUrl = SpUtil.getString(BaseApplication.this, "URL");
        AppConfig.debugEnabled = SpUtil.getBoolean(BaseApplication.this, "DEBUG");
        String translateHost = SpUtil.getString(BaseApplication.this, "TRANSLATE_HOST");
        // An empty stored value leaves AppConfig's existing translateHost in place.
        if (!translateHost.isEmpty()) AppConfig.translateHost = translateHost;

        ARouter.init(this);
        if (AppConfig.debugEnabled) {
            ARouter.openDebug();
            ARouter.openLog();
        }

        LogUtil.init();

        ModuleManager.getInstance().init(this);

    }
}

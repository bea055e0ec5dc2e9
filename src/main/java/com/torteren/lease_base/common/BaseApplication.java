package com.torteren.lease_base.common;

import androidx.multidex.MultiDexApplication;

import core.AppConfig;

import util.LogUtil;
import util.ModuleManager;
import util.SpUtil;

import sdk.SdkInitializer;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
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
        // Set first so that getInstance() already works inside the SDK and module setup below.
        instance = this;
        // URL and debug flag come from shared preferences and must be read before the debug branch
        // below decides the SDK mode.
        AppConfig.url = SpUtil.getString(BaseApplication.this, "URL");
        AppConfig.debug = SpUtil.getBoolean(BaseApplication.this, "DEBUG");

        SdkInitializer.init(this);
        if (AppConfig.debug) {
            SdkInitializer.enableDebugMode();
            SdkInitializer.enableLogging();
        }

        LogUtil.init();

        ModuleManager.getInstance().init(this);

    }
}

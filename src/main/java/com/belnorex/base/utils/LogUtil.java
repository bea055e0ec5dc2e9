/*
 * enabled stays false, and nothing logs, until init() copies AppConfig.debugEnabled.
 */
package com.belnorex.base.utils;

import android.util.Log;

import app.base.AppConfig;

/**
 * Logs under one tag, and only while the debug flag is on.
 */
public class LogUtil {
    private static final String TAG = "transstor";
    private static boolean enabled;

    public static void init() {
        enabled = AppConfig.debugEnabled;
    }

    public static void d(String msg) {
        // String.valueOf writes "null" for a null message instead of failing.
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        // Behaves the same as d.
        d(msg);
    }
}

/*
 * One place for short toasts; a null context also makes the call do nothing.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastCommon {
    /**
     * Empty messages are not shown.
     */
    public static void showMyToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

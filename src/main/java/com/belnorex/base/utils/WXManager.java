/*
 * Eager singleton; getWxApi returns null until init has created the API object and registered the
 * app id with WeChat. Call init once, early, with a context.
 */
package com.belnorex.base.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat SDK's API object for login.
 */
public class WXManager {
    /**
     * The app's WeChat open-platform id; it is not part of the recovered source.
     */
    public static final String APP_ID = "";
    private static final WXManager INSTANCE = new WXManager();
    private IWXAPI wxApi;

    public static WXManager getINSTANCE() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}

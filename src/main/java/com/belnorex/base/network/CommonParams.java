/*
 * Builds the string maps merged into backend requests: commonParam for every call, userInfo for
 * calls made as the logged-in user. Each call returns a new mutable map.
 */
package com.belnorex.base.network;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields sent with every request to the app's backend.
 */
public class CommonParams {

    public static Map<String, String> commonParam() {
        Map<String, String> map = new HashMap<>();
        map.put("packageName", BaseApplication.getContext().getPackageName());
        map.put("channel", SystemUtil.getAppMetaData(BaseApplication.getContext()));
        map.put("androidId", AppUtil.getAndroidId());
        map.put("platform", "android");
        // The timestamp is taken per call in epoch milliseconds, so each request gets a fresh one.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * The logged-in user's id and token.
     */
    public static Map<String, String> userInfo() {
        // Call only after AppUtil.isLogin() is true: the empty LoginModel returned without a login
        // has null userVo and userTokenVo.
        LoginModel login = AppUtil.getLoginResponse();
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(login.getUserVo().getUserId()));
        map.put("token", login.getUserTokenVo().getToken());
        return map;
    }
}

package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * STAND-IN for the QQ SDK (not served here): without QQ's servers no user info can be had, so the
 * request fails as it would with no network.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        // Fails at once, while the QQ SDK answers after a network request.
        listener.onError(new UiError(-2, "QQ user info is not available", token.openId));
    }
}

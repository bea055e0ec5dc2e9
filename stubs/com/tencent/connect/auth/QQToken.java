package com.tencent.connect.auth;

/**
 * STAND-IN for the QQ SDK (not served here): the app's QQ credentials.
 */
public class QQToken {
    public final String appId;
    public String accessToken;
    public String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}

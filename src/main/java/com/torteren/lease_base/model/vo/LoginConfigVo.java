/*
 * Holds login credentials under three prefixes: an app id and key for qq, a client key and secret
 * for tiktok, and an app id and secret for wechat. The qq and tiktok fields start null, while the
 * wechat pair starts with fixed strings, so getWechatAppId and getWechatAppSecret return non-null
 * text before any setter is called.
 */
package com.torteren.lease_base.model.vo;

public class LoginConfigVo {
    private String qqAppId;
    private String qqAppKey;
    private String tiktokClientKey;
    private String tiktokClientSecret;
    /**
     * setWechatAppId and setWechatAppSecret replace these initial values outright, and nothing in
     * the class reads or checks them.
     */
    private String wechatAppId = "YOUR_WECHAT_APP_ID";
    private String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";

    public String getQqAppId() {
        return this.qqAppId;
    }

    public String getQqAppKey() {
        return this.qqAppKey;
    }

    public String getTiktokClientKey() {
        return this.tiktokClientKey;
    }

    public String getTiktokClientSecret() {
        return this.tiktokClientSecret;
    }

    public String getWechatAppId() {
        return this.wechatAppId;
    }

    public String getWechatAppSecret() {
        return this.wechatAppSecret;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public void setTiktokClientKey(String tiktokClientKey) {
        this.tiktokClientKey = tiktokClientKey;
    }

    public void setTiktokClientSecret(String tiktokClientSecret) {
        this.tiktokClientSecret = tiktokClientSecret;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }
}

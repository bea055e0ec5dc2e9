/*
 * Holds WeChat's authorisation code in one public final field.
 */
package wechat;

/**
 * WeChat's answer to a login request, posted on the event bus; code is null when it was refused.
 */
public class WxAuthResult {
    public final String code;

    public WxAuthResult(String code) {
        this.code = code;
    }
}

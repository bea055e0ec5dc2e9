/*
 * Carries a failed reply's message, expired-login flag and error code as an unchecked exception,
 * so it can travel through Rx error paths.
 */
package com.belnorex.base.network.net;

public class BaseException extends RuntimeException {
    private final String msg;
    private final boolean login;
    private final int code;

    public BaseException(String msg, boolean login, int code) {
        // msg also goes to super, so getMessage() returns the same text.
        super(msg);
        this.msg = msg;
        this.login = login;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * True when the login has expired.
     */
    public boolean isLogin() {
        return login;
    }

    public int getCode() {
        return code;
    }
}

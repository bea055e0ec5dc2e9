/*
 * Filled by Gson from a backend reply; NetWorkRequest.convert passes it through BaseFunc to yield
 * either data or an error.
 */
package com.belnorex.base.network.net;

/**
 * The backend's reply: status 1 is success; otherwise error says why, and login marks an expired
 * login.
 */
public class ApiResponse<T> {
    private int status;
    private boolean login;
    private T data;
    private Error error;

    public int getStatus() {
        return status;
    }

    public boolean isLogin() {
        return login;
    }

    public T getData() {
        return data;
    }

    /**
     * Never null, so a failed reply without an error body still has a message and a code.
     */
    public Error getError() {
        // Each call without an error body builds a new Error whose code is 0 and whose message is
        // null.
        return error == null ? new Error() : error;
    }

    public static class Error {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}

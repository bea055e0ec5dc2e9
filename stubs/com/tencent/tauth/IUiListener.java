package com.tencent.tauth;

/**
 * STAND-IN for the QQ SDK (not served here): the listener of its calls, the members the app uses.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

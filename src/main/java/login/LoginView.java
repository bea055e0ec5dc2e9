/*
 * Every callback except onLoginSuccess has an empty default, so a page can implement only the
 * callbacks of its own login ways and ignore the rest.
 */
package login;

import com.belnorex.base.model.LoginModel;

import app.base.BaseView;

/**
 * The login pages' side of LoginPresenter; each page takes the callbacks of its own ways.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(LoginModel loginModel);

    default void onLoginFailed(String msg) {
    }

    default void onCodeSent() {
    }

    default void onCodeSendFailed() {
    }

    default void onSendCodeSuccess() {
    }

    default void onSendCodeFailed() {
    }

    default void onOneKeyLoginReady() {
    }

    default void onOneKeyLoginUnavailable() {
    }

    default void onOneKeyLoginFailed(String msg) {
    }
}

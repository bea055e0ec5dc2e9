/*
 * Callbacks through which LauncherPresenter reports the launch steps: the fetched base URL, the
 * config outcome and the auto-login outcome.
 */
package launcher;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;

import app.base.BaseView;

public interface LauncherView extends BaseView {
    void onBaseUrlSuccess(String url);

    void onConfigSuccess(ConfigResponse response);

    void onConfigFail();

    void onLoginSuccess(LoginModel loginModel);

    void onLoginFail(String errMsg);

    /**
     * The saved login has expired.
     */
    void onLoginInvalid();
}

/*
 * Sends login requests for the login pages. sendCode requests a code for a phone number, and the
 * phone, WeChat and QQ entries each build their own form and pass it to the private login, which
 * adds loginType and reports back to LoginView. One-key login never reaches the backend and only
 * tells the view it is unavailable.
 */
package login;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;
import enums.LoginType;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void sendCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).getCode(params)),
                new BaseObserver<Object>(view) {
                    @Override
                    public void onNext(Object o) {
                        view.onCodeSent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first (NetWorkTest shows it putting
                        // the server's message through showMessage), and then the page gets its
                        // own failure callback.
                        super.onError(e);
                        view.onCodeSendFailed();
                    }
                }, lifecycleSubject);
    }

    public void login(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // No checks are made on phone or code here; both are sent exactly as given.
        login(LoginType.phone, params);
    }

    /**
     * code: the code WeChat's authorisation answered with.
     */
    public void wxLogin(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        login(LoginType.wechat, params);
    }

    public void qqLogin(String openId) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", openId);
        login(LoginType.qq, params);
    }

    /**
     * One-key login needs a carrier sign-in service, which this build does not have.
     */
    public void oneKeyLogin() {
        view.onOneKeyLoginUnavailable();
        view.showMessage("本机号码一键登录暂不可用，请使用其他方式登录");
    }

    private void login(LoginType type, Map<String, String> params) {
        // The form is changed in place, so the caller's map also gains loginType; every caller
        // here passes a fresh map. For WeChat the value sent is "1", as LoginActivityTest checks.
        params.put("loginType", String.valueOf(type.getType()));
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).login(params)),
                new BaseObserver<LoginModel>(view) {
                    @Override
                    public void onNext(LoginModel loginModel) {
                        view.onLoginSuccess(loginModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onLoginFailed(e.getMessage());
                    }
                }, lifecycleSubject);
    }
}

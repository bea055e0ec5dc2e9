/*
 * Login screen offering QQ, WeChat, phone and one-key login according to the remote config's list
 * of login types, with the terms checkbox required before any of them starts. Clicks go through
 * LoginClickHandler to routeLogin. An unchecked box opens a privacy dialog whose confirmation
 * ticks the box and retries the same route. WeChat auth codes arrive through an EventBus event,
 * and QQ results through onActivityResult and a chain of SDK callbacks; both end in presenter
 * calls. A successful login saves the response and opens either the VIP guide or the main screen
 * before finishing.
 */
package com.belnorex.login_vip_module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;
import com.belnorex.base.utils.WXManager;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;

import app.base.ActivityStack;

import org.greenrobot.eventbus.Subscribe;

import enums.LoginType;
import type.VipGuideType;

import login.LoginPresenter;
import login.LoginView;

import wechat.WxAuthResult;

import popup.PrivacyDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.json.JSONObject;

@Route(path = "/login_vip/login")
public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginView, LoginPresenter> implements LoginView {
    /**
     * Created in setupLoginTypes only when QQ is an enabled type; while it is null, a QQ tap does
     * nothing.
     */
    public Tencent qqHelper;
    public long lastBackPressTime = 0;
    /**
     * These two flags drive the two-tap phone entry: with several login types the first tap only
     * relabels the link, and the second opens phone login.
     */
    public boolean hasMultipleLoginTypes = false;
    public boolean phoneLoginHintShown = false;

    @Override
    public    int        getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onOneKeyLoginReady() {

    }

    @Override
    public void onOneKeyLoginUnavailable() {

    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void init() {
        super.init();
        // The binding's click handler must be set before any tap, as layout clicks go through it.
        binding.setClickHandler(new LoginClickHandler());
        CharSequence txt = ContentParse.getRichText(this, "我已阅读并同意[jump=3 ext=0 colorType=0]《用户协议》[/jump][jump=4 ext=0 colorType=0]《隐私政策》[/jump][jump=5 ext=0 colorType=0]《个人信息清单》[/jump][jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]" +
                "以及[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]", false, R.color.appColor);
        binding.mAgreementTv.setText(txt);
        binding.mAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        showToast(getString(R.string.pls_red_check_terms));

        setupLoginTypes();

        // The tip stays visible while the box is unchecked; loginAfterTermsAccepted ticks the box
        // in code, which also hides the tip through this listener.
        binding.mAgreeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.mAgreeTipView.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
        });
    }


    public class LoginClickHandler {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.mQqLy) {
                routeLogin(LoginType.qq);
            } else if (viewId == R.id.mWxLy) {
                routeLogin(LoginType.wechat);
            } else if (viewId == R.id.mOtherTv) {
                routeLogin(LoginType.phone);
            } else if (viewId == R.id.mOneKeyLy) {
                routeLogin(LoginType.onKey);
            }
        }
    }

    /**
     * The terms check comes first for every type, so no SDK call or request starts without
     * consent.
     */
    public final void routeLogin(LoginType loginType) {

        if (!binding.mAgreeCb.isChecked()) {
            // Confirming the dialog reruns this method with the box checked, so the same login
            // type continues without a second tap.
            PrivacyDialog dialog = new PrivacyDialog(this, () -> loginAfterTermsAccepted(loginType));
            dialog.show();
            return;
        }

        if (loginType == LoginType.qq) {
            if (qqHelper != null) {
                // Loading is cleared again in onResume or in the QQ cancel callback once control
                // returns from the QQ flow.
                showLoading();
                qqHelper.login(this, "all", loginCallback, true);
            }
        } else if (loginType == LoginType.wechat) {
            showLoading();
            // This check runs after showLoading, so the loading view must be hidden again before
            // returning.
            if (!WXManager.getINSTANCE().getWxApi().isWXAppInstalled()) {
                showToast("未安装微信,请安装后重试");
                hideLoading();
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // The auth code is read in goWxLogin when a WxAuthResult event is posted.
            WXManager.getINSTANCE().getWxApi().sendReq(req);
        } else if (loginType == LoginType.phone) {
            // For example, with types wechat and phone, the first tap changes the label to phone
            // login and sets the flag, and a second tap navigates.
            if (hasMultipleLoginTypes) {
                if (phoneLoginHintShown) {
                    // Second tap after the hint: open phone login
                    ARouter.getInstance().build("/login_vip/phone_login").navigation(this);
                } else {
                    binding.mOtherTv.setText("手机号登录>");
                    phoneLoginHintShown = true;
                }
            } else {
                // At most one login type configured: open phone login directly
                ARouter.getInstance().build("/login_vip/phone_login").navigation(this);
            }
        } else if (loginType == LoginType.onKey) {
            if (!binding.mAgreeCb.isChecked()) {
                showToast(getString(R.string.pls_red_check_terms));
                return;
            }
            presenter.oneKeyLogin();
        }
    }

    private void loginAfterTermsAccepted(LoginType loginType) {
        binding.mAgreeCb.setChecked(true);
        routeLogin(loginType);
    }

    /**
     * Shows the login entries enabled in the remote config and prepares the QQ SDK when needed.
     */
    public final void setupLoginTypes() {
        //初始化 qq
        Tencent.setIsPermissionGranted(true);
        List<Integer> loginTypes = AppUtil.config().getConfigVo().getLoginTypes();
        // If the list is null, each entry keeps its layout default and qqHelper stays null.
        if (loginTypes != null) {


            boolean isMultipleLoginTypes = loginTypes.size() > 1;
            hasMultipleLoginTypes = isMultipleLoginTypes;

            // The hint flag is checked so that a rerun after the first tap keeps the phone label.
            if (isMultipleLoginTypes && !phoneLoginHintShown) {
                binding.mOtherTv.setText("更多登录方式>");
            } else {
                binding.mOtherTv.setText("手机号登录>");
            }
            // Each entry is shown only if its type code is in the list; the one-key entry is not
            // touched here.
            binding.mWxLy.setVisibility(loginTypes.contains(LoginType.wechat.getType()) ? View.VISIBLE : View.GONE);
            binding.mQqLy.setVisibility(loginTypes.contains(LoginType.qq.getType()) ? View.VISIBLE : View.GONE);
            binding.mOtherTv.setVisibility(loginTypes.contains(LoginType.phone.getType()) ? View.VISIBLE : View.GONE);

            if (loginTypes.contains(LoginType.qq.getType())) {
                //表示需要 qq登录
                qqHelper = Tencent.createInstance(AppUtil.config().getConfigVo().getQqAppId(), this);
            }
        }
    }

    @Override
    public void onSendCodeSuccess() {

    }

    @Override
    public void onSendCodeFailed() {

    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {

        AppUtil.saveLoginResponse(loginModel);

        // A nonzero VIP page state sends non-VIP users to the VIP page in guide mode; VIP users,
        // or any user when the state is zero, go to the main screen.
        if (AppUtil.config().getConfigVo().getVipPageState() != 0 && !AppUtil.isVip()) {
            ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipGuideType.guide.getValue()).navigation();
        } else {
            ARouter.getInstance().build("/app/main").navigation(this);
        }
        // Finishing in both branches removes the login screen from the back stack.
        finish();
    }


    /**
     * Created at field initialization, so it exists before any QQ login or result arrives; the
     * same instance is passed to login and to onActivityResultData.
     */
    public IUiListener loginCallback = new TokenLoginCallback(this);


    /**
     * All three values must be non-empty before the token and open ID are stored. A missing key
     * makes getString throw JSONException, which is printed and leaves qqHelper unchanged.
     */
    public final void saveQqToken(JSONObject obj) {
        try {
            String accessToken = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            String openId = obj.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                qqHelper.setAccessToken(accessToken, expires);
                qqHelper.setOpenId(openId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delivered through EventBus, which useEventBus enables; a null code is ignored.
     */
    @Subscribe
    public void goWxLogin(WxAuthResult result) {
        if (result.code != null) {
            presenter.wxLogin(result.code);
        }
    }

    @Override
    public void onLoginFailed(String msg) {

    }

    @Override
    public void onOneKeyLoginFailed(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.d("-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // QQ 登录相关的请求码
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginCallback);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }


    /**
     * Example: a press at 10,000 ms shows the toast and stores that time. A second press at 11,500
     * ms is within 2,000 ms, so it calls ActivityStack.finishAll.
     */
    public final void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再点击一次退出应用程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.finishAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means the default handling never runs, so back never simply
        // finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

     public class LoginAuthCallback implements IUiListener {

         /**
          * Null or empty JSON responses are dropped silently, so onAuthJson only sees a response
          * with at least one key.
          */
         @Override
        public void onComplete(Object object) {
            if (object == null) {
                return;
            }
            JSONObject response = (JSONObject) object;
            if (response.length() == 0) {
                return;
            }
            onAuthJson(response);
        }

        public void onAuthJson(JSONObject object) {
        }

        @Override
        public void onCancel() {
            LoginActivity.this.hideLoading();
        }

        @Override
        public void onError(UiError uiError) {

        }
    }



    /**
     * Runs the second step of the QQ chain. It stores the token first because the UserInfo request
     * below reads it from qqHelper.
     */
    public class TokenLoginCallback extends LoginAuthCallback {
        public final LoginActivity loginActivity;

        public TokenLoginCallback(LoginActivity loginActivity) {
            super();
            this.loginActivity = loginActivity;
        }

        @Override
        public void onAuthJson(JSONObject object) {
            this.loginActivity.saveQqToken(object);
            UserInfoCallback userInfoCallback = new UserInfoCallback(TokenLoginCallback.this);
            UserInfo qqLoginRequest = new UserInfo(loginActivity, qqHelper.getQQToken());
            qqLoginRequest.getUserInfo(userInfoCallback);
        }
    }

    /**
     * Being static, this class reaches the activity only through tokenCallback.loginActivity.
     */
    public static class UserInfoCallback implements IUiListener {
        public final TokenLoginCallback tokenCallback;

        public UserInfoCallback(TokenLoginCallback tokenCallback) {
            this.tokenCallback = tokenCallback;
        }

        @Override
        public void onComplete(Object object) {
            // The user info payload is ignored; only the open ID saved by saveQqToken is sent to
            // the presenter.
            LoginActivity loginActivity = tokenCallback.loginActivity;
            loginActivity.presenter.qqLogin(loginActivity.qqHelper.getOpenId());
        }


        @Override
        public void onCancel() {
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.d("error:" + GsonUtil.GsonToString(uiError));
        }
    }

}

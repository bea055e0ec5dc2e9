/*
 * Phone-number login screen: the user types a number starting with 1, requests a verification
 * code, types the code and accepts the terms before logging in. A TextWatcher on the phone field
 * and ClickHandler.onCodeTextChanged keep the shared phone and code fields current and switch the
 * get-code and login buttons on or off. The countingDown flag ties the get-code button to a
 * 60-second RxJava countdown that onCodeSent starts. LoginPresenter reports back through
 * onCodeSent, onCodeSendFailed and onLoginSuccess, and the last of these routes either to main or
 * to the VIP page in guide mode.
 */
package com.belnorex.login_vip_module.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.base.ActivityStack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.LimitEditLengthUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;

import type.VipGuideType;

import login.LoginPresenter;
import login.LoginView;

import io.reactivex.Observable;

import schedulers.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.TimeUnit;

@Route(path = "/login_vip/phone_login")
public class PhoneLoginActivity extends BaseMvpActivity<ActivityPhoneBinding, LoginView, LoginPresenter>
        implements LoginView {
    /**
     * Hold the trimmed text of the two fields and start empty, so the length checks work before
     * any input.
     */
    public String phone = "", code = "";
    /**
     * True from onCodeSent until the countdown completes or sending fails; while it is set, phone
     * edits never enable the get-code button again.
     */
    public boolean countingDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    public final void setupPhoneInput() {
        // The limits 11 and 6 match the length thresholds that enable the get-code and login
        // buttons.
        LimitEditLengthUtil.limitEditLen(this, binding.phoneEdit, 11, "手机号");
        LimitEditLengthUtil.limitEditLen(this, binding.codeEdit, 6, "验证码");
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only input of two or more characters is checked, so a wrong first digit stays
                // until the next one is typed; for example, typing "23" shows the message and cuts
                // the field back to "2".
                if (s.toString().trim().length() > 1) {//只允许1开头的手机号
                    if (!s.toString().trim().startsWith("1")) {
                        showMessage("手机号码不合法");
                        binding.phoneEdit.setText(s.subSequence(0, 1));
                        binding.phoneEdit.setSelection(1);
                    }
                }
                phone = s.toString().trim();
                // Needs an 11-character number and no running countdown.
                binding.getCodeView.setEnabled(phone.length() >= 11 && !countingDown);
                binding.loginView.setEnabled(phone.length() >= 11 && code.length() >= 6);
            }
        });
    }

    /**
     * Countdown subscription, kept so onDestroy can dispose it and stop ticks from touching the
     * binding after the page is gone.
     */
    public Disposable disposable;

    public final void startCountdown() {
        // intervalRange(0, 60, 0, 1s) emits 0 to 59 at one-second steps, starting at once, then
        // completes and calls resetCountdown.
        disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.getScheduler())
                .subscribeOn(RxSchedulers.getScheduler())
                .doOnNext(countdown -> updateCountdown(countdown))
                .doOnComplete(() -> resetCountdown())
                .subscribe();
    }

    private void updateCountdown(Long countdown) {
        // Shows the seconds left: tick 0 displays 60, and tick 59 displays 1.
        binding.getCodeView.setText(getString(R.string.countdown, 60 - countdown));
    }

    private void resetCountdown() {
        countingDown = false;
        binding.getCodeView.setEnabled(true);
        binding.getCodeView.setText(getString(R.string.get_code));
    }

    @Override
    public void init() {
        super.init();
        // Gives the layout its click and code-text callbacks; ClickHandler reads the phone and
        // code fields that the watchers fill.
        binding.setViewModel(new ClickHandler());
        CharSequence richText = ContentParse.getRichText(this,
                "我已阅读并同意[jump=3 ext=0 colorType=0]《用户协议》[/jump][jump=4 ext=0 colorType=0]《隐私政策》[/jump][jump=5 ext=0 colorType=0]《个人信息清单》[/jump][jump=6 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]以及[jump=7 ext=0 colorType=0]《儿童隐私政策》[/jump]",
                false, R.color.appColor);
        binding.termsView.setText(richText);
        binding.termsView.setMovementMethod(LinkMovementMethod.getInstance());
        showMessage(getString(R.string.pls_red_check_terms));
        setupPhoneInput();
    }

    @Override
    public void onCodeSent() {
        countingDown = true;
        startCountdown();
    }

    @Override
    public void onCodeSendFailed() {
        countingDown = false;
        binding.getCodeView.setEnabled(true);
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        // The login data is saved and the activities tracked by ActivityStack are finished before
        // the next page is opened.
        AppUtil.saveLoginResponse(loginModel);
        ActivityStack.finishAll();
        // Main opens when the VIP page is off (state 0) or the user is already VIP; otherwise the
        // VIP page opens in guide mode, which VipActivity reads from router_param_vip_type.
        if (AppUtil.config().getConfigVo().getVipPageState() == 0 || AppUtil.isVip()) {
            ARouter.getInstance().build("/app/main").navigation(this);
        } else {
            ARouter.getInstance().build("/login_vip/vip")
                    .withInt("router_param_vip_type", VipGuideType.guide.getValue())
                    .navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null if no code was ever sent.
        if (null != disposable) disposable.dispose();
    }

    public class ClickHandler {
        public void onClick(View view) {
            // Repeated clicks inside the AntiShakeUtils window are dropped.
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (view.getId() == R.id.login) {
                if (!binding.termsCheckBox.isChecked()) {
                    showMessage(getString(R.string.pls_red_check_terms));
                    return;
                }
                // Login also needs the terms box checked; the button itself is enabled only when
                // both length rules hold.
                presenter.login(phone, code);
            } else if (view.getId() == R.id.getCode) {
                if (!TextUtil.isMobileNO(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // Disabled at once so a second request cannot start before the presenter answers;
                // onCodeSendFailed or the end of the countdown enables it again.
                binding.getCodeView.setEnabled(false);
                presenter.sendCode(phone);
            }
        }

        /**
         * Called by the layout for the code field and applies the same login-button rule as the
         * phone watcher.
         */
        public void onCodeTextChanged(Editable s) {
            code = s.toString().trim();
            binding.loginView.setEnabled(phone.length() >= 11 && code.length() >= 6);
        }
    }
}

/*
 * Robolectric tests of LoginActivity and WXEntryActivity against a backend stub that each test may
 * edit. They cover which login entries show, the terms check before going on, the ways that cannot
 * sign in here, WeChat's answer and the double back press to exit. Started activities are read
 * from the shadow application.
 */
package com.belnorex.login_vip_module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.databinding.ActivityLoginBinding;
import com.dorvavan.transstor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private ActivityLoginBinding open(String... edits) throws Exception {
        // The stub starts with the given edits, and the config is loaded before the activity is
        // built, so its entries follow the edited config.
        backend = Backend.start(edits);
        Backend.loadConfig();
        return Robolectric.buildActivity(LoginActivity.class).setup().get().binding;
    }

    private static boolean nothingStarted() {
        // Idling the main looper first lets any posted work start its activity before the check.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }

    @Test
    public void theEntriesFollowTheConfigAndSeveralWaysTakeTwoTapsToPhoneLogin() throws Exception {
        // The login types become [1, 3]: WeChat shows, QQ stays hidden, and with more than one way
        // the link first offers more ways.
        ActivityLoginBinding binding = open("\"loginTypes\": [1, 2, 3, 4]", "\"loginTypes\": [1, 3]");
        assertEquals(View.VISIBLE, binding.mWxLy.getVisibility());
        assertEquals(View.GONE, binding.mQqLy.getVisibility());
        assertEquals("更多登录方式>", binding.mOtherTv.getText().toString());
        // The box is ticked first so that the taps are not stopped by the terms dialog.
        binding.mAgreeCb.setChecked(true);
        binding.mOtherTv.performClick();
        assertEquals("手机号登录>", binding.mOtherTv.getText().toString());
        // The first tap only switches the link to the phone entry; the second opens
        // PhoneLoginActivity.
        assertTrue(nothingStarted());
        binding.mOtherTv.performClick();
        assertEquals(PhoneLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void uncheckedTermsAskFirstAndAcceptingTicksTheBoxAndGoesOn() throws Exception {
        // With only type 3, the link already offers phone login, so a single tap is expected to go
        // there.
        ActivityLoginBinding binding = open("\"loginTypes\": [1, 2, 3, 4]", "\"loginTypes\": [3]");
        assertEquals("手机号登录>", binding.mOtherTv.getText().toString());
        binding.mOtherTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(nothingStarted());
        // Confirming the dialog both ticks the terms box and carries on to the phone page without
        // another tap.
        dialog.findViewById(com.dorvavan.transstor.R.id.confirmText).performClick();
        assertTrue(binding.mAgreeCb.isChecked());
        assertEquals(PhoneLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatQqAndOneKeyWithoutTheirAppsOrServiceSignNobodyIn() throws Exception {
        ActivityLoginBinding binding = open();
        binding.mAgreeCb.setChecked(true);
        binding.mWxLy.performClick();
        // With no WeChat app on the test device, the activity shows this toast instead of asking
        // for authorisation.
        assertEquals("未安装微信,请安装后重试", ShadowToast.getTextOfLatestToast());
        binding.mQqLy.performClick();
        binding.mOneKeyLy.performClick();
        // One-key shows the message from LoginPresenter.oneKeyLogin.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("本机号码一键登录暂不可用"));
        assertTrue(nothingStarted());
        assertFalse(AppUtil.isLogin());
    }

    @Test
    public void weChatsAnswerSignsInThroughTheCallbackActivityToTheVipGuide() throws Exception {
        open();
        // The callback activity is created directly and handed a successful answer carrying a
        // code.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-code";
        entry.onResp(resp);
        assertEquals(VipActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(AppUtil.isLogin());
        // A WeChat login reaches the backend with loginType 1.
        assertEquals("1", backend.lastReq.get("loginType").getAsString());
    }

    @Test
    public void aRefusedWeChatAnswerSignsNobodyIn() throws Exception {
        open();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A cancelled answer carries no code, so no login request is sent and nothing starts.
        resp.errCode = SendAuth.Resp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        assertTrue(nothingStarted());
        assertNull(backend.lastReq.get("loginType"));
    }

    @Test
    public void aSecondBackWithinTwoSecondsExits() throws Exception {
        // The back-key test needs no loaded config, only a running stub.
        backend = Backend.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press comes at once, well within two seconds, and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}

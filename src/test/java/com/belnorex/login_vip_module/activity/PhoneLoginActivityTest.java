/*
 * Robolectric tests that drive the phone login screen through its view binding against a local
 * backend stub. They cover phone number checks, sending a code with a 60-second button countdown,
 * the terms check before login, and where a successful login leads. Every test first calls open(),
 * which starts the stub and loads the config before the activity is built, so the screen sees both
 * at creation. tearDown stops the stub and clears the RxJava scheduler hooks so the fake clock
 * from the countdown test does not reach later tests.
 */
package com.belnorex.login_vip_module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;
import com.dorvavan.rec.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendStub;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    /**
     * Assigned only in open(), and tearDown calls stop() on it without a null check, so every test
     * must call open() first.
     */
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
        // Undoes setComputationSchedulerHandler from the countdown test; without it later tests
        // would run their timers on a clock nobody advances.
        RxJavaPlugins.reset();
    }

    private ActivityPhoneBinding open() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        // setup() takes the activity through create, start and resume, so the binding is inflated
        // and its listeners are attached when it is returned.
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get().binding;
    }

    @Test
    public void numbersMustStartWith1AndHave11Digits() throws Exception {
        ActivityPhoneBinding binding = open();
        // After "23" the field holds "2" and the invalid-number toast is shown.
        binding.phoneEdit.setText("23");
        assertEquals("手机号码不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("2", binding.phoneEdit.getText().toString());
        // Ten digits start with 1 but are one short, so the get-code button stays disabled.
        binding.phoneEdit.setText("1380000000");
        assertFalse(binding.getCodeView.isEnabled());
        // Twelve digits are cut to the first eleven, "13800000000", which is valid and enables the
        // button.
        binding.phoneEdit.setText("138000000001");
        assertEquals("13800000000", binding.phoneEdit.getText().toString());
        assertTrue(binding.getCodeView.isEnabled());
    }

    @Test
    public void theCodeIsSentAndTheButtonCountsDown60Seconds() throws Exception {
        // The TestScheduler replaces the computation scheduler, so countdown ticks only happen
        // when the test advances this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityPhoneBinding binding = open();
        binding.phoneEdit.setText("13800000003");
        binding.getCodeView.performClick();
        assertFalse(binding.getCodeView.isEnabled());
        // The code request finishes on another thread, so each poll flushes due actions on the
        // fake clock until the first tick shows 60 seconds.
        Await.until(() -> {
            clock.triggerActions();
            return "60秒后重新获取".equals(binding.getCodeView.getText().toString());
        });
        assertTrue(backend.codes.containsKey("13800000003"));
        // 30 fake seconds take the label from 60 to 30; idling the main looper runs the UI update
        // posted for the tick.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("30秒后重新获取", binding.getCodeView.getText().toString());
        // A different valid number does not re-enable the button while the countdown is running.
        binding.phoneEdit.setText("13800000004");
        assertFalse(binding.getCodeView.isEnabled());
        // The second 30 seconds make 60 in all, which ends the countdown and restores the button
        // label and state.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.getCodeView.isEnabled());
        assertEquals("获取验证码", binding.getCodeView.getText().toString());
        binding.phoneEdit.setText("13800000003");
        assertTrue(binding.getCodeView.isEnabled());
    }

    @Test
    public void loginNeedsTheTermsAndThenOpensTheVipGuideForANonVip() throws Exception {
        ActivityPhoneBinding binding = open();
        binding.phoneEdit.setText("13800000005");
        binding.getCodeView.performClick();
        // The stub records each sent code under its phone number, so the test can type the real
        // code.
        Await.until(() -> backend.codes.containsKey("13800000005"));
        binding.codeEdit.setText(backend.codes.get("13800000005"));
        assertTrue(binding.loginView.isEnabled());
        binding.loginView.performClick();
        // With the terms box unchecked, login is refused with a toast and no login is stored.
        assertEquals("请阅读并勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isLogin());
        binding.termsCheckBox.setChecked(true);
        // The pause keeps this second login click apart in time from the first one.
        Thread.sleep(600);
        binding.loginView.performClick();
        // Under the config from open(), a user who is not VIP goes to the VIP guide after logging
        // in.
        assertEquals(VipActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(AppUtil.isLogin());
    }

    @Test
    public void withNoVipPageLoginOpensHome() throws Exception {
        ActivityPhoneBinding binding = open();
        // Saved after open() so it replaces the loaded config; with vipPageState 0 login goes
        // straight to the home screen.
        AppUtil.saveConfigResponse(new Gson().fromJson("{\"configVo\":{\"vipPageState\":0}}", ConfigResponse.class));
        binding.phoneEdit.setText("13800000006");
        binding.getCodeView.performClick();
        Await.until(() -> backend.codes.containsKey("13800000006"));
        binding.codeEdit.setText(backend.codes.get("13800000006"));
        binding.termsCheckBox.setChecked(true);
        binding.loginView.performClick();
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        ActivityPhoneBinding binding = open();
        binding.phoneEdit.setText("13800000007");
        // No code was ever requested for this number, so "000000" cannot match.
        binding.codeEdit.setText("000000");
        binding.termsCheckBox.setChecked(true);
        binding.loginView.performClick();
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtil.isLogin());
        // A refused code leaves no started activity queued.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }
}

/*
 * Robolectric tests for the VIP purchase screen against the backend stub. Combos come from the
 * stub and pay ways from the config; orders go through the terms check, and payment outcomes are
 * delivered as PayResultEvent posts on the default EventBus. open() starts the stub with optional
 * edits, loads config, logs in, then launches VipActivity with the guide type in the
 * "router_param_vip_type" extra. It waits until the three combos arrive before returning. order()
 * picks a combo and a pay way, agrees, pays and returns the single order the stub holds. Tests
 * then mark it paid in the stub and post the event themselves.
 */
package com.belnorex.login_vip_module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;
import com.dorvavan.rec.activity.MainActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import dialog.VipDialog;
import event.PayResultEvent;
import testutil.Await;
import testutil.Backend;
import testutil.Tap;
import type.VipGuideType;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Set in open(); tearDown stops it, so each test must open the screen first.
     */
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The edit strings go to Backend.start unchanged; most tests pass none.
     */
    private VipActivity open(VipGuideType type, String... edits) throws Exception {
        backend = Backend.start(edits);
        Backend.loadConfig();
        Backend.login(backend, "13900000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("router_param_vip_type", type.getValue());
        VipActivity activity = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        // Combos load asynchronously, and later steps index into them, so the screen is returned
        // only once all three are in the adapter.
        Await.until(() -> activity.comboAdapter.getItemCount() == 3);
        return activity;
    }

    /**
     * Waits for backend.orders to hold exactly one entry, so it works only while the stub has no
     * other order in the test.
     */
    private JsonObject order(VipActivity activity, int combo, int payWay) throws InterruptedException {
        Tap.row(activity.binding.comboRecyclerView, combo);
        Tap.row(activity.binding.payWayRecyclerView, payWay);
        activity.binding.termsCheckBox.setChecked(true);
        // The pause keeps the pay click apart in time from the row taps and the checkbox change
        // before it.
        Thread.sleep(600);
        activity.binding.payView.performClick();
        Await.until(() -> backend.orders.size() == 1);
        // With exactly one order present, the first value of the map is the order this click
        // created.
        return backend.orders.values().iterator().next();
    }

    @Test
    public void combosComeFromTheBackendAndPayWaysFromTheConfig() throws Exception {
        VipActivity activity = open(VipGuideType.normal);
        // Index 1 is the second combo, whose tip the stub gives as three months.
        assertEquals("3个月", activity.comboAdapter.getItem(1).getMonthTip());
        // One pay-way row per pay type model in the saved config.
        assertEquals(AppUtil.config().getConfigVo().getPayTypeModels().size(), activity.payWayAdapter.getItemCount());
        // Position 2 is the bank pay way; its icon loads asynchronously, so the test waits for a
        // drawable rather than asserting at once.
        ImageView bankIcon = activity.binding.payWayRecyclerView.getLayoutManager().findViewByPosition(2).findViewById(com.belnorex.login_vip_module.R.id.mIconIv);
        Await.until(() -> bankIcon.getDrawable() != null);
        assertEquals("立即开通", activity.binding.payView.getText().toString());
    }

    @Test
    public void anOrderWaitsForTheAgreement() throws Exception {
        VipActivity activity = open(VipGuideType.normal);
        // Paying with the box unchecked opens a dialog and sends nothing to the stub.
        activity.binding.payView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.orders.isEmpty());
        // Confirming the dialog ticks the box and places the order without a second pay click.
        ShadowDialog.getLatestDialog().findViewById(com.dorvavan.transstor.R.id.confirmText).performClick();
        assertTrue(activity.binding.termsCheckBox.isChecked());
        Await.until(() -> backend.orders.size() == 1);
        // No combo was tapped, so the order carries itemId "1".
        assertEquals("1", backend.orders.values().iterator().next().get("itemId").getAsString());
    }

    @Test
    public void anAlipayOrderStaysUnpaidAndSaysSo() throws Exception {
        VipActivity activity = open(VipGuideType.normal);
        // Combo 0 with pay way 0 is the Alipay path; here the payment fails, so both failure
        // toasts show and the order stays unpaid.
        JsonObject order = order(activity, 0, 0);
        Await.until(() -> ShadowToast.showedToast("会员开通失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(AppUtil.isVip());
    }

    @Test
    public void theBankWayOpensThePayPageWithJavaScriptOnAndZoomOff() throws Exception {
        VipActivity activity = open(VipGuideType.normal);
        // Combo 1 gives itemId 2 and pay way 2 gives payType "2", the bank way, which starts
        // PayWebActivity instead of paying in place.
        JsonObject order = order(activity, 1, 2);
        Intent web = Backend.nextStarted();
        assertEquals(PayWebActivity.class.getName(), web.getComponent().getClassName());
        // The page is built from the captured intent so its WebView can be checked against the
        // order's payUrl.
        PayWebActivity page = Robolectric.buildActivity(PayWebActivity.class, web).setup().get();
        WebView webView = page.binding.webView;
        assertEquals(order.get("payUrl").getAsString(), shadowOf(webView).getLastLoadedUrl());
        assertEquals(2, order.get("itemId").getAsInt());
        assertEquals("2", order.get("payType").getAsString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(webView.getSettings().supportZoom());
    }

    @Test
    public void aPaidOrderMakesTheUserVipAndTheGuideGoesHome() throws Exception {
        VipActivity activity = open(VipGuideType.guide);
        JsonObject order = order(activity, 0, 0);
        Await.until(() -> ShadowToast.showedToast("支付失败"));
        // Marking the order paid in the stub and then posting PayResultEvent(0) stands in for the
        // payment callback.
        backend.markOrderPaid(order.get("orderId").getAsString());
        EventBus.getDefault().post(new PayResultEvent(0));
        // In guide mode a paid order goes on to the home screen and the stored user becomes VIP.
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(AppUtil.isVip());
    }

    @Test
    public void backShowsTheRetentionDialogOnceThenLeavesByTheMode() throws Exception {
        VipActivity activity = open(VipGuideType.guide);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows the retention dialog and sets the static VipDialog.hasShown
        // without finishing the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(VipDialog.hasShown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        // A second back in guide mode leaves to the home screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        // Built with no type extra, and the dialog was already shown earlier in this test, so one
        // back finishes the screen.
        VipActivity normal = Robolectric.buildActivity(VipActivity.class).setup().get();
        normal.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(normal.isFinishing());
        // Idling runs anything posted to the main thread before the check that no activity was
        // started.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void aGuideWithVipPageState1CannotBeSkipped() throws Exception {
        // With these edits the guide hides its close button, and back only finishes without
        // opening home.
        VipActivity activity = open(VipGuideType.guide, "\"vipPageState\": 2", "\"vipPageState\": 1", "\"hasVip\": true", "\"hasVip\": false");
        assertEquals(View.GONE, activity.binding.closeView.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void theVipGateLetsAVipOnAndSendsOthersToUnlock() throws Exception {
        VipActivity activity = open(VipGuideType.normal);
        // A one-element array lets the lambda record that it ran, since lambdas cannot assign a
        // local.
        boolean[] used = new boolean[1];
        // For a user who is not VIP the gate opens VipActivity with the unlock type and does not
        // run the callback.
        VipUtil.getInstance().checkCanUseVipFunction(activity, () -> used[0] = true);
        Intent unlock = Backend.nextStarted();
        assertEquals(VipActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(VipGuideType.unlock.getValue(), unlock.getIntExtra("router_param_vip_type", -1));
        assertFalse(used[0]);

        // Safe to call here because the gate created no order, so the stub holds just this one.
        order(activity, 0, 0);
        backend.markOrderPaid(backend.orders.keySet().iterator().next());
        EventBus.getDefault().post(new PayResultEvent(0));
        // VIP status is set after the event is handled asynchronously, so the test waits for it
        // before checking the gate again.
        Await.until(AppUtil::isVip);
        VipUtil.getInstance().checkCanUseVipFunction(activity, () -> used[0] = true);
        assertTrue(used[0]);
    }
}

/*
 * Robolectric tests for the settings drawer view hosted in MainActivity, run against the backend
 * stub with a logged-in user. Each list row in mRv is reached by position through tap(), and
 * tapAndFollow() returns the intent the row started. Rows map to pages as follows: 0 info dialog,
 * 1 feedback, 2, 3, 5, 6 and 7 protocol pages, 4 collected info, 8 permissions, 9 logout, 10
 * account cancellation. Logout and cancellation both go through a confirm dialog and end on the
 * login screen, and a failed cancellation leaves the login stored.
 */
package com.belnorex.module_mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.dorvavan.rec.activity.HadCollectInfoActivity;
import com.dorvavan.rec.activity.MainActivity;
import com.dorvavan.rec.activity.ProtocolActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import info.InfoDialog;
import testutil.Await;
import testutil.Backend;
import testutil.Tap;

@RunWith(RobolectricTestRunner.class)
public class SettingViewTest {
    private BackendStub backend;
    /**
     * Set by open() and read by tap(), so tap() needs open() to have run.
     */
    private SettingView view;

    @After
    public void tearDown() {
        backend.stop();
    }

    private SettingView open() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Backend.login(backend, "13700000002");
        // The view lives inside MainActivity's layout, so the whole activity is built and the view
        // is found by id.
        view = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.mSettingView);
        return view;
    }

    private void tap(int position) {
        Tap.row(view.findViewById(R.id.mRv), position);
    }

    private Intent tapAndFollow(int position) {
        tap(position);
        return Backend.nextStarted();
    }

    @Test
    public void theDrawerShowsTheFilingNumberAndOpensTheVipPage() throws Exception {
        open();
        assertEquals("APP备案号：京ICP备00000000号-1A", ((TextView) view.findViewById(R.id.mFillTv)).getText().toString());
        view.findViewById(R.id.mVipIv).performClick();
        Intent vip = Backend.nextStarted();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The drawer's VIP icon opens the VIP page with type 0.
        assertEquals(0, vip.getIntExtra("router_param_vip_type", -1));
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        open();
        tap(0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertEquals(FeedbackActivity.class.getName(), tapAndFollow(1).getComponent().getClassName());
        // Each pair is a row position and the jumpType that row passes to ProtocolActivity; for
        // example, row 2 sends jumpType 3. Row 4 is left out because it opens a different page.
        int[][] protocols = {{2, 3}, {3, 4}, {5, 5}, {6, 6}, {7, 7}};
        for (int[] entry : protocols) {
            Intent page = tapAndFollow(entry[0]);
            assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(entry[1], page.getIntExtra("jumpType", -1));
        }
        assertEquals(HadCollectInfoActivity.class.getName(), tapAndFollow(4).getComponent().getClassName());
        assertEquals(PermissionsActivity.class.getName(), tapAndFollow(8).getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndGoesToLogin() throws Exception {
        open();
        tap(9);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("退出登录", ((TextView) confirm.findViewById(R.id.mTitleTv)).getText().toString());
        // Cancelling the dialog keeps the user logged in.
        confirm.findViewById(R.id.mCancelTv).performClick();
        assertTrue(AppUtil.isLogin());
        tap(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        assertFalse(AppUtil.isLogin());
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingTheAccountGoesThroughTheBackend() throws Exception {
        open();
        tap(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("注销成功"));
        assertFalse(AppUtil.isLogin());
    }

    @Test
    public void aFailedCancellationKeepsTheLogin() throws Exception {
        open();
        // Stopping the stub before confirming makes the cancellation request fail.
        backend.stop();
        tap(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        // Any toast shows that the failure was handled, and only then is the login state checked.
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(AppUtil.isLogin());
        assertFalse(ShadowToast.showedToast("注销成功"));
    }
}

/*
 * Checks the settings screen's entries. Each terms row and the permission row open their pages,
 * back closes the screen, and both account actions go through a confirmation dialog. open() logs
 * in against a freshly started backend first. click() taps a view by id and returns the intent it
 * started.
 */
package com.dorvavan.rec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belnorex.base.utils.AppUtil;
import com.dorvavan.transstor.R;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private SettingActivity open() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Backend.login(backend, "13600000001");
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return Backend.nextStarted();
    }

    @Test
    public void termsAndPermissionEntriesOpenTheirPages() throws Exception {
        SettingActivity activity = open();
        // Each pair is a view id and the jumpType it must pass to ProtocolActivity, 3 to 6. The
        // privacy row's 4 is the type whose title and URL InfoPagesTest checks.
        int[][] terms = {{R.id.termsUser, 3}, {R.id.termsPrivacy, 4}, {R.id.termsManifest, 5}, {R.id.termsSdk, 6}};
        for (int[] entry : terms) {
            Intent page = click(activity, entry[0]);
            assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(entry[1], page.getIntExtra("jumpType", -1));
        }
        assertEquals(PermissionsActivity.class.getName(), click(activity, R.id.permission).getComponent().getClassName());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitClearsTheLoginAndCancelGoesThroughTheBackend() throws Exception {
        SettingActivity activity = open();
        activity.findViewById(R.id.exit).performClick();
        assertEquals("退出登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mTitleTv)).getText().toString());
        // Confirming the exit dialog clears the login without waiting, so isLogin is false right
        // after the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        assertFalse(AppUtil.isLogin());

        // Logging in again gives the logout entry a session to act on.
        Backend.login(backend, "13600000001");
        activity.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmTv).performClick();
        // Logout goes through the backend, so its success toast is awaited before the login state
        // is checked. showedToast matches any toast shown, not only the latest.
        Await.until(() -> ShadowToast.showedToast("注销成功"));
        assertFalse(AppUtil.isLogin());
    }
}

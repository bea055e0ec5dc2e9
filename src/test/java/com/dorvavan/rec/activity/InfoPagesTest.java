/*
 * Checks the app's information screens. These are the protocol page's title and loaded URL per
 * jumpType, the collected-information list's title, feedback submission and the permissions list.
 * protocol() builds ProtocolActivity from an intent carrying the jumpType extra, the same extra
 * the settings screen sends. Each test starts its own stub backend, and tearDown stops it.
 */
package com.dorvavan.rec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.yy.permission_module.activity.PermissionsActivity;
import com.yy.permission_module.model.PermissionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStub;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so its title and web view are
     * filled when it is returned.
     */
    private static ProtocolActivity protocol(int jumpType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("jumpType", jumpType);
        return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
    }

    @Test
    public void theProtocolPageTitlesItsTypeAndLoadsItsUrl() throws Exception {
        backend = Backend.start();
        ProtocolActivity privacy = protocol(4);
        assertEquals("隐私政策", privacy.binding.titleBar.titleView.getText().toString());
        // Type 4 titles the page as the privacy policy and loads the backend's protocol path with
        // the same type. Robolectric's web view shadow records the URL rather than fetching it.
        assertEquals(backend.baseUrl() + "/tool/protocol?type=4", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        // An unknown type such as 99 falls back to the generic agreement title.
        assertEquals("协议", protocol(99).binding.titleBar.titleView.getText().toString());
        HadCollectInfoActivity collected = Robolectric.buildActivity(HadCollectInfoActivity.class).setup().get();
        assertEquals("已收集个人信息清单", collected.binding.titleBar.titleView.getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRest() throws Exception {
        backend = Backend.start();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.mSubmitTv).performClick();
        // An empty submit is refused with a toast asking for feedback content.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mContentEt)).setText("翻译很准确");
        activity.findViewById(R.id.mSubmitTv).performClick();
        // The activity finishes once the backend's reply lands, so Await runs the looper until
        // then. lastReq then holds that submission's JSON body.
        Await.until(activity::isFinishing);
        assertEquals("翻译很准确", backend.lastReq.get("content").getAsString());
    }

    @Test
    public void thePermissionsPageListsTheRequestedOnesOneRowPerTitle() throws Exception {
        backend = Backend.start();
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // The rows come from the permissions the package declares, one per title: microphone and
        // storage give two rows. The adapter shows the same count.
        List<PermissionModel> rows = activity.buildPermissionList();
        assertEquals(2, rows.size());
        assertEquals(2, ((RecyclerView) activity.findViewById(com.yy.permission_module.R.id.mRv)).getAdapter().getItemCount());
        for (PermissionModel row : rows) {
            assertTrue(row.getTitle().equals("麦克风权限") || row.getTitle().equals("存储权限"));
            // Only the storage row has a multi-line description.
            assertEquals(row.getTitle().equals("存储权限"), row.getDescibe().contains("\n"));
        }
        assertFalse(activity.isFinishing());
        activity.binding.close.performClick();
        assertTrue(activity.isFinishing());

        // Clearing the package's requested permissions in the shadow package manager makes a
        // freshly built page list nothing. The edit touches only this test's Robolectric
        // environment.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).requestedPermissions = null;
        activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) activity.findViewById(com.yy.permission_module.R.id.mRv)).getAdapter().getItemCount());
    }
}

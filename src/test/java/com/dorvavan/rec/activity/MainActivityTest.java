/*
 * Exercises the home screen: grid routing, the tab switch, the settings drawer, the VIP offer
 * after a shortcut start and the back-key sequence. open() starts the backend with optional config
 * edits, loads config and logs in before building MainActivity, so the grid reflects that config.
 * clickItem taps a grid row and returns the class of the activity that the tap started.
 */
package com.dorvavan.rec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.module_advert.AdTabActivity;
import com.belnorex.module_translate.activity.DocTranslateActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import backend.BackendStub;
import dialog.VipDialog;
import testutil.Backend;
import testutil.Tap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private MainActivity open(String... edits) throws Exception {
        backend = Backend.start(edits);
        Backend.loadConfig();
        Backend.login(backend, "13700000001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String clickItem(RecyclerView grid, int position) {
        Tap.row(grid, position);
        return Backend.nextStarted().getComponent().getClassName();
    }

    @Test
    public void theGridRoutesByPositionWithTheArticleTab() throws Exception {
        RecyclerView grid = open().binding.recyclerView;
        // With the default config the grid has four entries. In order, positions 0 to 3 open
        // input, record and document translation, then the article tab.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(InputTranslateActivity.class.getName(), clickItem(grid, 0));
        assertEquals(RecordTranslateActivity.class.getName(), clickItem(grid, 1));
        assertEquals(DocTranslateActivity.class.getName(), clickItem(grid, 2));
        assertEquals(AdTabActivity.class.getName(), clickItem(grid, 3));
    }

    @Test
    public void withoutTheTabSwitchTheGridHasThreeEntries() throws Exception {
        // Turning hasTab off drops the article entry, leaving three.
        MainActivity activity = open("\"hasTab\": true", "\"hasTab\": false");
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theSettingsIconOpensTheDrawer() throws Exception {
        MainActivity activity = open();
        activity.binding.imageView.performClick();
        // The drawer slides on drawing passes, which Robolectric only makes when asked.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each give the slide about 960 ms of looper time, with a draw after
        // every step.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
        // Both the activity's drawerOpened flag and the layout's own state must show the left
        // drawer open.
        assertTrue(activity.drawerOpened);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void aShortcutStartShowsTheVipDialogOnce() throws Exception {
        // This test skips login and sets the static LauncherActivity.fromShortcut flag, as a
        // shortcut start would, before the activity is built.
        backend = Backend.start();
        Backend.loadConfig();
        LauncherActivity.fromShortcut = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The activity clears fromShortcut and VipDialog.hasShown is set, so the offer is not
        // shown again on a later start.
        assertFalse(LauncherActivity.fromShortcut);
        assertTrue(VipDialog.hasShown);
    }

    @Test
    public void backShowsTheVipOfferFirstThenTwoPressesExit() throws Exception {
        MainActivity activity = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows the VIP offer in a dialog instead of leaving.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // After the offer is dismissed, the next press only warns with a toast and the activity
        // stays. The third press finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}

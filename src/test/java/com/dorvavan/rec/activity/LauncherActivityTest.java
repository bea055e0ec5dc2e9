/*
 * Runs LauncherActivity through its startup branches against the stub backend: first-run
 * agreement, auto-login with a saved or stale session, the advert page, config filtering, the
 * uninstall shortcut, base-URL lookup and config failure. Each test reads where the launcher went
 * from the next started activity, through nextStarted(). Backend.start can take edits that flip a
 * config switch. AppUtil.setFirst(false) skips the agreement dialog for tests about later steps.
 */
package com.dorvavan.rec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_advert.AdLauncherActivity;
import com.dorvavan.transstor.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.base.AppConfig;
import backend.BackendStub;
import testutil.Await;
import testutil.Backend;
import util.SpUtil;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private BackendStub backend;
    private HttpServer cdn;

    @After
    public void tearDown() {
        // cdn is only created by the base-URL test, so it is null elsewhere and must be checked.
        if (backend != null) backend.stop();
        if (cdn != null) cdn.stop(0);
        // AppConfig's image URLs are static and one test overwrites them, so they are put back
        // here for the tests that follow.
        AppConfig.imageUrl = "https://cdn-one.example/icon/1685703548790-500-228-1.jpg";
        AppConfig.fallbackImageUrl = "https://cdn-two.example/icon/1685703548843-500-228-1.jpg";
    }

    /**
     * setup() takes the launcher through create, start and resume, so its startup work has already
     * begun when the controller is returned.
     */
    private ActivityController<LauncherActivity> launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    private static String nextStarted() {
        return Backend.nextStarted().getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForTheAgreementAndAgreeingGoesOnToLogin() throws Exception {
        backend = Backend.start();
        LauncherActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing ends the first run, starts login and finishes the launcher. It has also fetched
        // the TTS token that the last line checks.
        dialog.findViewById(R.id.confirmText).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(!AppUtil.isFirst());
        assertTrue(activity.isFinishing());
        assertNotNull(AppUtil.ttsTokenModel.getBody().getToken());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        backend = Backend.start();
        LauncherActivity activity = launch().get();
        // Cancelling the agreement closes the app and leaves the first-run flag set, so the dialog
        // would show again on the next launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(AppUtil.isFirst());
    }

    @Test
    public void aSavedLoginGoesThroughAutoLoginToHome() throws Exception {
        backend = Backend.start();
        AppUtil.setFirst(false);
        // With a saved login and the first run passed, the launcher auto-logs in and goes straight
        // to the home screen.
        Backend.login(backend, "13800000001");
        launch();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(AppUtil.isLogin());
    }

    @Test
    public void withTheLaunchPageSwitchOnTheAdvertPageComesFirstAndGoesOn() throws Exception {
        // The edit turns hasLaunchPage on in the config reply, so the launcher opens the advert
        // page first. Building that page from its intent lets it continue to login.
        backend = Backend.start("\"hasLaunchPage\": false", "\"hasLaunchPage\": true");
        AppUtil.setFirst(false);
        launch();
        Intent advert = Backend.nextStarted();
        assertEquals(AdLauncherActivity.class.getName(), advert.getComponent().getClassName());
        Robolectric.buildActivity(AdLauncherActivity.class, advert).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void anExpiredLoginOnAutoLoginGoesToLogin() throws Exception {
        backend = Backend.start();
        AppUtil.setFirst(false);
        Backend.login(backend, "13800000002");
        // The login is saved against one backend, and then a new backend is started. The saved
        // session therefore fails auto-login, and the app goes to login.
        backend.stop();
        backend = Backend.start();
        launch();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void unsupportedPayAndLoginTypesAreDroppedBeforeSaving() throws Exception {
        backend = Backend.start();
        AppUtil.setFirst(false);
        launch();
        // Waiting for the launcher's next activity makes sure the config has been saved before it
        // is read.
        nextStarted();
        ConfigResponse.ConfigVoBean saved = AppUtil.config().getConfigVo();
        // The saved config keeps only login types 1 to 3 and pay models whose type is at most 2,
        // which leaves three pay models.
        assertEquals(Arrays.asList(1, 2, 3), saved.getLoginTypes());
        assertEquals(3, saved.getPayTypeModels().size());
        for (ConfigResponse.ConfigVoBean.PayWayModel model : saved.getPayTypeModels()) assertTrue(model.getPayType() <= 2);
    }

    @Test
    public void theShortcutIsPublishedOnlyWithTheUninstallSwitchOn() throws Exception {
        backend = Backend.start();
        AppUtil.setFirst(false);
        launch();
        nextStarted();
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        // With the default config, no dynamic shortcut is published.
        assertTrue(shortcuts.getDynamicShortcuts().isEmpty());
        backend.stop();

        // The second launch in the same test has hasUninstall turned on. The first-run flag is
        // still off from the earlier call, so the launcher goes past the agreement and publishes
        // the shortcut with id shot_cut and the app's label.
        backend = Backend.start("\"hasUninstall\": false", "\"hasUninstall\": true");
        launch();
        nextStarted();
        assertEquals("shot_cut", shortcuts.getDynamicShortcuts().get(0).getId());
        assertEquals("翻译助手", shortcuts.getDynamicShortcuts().get(0).getShortLabel().toString());
    }

    @Test
    public void theBaseUrlComesFromTheImageUrlWhenItsReplyIsAUrl() throws Exception {
        backend = Backend.start();
        AppUtil.setFirst(false);
        // An empty baseUrl makes the launcher look the base URL up from the image URLs before
        // fetching config.
        AppConfig.baseUrl = "";
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            // Only the /url path answers with the backend's address; every other path answers with
            // bytes that are not a URL.
            byte[] body = (exchange.getRequestURI().getPath().equals("/url") ? backend.baseUrl() : "\u0089PNG not a url").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
        String cdnUrl = "http://127.0.0.1:" + cdn.getAddress().getPort();
        // The primary image URL gets the non-URL body and the fallback gets the address. Reaching
        // login therefore shows the launcher fell back and stored the fallback's reply under the
        // URL key.
        AppConfig.imageUrl = cdnUrl + "/image";
        AppConfig.fallbackImageUrl = cdnUrl + "/url";
        launch();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals(backend.baseUrl(), SpUtil.getString(RuntimeEnvironment.getApplication(), "URL"));
    }

    @Test
    public void aFailedConfigShowsInitFail() throws Exception {
        backend = Backend.start();
        // Stopping the backend before launch makes the config request fail. The failure toast
        // arrives asynchronously, so it is awaited.
        backend.stop();
        AppUtil.setFirst(false);
        launch();
        String initFail = RuntimeEnvironment.getApplication().getString(R.string.init_fail);
        Await.until(() -> initFail.equals(ShadowToast.getTextOfLatestToast()));
    }
}

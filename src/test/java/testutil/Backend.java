/*
 * Sets up and drives the backend server for Robolectric tests. start must run first, because it
 * creates the server whose URL goes into AppConfig and whose codes and orders login and loginVip
 * read. loadConfig, login and loginVip then call the app's own NetWorkApi, block on each reply and
 * save the results through AppUtil. loginVip builds on login and on the server's markOrderPaid,
 * and nextStarted reads the application's queue of started activities.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TtsTokenModel;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.dorvavan.rec.activity.LauncherActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import app.base.AppConfig;
import backend.BackendStub;
import dialog.VipDialog;

/**
 * Starts the backend stand-in for a test (its data file edited by the given from/to pairs), points
 * the app at it and clears the app's static state left by an earlier test.
 */
public final class Backend {
    private Backend() {
    }

    /**
     * Edits apply pair by pair to the text already edited, and each one replaces every occurrence:
     * start("a", "b", "b", "c") turns both the original a's and b's into c. A from string that is
     * absent at its turn throws, and an odd count fails on the missing last to.
     */
    public static BackendStub start(String... edits) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < edits.length; i += 2) {
            if (!json.contains(edits[i])) throw new IllegalArgumentException("not in the data file: " + edits[i]);
            json = json.replace(edits[i], edits[i + 1]);
        }
        Path data = Files.createTempFile("backend", ".json");
        Files.write(data, json.getBytes(StandardCharsets.UTF_8));
        BackendStub backend = new BackendStub(data).start();
        // Both hosts get the same address because BackendStub's server also carries the
        // translation routes.
        AppConfig.baseUrl = backend.baseUrl();
        AppConfig.translateHost = backend.baseUrl();
        AppConfig.index = 0;
        AppUtil.advertModel = new AdvertModel();
        LauncherActivity.fromShortcut = false;
        VipDialog.hasShown = false;
        // With defaultInstance null, EventBus.getDefault builds a new bus, so subscribers that an
        // earlier test registered receive nothing.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // ARouter keeps the application of the first test that started it; each test has its own.
        Class<?> router = ReflectionHelpers.loadClass(Backend.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(router, "mHandler", new Handler(Looper.getMainLooper()));
        return backend;
    }

    /** Loads the config and the advert switches from the stand-in, as the launcher does. */
    public static void loadConfig() {
        NetWorkApi api = NetWork.create(NetWorkApi.class);
        // blockingFirst waits for the first emission and rethrows an error, so each step finishes
        // before the next one starts.
        AppUtil.saveConfigResponse(NetWorkRequest.convert(api.loadConfigData(new HashMap<>())).blockingFirst());
        AppUtil.advertModel = NetWorkRequest.convert(api.getAd(new HashMap<>())).blockingFirst();
        try {
            // TtsTokenModel.fromJson takes an org.json object, so the reply is turned back into a
            // string first; a JSONException is rethrown unchecked so that it fails the test.
            AppUtil.ttsTokenModel = TtsTokenModel.fromJson(new JSONObject(GsonUtil.GsonToString(NetWorkRequest.convert(api.ttsConfig(new HashMap<>())).blockingFirst())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a phone in and makes it VIP through an order that the test's own call marks paid. */
    public static void loginVip(BackendStub backend, String phone) {
        // payOrder needs a signed-in user, since the server finds the order's user by token;
        // itemId 1 must exist in the data file's vipItems or the order fails.
        login(backend, phone);
        NetWorkApi api = NetWork.create(NetWorkApi.class);
        Map<String, String> form = new HashMap<>();
        form.put("payType", "0");
        form.put("itemId", "1");
        Map<?, ?> order = (Map<?, ?>) NetWorkRequest.convert(api.payOrder(form)).blockingFirst();
        backend.markOrderPaid(String.valueOf(order.get("orderId")));
        // Marking the order paid changes only the server's user, so the saved login is refreshed
        // with the user the server now reports.
        LoginModel login = AppUtil.getLoginResponse();
        login.setUserVo(NetWorkRequest.convert(api.refreshUser(new HashMap<>())).blockingFirst().getUserVo());
        AppUtil.saveLoginResponse(login);
    }

    /** The activity the app started next, waiting for it. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in next rather than fetched again.
        Await.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs a phone in on the stand-in through the app's own API and saves the login. */
    public static LoginModel login(BackendStub backend, String phone) {
        NetWorkApi api = NetWork.create(NetWorkApi.class);
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        // getCode makes the server store a six-digit code for the phone, which must be 1 followed
        // by ten digits. The server drops the code once it is used, so every login asks for a new
        // one.
        NetWorkRequest.convert(api.getCode(form)).blockingFirst();
        form.put("code", backend.codes.get(phone));
        form.put("loginType", "3");
        LoginModel login = NetWorkRequest.convert(api.login(form)).blockingFirst();
        AppUtil.saveLoginResponse(login);
        return login;
    }
}

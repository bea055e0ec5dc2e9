/*
 * Robolectric tests of the shared network layer against BackendStub. They cover replies turned
 * into results, server failure messages, expired logins, replies without data, common and per-user
 * form fields, and how a saved login decides isLogin and isVip. Each test records BaseView calls
 * in calls and reads what the stub last received through lastReq and lastForm.
 */
package com.belnorex.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserTokenVo;
import com.belnorex.base.model.UserVo;
import com.belnorex.base.network.net.ApiResponse;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.AppConfig;
import app.base.BaseView;
import backend.BackendStub;
import event.MessageEvent;
import io.reactivex.Observable;
import testutil.Await;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTest {
    private BackendStub backend;
    private final List<String> calls = new ArrayList<>();
    /**
     * Each callback writes a tag into calls; showNullItemError is recorded as "done" because run
     * waits for that tag as the end of a request.
     */
    private final BaseView view = new BaseView() {
        public void showLoading() { calls.add("loading"); }
        public void showResult(String text) { calls.add("result:" + text); }
        public void showNullItemError() { calls.add("done"); }
        public void showMessage(String message) { calls.add("message:" + message); }
    };

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh stub loaded from the data file, and AppConfig.baseUrl points at
        // it so that requests reach the stub.
        backend = new BackendStub(Paths.get("stubs/backend/data.json")).start();
        AppConfig.baseUrl = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private <T> void run(Observable<ApiResponse<T>> request, List<T> results) {
        // convert unwraps each ApiResponse into its data for onNext, and run then blocks until
        // "done" is recorded; every test here relies on that call following onNext or an error.
        NetWorkRequest.execute(NetWorkRequest.convert(request), new BaseObserver<T>(view) {
            @Override
            public void onNext(T t) {
                results.add(t);
            }
        }, null);
        Await.until(() -> calls.contains("done"));
    }

    @Test
    public void loadsConfigFromTheBackend() {
        List<ConfigResponse> results = new ArrayList<>();
        run(NetWork.create(NetWorkApi.class).loadConfigData(new HashMap<>()), results);
        // loading is the first call recorded, before any result.
        assertEquals("loading", calls.get(0));
        assertEquals("京ICP备00000000号-1A", results.get(0).getConfigVo().getFilingsContent());
        assertEquals(4, results.get(0).getConfigVo().getPayTypeModels().size());
    }

    @Test
    public void aFailedReplyShowsTheServersMessage() {
        Map<String, String> form = new HashMap<>();
        form.put("phone", "2345");
        // The stub refuses the phone "2345", and its message reaches the view through showMessage
        // rather than onNext.
        run(NetWork.create(NetWorkApi.class).getCode(form), new ArrayList<>());
        assertTrue(calls.toString(), calls.contains("message:手机号码不合法"));
    }

    @Test
    public void anExpiredLoginTellsTheViewAndPostsAMessageEvent() {
        // An unknown token makes autoLogin fail as an expired login.
        saveLogin("no-such-token", false);
        Subscriber subscriber = new Subscriber();
        // The subscriber is unregistered in finally so that it does not stay on the default bus
        // for later tests.
        EventBus.getDefault().register(subscriber);
        try {
            run(NetWork.create(NetWorkApi.class).autoLogin(new HashMap<>()), new ArrayList<>());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        // One expired login is reported twice, with the same text: to the view through showResult
        // and to the bus as a MessageEvent.
        assertTrue(calls.toString(), calls.contains("result:登录已失效，请重新登录"));
        assertEquals("登录已失效，请重新登录", subscriber.events.get(0).getMessage());
    }

    @Test
    public void aReplyWithoutDataFailsWithItemIsNull() {
        // A reply with status 1 and no data field is built by hand; the observer reports "item is
        // null" instead of calling onNext.
        ApiResponse<?> empty = new Gson().fromJson("{\"status\":1}", ApiResponse.class);
        run(Observable.just((ApiResponse<Object>) empty), new ArrayList<>());
        assertTrue(calls.toString(), calls.contains("message:item is null"));
    }

    @Test
    public void formFieldsOverrideCommonOnesAndUserFieldsGoOnlyWhenLoggedIn() {
        Map<String, String> form = new HashMap<>();
        form.put("platform", "test");
        form.put("content", "hello");
        run(NetWork.create(NetWorkApi.class).feedback(form), new ArrayList<>());
        // The form's platform overrides the common one, and packageName is added among the common
        // fields.
        assertEquals("test", backend.lastReq.get("platform").getAsString());
        assertEquals("com.dorvavan.transstor", backend.lastReq.get("packageName").getAsString());
        // Without a saved login no token is sent; after saveLogin, the token and user id 7 appear
        // in the form.
        assertFalse(backend.lastForm.containsKey("token"));

        saveLogin("t-1", false);
        // calls is cleared so that run waits for the second request's own "done".
        calls.clear();
        run(NetWork.create(NetWorkApi.class).feedback(form), new ArrayList<>());
        assertEquals("t-1", backend.lastForm.get("token"));
        assertEquals("7", backend.lastForm.get("userId"));
    }

    @Test
    public void savedLoginDecidesLoginAndVip() {
        assertFalse(AppUtil.isLogin());
        saveLogin("t-2", true);
        assertTrue(AppUtil.isLogin());
        assertTrue(AppUtil.isVip());
        assertEquals(7, AppUtil.getLoginResponse().getUserVo().getUserId());
        saveLogin("t-2", false);
        assertFalse(AppUtil.isVip());
        // Saving an empty LoginModel signs out: no login, no VIP and a null user.
        AppUtil.saveLoginResponse(new LoginModel());
        assertFalse(AppUtil.isLogin());
        assertFalse(AppUtil.isVip());
        assertNull(AppUtil.getLoginResponse().getUserVo());
    }

    public static class Subscriber {
        final List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            events.add(event);
        }
    }

    private static void saveLogin(String token, boolean vip) {
        // Builds a login for user 7 with the given token and VIP flag from JSON, then stores it as
        // the saved login.
        LoginModel model = new Gson().fromJson("{\"userVo\":{\"userId\":7,\"vip\":" + vip + "},\"userTokenVo\":{\"token\":\"" + token + "\"}}", LoginModel.class);
        AppUtil.saveLoginResponse(model);
    }
}

/*
 * Drives the launch steps for LauncherView: fetchBaseUrl reads a base URL from a text resource,
 * requestConfig loads three backend replies together, and autoLogin signs in with the saved login.
 * Each request goes through NetWorkRequest with a BaseObserver tied to the view and
 * lifecycleSubject, and results come back only through LauncherView callbacks. The static
 * AppConfig.index chooses the URL source, and AppUtil's static fields receive the advert and TTS
 * data.
 */
package launcher;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TtsTokenModel;
import com.belnorex.base.network.net.BaseException;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;

import org.json.JSONObject;

import java.util.HashMap;

import app.base.AppConfig;
import app.base.BasePresenter;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import util.SpUtil;

public class LauncherPresenter extends BasePresenter<LauncherView> {

    /**
     * Where the base URL is fetched from: the image URL first, then the fallback.
     */
    public String getBaseUrlSource() {
        return AppConfig.index == 0 ? AppConfig.imageUrl : AppConfig.fallbackImageUrl;
    }

    /**
     * A reply whose text is an http(s) URL becomes the base URL and is saved as the URL setting;
     * anything else tries the fallback source once, then ends in onConfigFail.
     */
    public void fetchBaseUrl(String source) {
        NetWorkRequest.execute(Observable.fromCallable(() -> {
            // The HTTP call runs synchronously inside the callable, so it happens only when
            // NetWorkRequest subscribes; try-with-resources closes the body on every path.
            try (ResponseBody body = new OkHttpClient().newCall(new Request.Builder().url(source).build()).execute().body()) {
                String text = body == null ? "" : body.string().trim();
                if (!text.matches("https?://\\S+")) throw new IllegalStateException("no base URL at " + source);
                return text;
            }
        }), new BaseObserver<String>(view, false) {
            @Override
            public void onNext(String url) {
                // The URL is stored under the key URL before the view hears of it.
                SpUtil.putString(BaseApplication.getContext(), "URL", url);
                view.onBaseUrlSuccess(url);
            }

            @Override
            public void onError(Throwable e) {
                // The switch to 1 goes into the shared static, so later calls to getBaseUrlSource
                // also return the fallback source.
                if (AppConfig.index == 0) {
                    AppConfig.index = 1;
                    fetchBaseUrl(getBaseUrlSource());
                } else {
                    view.onConfigFail();
                }
            }
        }, lifecycleSubject);
    }

    /**
     * Loads the config, the advert switches and the TTS config, keeping the last two in AppUtil.
     */
    public void requestConfig() {
        NetWorkApi api = NetWork.create(NetWorkApi.class);
        // zip emits once, after all three replies arrive; an error from any one of them fails the
        // whole call, and the view gets onConfigFail with no partial result.
        NetWorkRequest.execute(Observable.zip(
                NetWorkRequest.convert(api.loadConfigData(new HashMap<>())),
                NetWorkRequest.convert(api.getAd(new HashMap<>())),
                NetWorkRequest.convert(api.ttsConfig(new HashMap<>())),
                (config, advert, tts) -> {
                    // These statics are set inside the zipper, before onNext, so onConfigSuccess
                    // can already read them.
                    AppUtil.advertModel = advert;
                    // The TTS reply is turned back into JSON text with Gson and parsed as a
                    // JSONObject for fromJson; a parse failure here errors the zip.
                    AppUtil.ttsTokenModel = TtsTokenModel.fromJson(new JSONObject(GsonUtil.GsonToString(tts)));
                    return config;
                }), new BaseObserver<ConfigResponse>(view, false) {
            @Override
            public void onNext(ConfigResponse response) {
                view.onConfigSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onConfigFail();
            }
        }, lifecycleSubject);
    }

    public void autoLogin() {
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).autoLogin(new HashMap<>())),
                new BaseObserver<LoginModel>(view, false) {
                    @Override
                    public void onNext(LoginModel loginModel) {
                        view.onLoginSuccess(loginModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BaseException reporting isLogin means the saved login was refused and
                        // maps to onLoginInvalid; every other error, network ones included, goes
                        // to onLoginFail with its message.
                        if (e instanceof BaseException && ((BaseException) e).isLogin()) {
                            view.onLoginInvalid();
                        } else {
                            view.onLoginFail(e.getMessage());
                        }
                    }
                }, lifecycleSubject);
    }
}

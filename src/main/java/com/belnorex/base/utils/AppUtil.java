/*
 * Keeps the app's state in shared preferences and static fields: the first-run flag, the config
 * and the login saved as Gson JSON, plus in-memory advert and TTS models and a cached Android id.
 * Every getter re-reads and re-parses the stored JSON, so a saved value is seen at once and
 * callers never share one instance. Login and VIP checks build on getLoginResponse.
 */
package com.belnorex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TtsTokenModel;

import util.SpUtil;

/**
 * The app's shared state: first run, config, advert switches, TTS token, the saved login and VIP.
 */
public class AppUtil {
    /**
     * These are the preference keys; changing one orphans values saved under the old key.
     */
    private static final String KEY_FIRST = "IS_FIRST";
    private static final String KEY_CONFIG = "CONFIG";
    private static final String KEY_LOGIN = "LOGIN";

    public static AdvertModel advertModel = new AdvertModel();
    /**
     * Stays null until it is set from outside.
     */
    public static TtsTokenModel ttsTokenModel;
    private static String androidId;

    private static Context context() {
        return BaseApplication.getContext();
    }

    public static boolean isFirst() {
        // Reads true until setFirst(false) is stored.
        return SpUtil.getBoolean(context(), KEY_FIRST, true);
    }

    public static void setFirst(boolean first) {
        SpUtil.putBoolean(context(), KEY_FIRST, first);
    }

    /**
     * The saved config; before one is saved, an empty one.
     */
    public static ConfigResponse config() {
        // Gson yields null for a null or empty string, so when nothing has been saved the code
        // falls through to the defaults below.
        ConfigResponse response = GsonUtil.GsonToBean(SpUtil.getString(context(), KEY_CONFIG), ConfigResponse.class);
        if (response == null) response = new ConfigResponse();
        // Filling configVo lets callers chain config().getConfigVo() without a null check.
        if (response.getConfigVo() == null) response.setConfigVo(new ConfigResponse.ConfigVoBean());
        return response;
    }

    public static void saveConfigResponse(ConfigResponse response) {
        SpUtil.putString(context(), KEY_CONFIG, GsonUtil.GsonToString(response));
    }

    /**
     * The saved login; an empty LoginModel when there is none.
     */
    public static LoginModel getLoginResponse() {
        LoginModel model = GsonUtil.GsonToBean(SpUtil.getString(context(), KEY_LOGIN), LoginModel.class);
        return model == null ? new LoginModel() : model;
    }

    /**
     * Saving an empty LoginModel clears the login.
     */
    public static void saveLoginResponse(LoginModel loginModel) {
        SpUtil.putString(context(), KEY_LOGIN, GsonUtil.GsonToString(loginModel));
    }

    public static boolean isLogin() {
        LoginModel model = getLoginResponse();
        // A stored login without a non-empty token counts as logged out.
        return model.getUserVo() != null && model.getUserTokenVo() != null
                && !TextUtils.isEmpty(model.getUserTokenVo().getToken());
    }

    public static boolean isVip() {
        LoginModel model = getLoginResponse();
        // isLogin runs first and proves userVo is non-null before isVip is read; it parses the
        // stored JSON a second time.
        return isLogin() && model.getUserVo().isVip();
    }

    public static String getVipBtText() {
        return isVip() ? "立即续费" : "立即开通";
    }

    public static String getAndroidId() {
        // Looked up once; a null from the system becomes "" so the lookup is not repeated.
        if (androidId == null) {
            androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) androidId = "";
        }
        return androidId;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // Confirms the copy with a short toast.
        ToastCommon.showMyToast(context, "复制成功");
    }

    public static void shareTextToSystem(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser lets the user pick the target app each time.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}

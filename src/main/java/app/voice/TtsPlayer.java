/*
 * Speaks text by requesting synthesis from a token-authorized TTS endpoint and playing the
 * returned audio with ExoPlayer. Results are cached as a JSON map from text to local file path in
 * SharedPreferences. A repeated text with an existing file plays at once without a request or a
 * quota check. speak starts a worker thread that checks the cache and the daily voice quota, then
 * enqueues the request with a TtsCallback. The callback plays the file, caches it and counts the
 * quota. Playback and toasts are posted to the main looper.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.belnorex.base.utils.AppUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TtsPlayer {
    public static TtsPlayer instance;

    public ExoPlayer player;
    public final Context appContext;
    public final OkHttpClient httpClient;
    public final SharedPreferences cachePrefs;

    /** 单例获取 */
    public static TtsPlayer getInstance(Context ctx) {
        // Lazy singleton with a second null check inside the lock, so only one instance is created
        // when threads race.
        if (instance == null) {
            synchronized (TtsPlayer.class) {
                if (instance == null) {
                    instance = new TtsPlayer(ctx);
                }
            }
        }
        return instance;
    }

    public TtsPlayer(Context ctx) {
        this.appContext = ctx.getApplicationContext();
        this.httpClient = new OkHttpClient();
        this.player = new ExoPlayer.Builder(ctx).build();
        this.cachePrefs = ctx.getSharedPreferences("tts_cache", Context.MODE_PRIVATE);
    }

    /** 播放给定文本内容（异步合成并播放） */
    public void speak(Context context, String text) {
        // Synthesis needs the token model set in AppUtil; without it the call is logged and
        // ignored with no user feedback.
        if (AppUtil.ttsTokenModel == null) {
            Log.e("MtTtsTokenUtil", "tokenModel is null!");
            return;
        }
        new Thread(() -> synthesize(text, context)).start();
    }

    /** 在子线程中执行合成与播放 */
    private void synthesize(String text, Context context) {
        try {
            String cachedPath = lookupCachedPath(text);
            // A cached path whose file has been deleted falls through to a new synthesis.
            if (cachedPath != null && new File(cachedPath).exists()) {
                playFile(cachedPath);
                return;
            }
            // Only checked here; the count is incremented in TtsCallback after audio arrives.
            if (!DailyQuota.isVoiceQuotaAvailable(context)) {
                postToast("通道拥堵中，明天再来哦");
                return;
            }
            // 构造请求体
            JSONObject json = new JSONObject();
            json.put("appkey", AppUtil.ttsTokenModel.getBody().getAppkey());
            json.put("token", AppUtil.ttsTokenModel.getBody().getToken());
            json.put("format", AppUtil.ttsTokenModel.getBody().getFormat());
            // The voice is fixed to "mashu"; appkey, token and format come from the token model.
            json.put("voice", "mashu");
            json.put("text", text);

            RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
            Request request = new Request.Builder()
                    .url(AppUtil.ttsTokenModel.getTtsUrl())
                    .post(body)
                    .build();

            httpClient.newCall(request).enqueue(new TtsCallback(this, context, text));
        } catch (Exception e) {
            e.printStackTrace();
            postToast("播放失败，请重试");
        }
    }

    /**
     * 查询缓存里是否有相同的 text → path 的记录
     */
    public final String lookupCachedPath(String text) {
        try {
            String all = cachePrefs.getString("tts_cache_map", "{}");
            JSONObject map = new JSONObject(all);
            // Returns null when the text has no entry; a corrupt stored map also yields null
            // through the catch.
            return map.optString(text, null);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 播放本地文件（回主线程）
     */
    public final void playFile(String path) {
        File file = new File(path);
        // Missing or empty files are rejected before the main-thread post, so the player never
        // receives them.
        if (!file.exists() || file.length() == 0) {
            postToast("音频文件无效");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> playAudioFile(file));
    }

    /**
     * 把新生成的 mp3 路径和对应文本保存到缓存
     */
    public final synchronized void cacheAudio(String text, String path) {
        try {
            String all = cachePrefs.getString("tts_cache_map", "{}");
            JSONObject map = new JSONObject(all);
            map.put(text, path);
            cachePrefs.edit()
                    .putString("tts_cache_map", map.toString())
                    .apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 实际播放逻辑（在主线程执行） */
    private void playAudioFile(File file) {
        try {
            if (player == null) {
                player = new ExoPlayer.Builder(appContext).build();
            }
            // Stopping and clearing first makes the new audio replace anything already playing or
            // queued.
            player.stop();
            player.clearMediaItems();
            MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(file));
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        } catch (Exception e) {
            e.printStackTrace();
            postToast("音频播放失败");
        }
    }

    /** 在主线程弹出 toast */
    public final void postToast(String msg) {
        // Can be called from background threads; the toast is shown through the main looper.
        new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
    }

    private void showToast(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}

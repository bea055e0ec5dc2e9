/*
 * Handles the OkHttp response to a TTS synthesis request made by TtsPlayer. It runs on OkHttp's
 * worker thread. An audio response is written to a timestamped .mp3 in the cache directory,
 * played, recorded in the text-to-path cache, and then counted against the daily voice quota. A
 * non-audio response or a network failure is logged and shows a retry toast.
 */
package app.voice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * TTS 合成回调，内部持有 TtsPlayer 引用
 */
public class TtsCallback implements Callback {
    private final TtsPlayer owner;
    private final Context context;
    private final String text;

    public TtsCallback(TtsPlayer owner, Context context, String text) {
        this.owner   = owner;
        this.context = context;
        this.text    = text;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        owner.postToast("播放失败，请重试");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing Content-Type defaults to "", which fails the audio/ check, so the body is
        // treated as an error message.
        String type = response.header("Content-Type", "");
        if (type != null && type.startsWith("audio/")) {
            // 拿到音频字节，写到本地缓存
            byte[] audioData = response.body().bytes();
            File cacheDir = context.getCacheDir();
            // The .mp3 suffix is used for any audio/ subtype; the timestamp keeps successive
            // results from overwriting each other.
            File outFile  = new File(cacheDir, "tts_" + System.currentTimeMillis() + ".mp3");
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                fos.write(audioData);
                fos.flush();
            }

            // 播放并缓存，并记录配额
            owner.playFile(outFile.getAbsolutePath());
            owner.cacheAudio(text, outFile.getAbsolutePath());
            // The quota is counted only after a successful synthesis, not for cache hits or
            // failures.
            DailyQuota.incrementVoiceCount(context);
        } else {
            Log.e("MtTtsTokenUtil", "合成失败: " + response.body().string());
            owner.postToast("播放失败，请重试");
        }
    }
}

/*
 * Keeps per-day usage counters for voice synthesis and document translation in a private
 * SharedPreferences file. Every read first calls resetIfNewDay, which compares the stored date
 * with today's local date and zeroes both counters when they differ. Callers check availability
 * against the fixed daily limits and call the increment methods after a use, so counts reset
 * automatically on the first access each new day.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyQuota {

    private static final String PREF_NAME = "daily_quota_prefs";

    private static final String KEY_DATE = "last_date";

    private static final String KEY_VOICE_COUNT = "voice_count";

    private static final String KEY_DOC_COUNT = "doc_count";

    /**
     * Daily limit for voice synthesis; a use is allowed while the count is below 10.
     */
    private static final int MAX_VOICE = 10;

    private static final int MAX_DOC = 5;

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取今天的日期字符串
     */
    public static String getToday() {
        // Uses the device's local calendar day, so the reset happens at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 重置计数（如果日期变了）
     */
    public static void resetIfNewDay(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String today = getToday();
        String lastDate = prefs.getString(KEY_DATE, "");
        // On first run the stored date is the default "", so the counters are initialized to zero
        // along with today's date.
        if (!today.equals(lastDate)) {
            prefs.edit()
                    .putString(KEY_DATE, today)
                    .putInt(KEY_VOICE_COUNT, 0)
                    .putInt(KEY_DOC_COUNT, 0)
                    .apply();
        }
    }

    /**
     * 获取语音合成次数
     */
    public static int getVoiceCount(Context context) {
        resetIfNewDay(context);
        return getPrefs(context).getInt(KEY_VOICE_COUNT, 0);
    }

    /**
     * 获取文档翻译次数
     */
    public static int getDocCount(Context context) {
        resetIfNewDay(context);
        return getPrefs(context).getInt(KEY_DOC_COUNT, 0);
    }

    /**
     * 是否还可以做一次语音合成
     */
    public static boolean isVoiceQuotaAvailable(Context context) {
        return getVoiceCount(context) < MAX_VOICE;
    }

    /**
     * 是否还可以做一次文档翻译
     */
    public static boolean isDocQuotaAvailable(Context context) {
        return getDocCount(context) < MAX_DOC;
    }

    /**
     * 增加语音合成计数，如果成功返回true，否则false（次数已用完）
     */
    public static boolean incrementVoiceCount(Context context) {
        // With a count of 9 the check passes and the count becomes 10; the next call then returns
        // false without writing.
        if (!isVoiceQuotaAvailable(context)) return false;
        SharedPreferences prefs = getPrefs(context);
        int newCount = getVoiceCount(context) + 1;
        prefs.edit().putInt(KEY_VOICE_COUNT, newCount).apply();
        return true;
    }

    /**
     * 增加文档翻译计数
     */
    public static boolean incrementDocCount(Context context) {
        if (!isDocQuotaAvailable(context)) return false;
        SharedPreferences prefs = getPrefs(context);
        int newCount = getDocCount(context) + 1;
        prefs.edit().putInt(KEY_DOC_COUNT, newCount).apply();
        return true;
    }
}

/*
 * Holds a newest-first list of document-translation results and persists it as a single Gson JSON
 * string in SharedPreferences. The singleton loads the list once when it is created. Each
 * addRecord prepends to the in-memory list and rewrites the whole JSON, and readers get a copy of
 * the list.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class  DocTranslateRecords {
    private static final String SP_KEY_TRANSLATE_DOC = "sp_key_translate_doc";
    private static final String PREF_NAME = "doc_translate_record";


    public static DocTranslateRecords instance;
    public SharedPreferences prefs;
    public Gson gson;
    public List<BaiduDocTranslationData> records;

    /**
     * The application context is used so the singleton does not keep a reference to an Activity.
     */
    public DocTranslateRecords(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
        // 初始化 records
        records = new ArrayList<>();
        loadRecords();
    }

    // 单例入口
    public static synchronized DocTranslateRecords getInstance(Context context) {
        if (instance == null) {
            instance = new DocTranslateRecords(context);
        }
        return instance;
    }

    /**
     * 新增一条翻译记录
     */
    public synchronized void addRecord(BaiduDocTranslationData data) {
        // Inserting at index 0 keeps the list newest first, and every add serializes and saves the
        // full list.
        records.add(0, data);
        saveRecords();
    }

    /**
     * 获取全部翻译记录
     */
    public synchronized List<BaiduDocTranslationData> getRecords() {
        // 返回副本
        return new ArrayList<>(records);
    }

    /**
     * 从 SharedPreferences 读取 JSON 并反序列化
     */
    public final void loadRecords() {
        String json = prefs.getString(SP_KEY_TRANSLATE_DOC, null);
        // A missing or empty key yields an empty list; otherwise the stored JSON replaces the list
        // created in the constructor.
        if (json == null || json.isEmpty()) {
            records = new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<BaiduDocTranslationData>>() {
            }.getType();
            records = gson.fromJson(json, listType);
        }
    }

    /**
     * 将 records 序列化为 JSON 并写回 SP
     */
    public final void saveRecords() {
        String json = gson.toJson(records);
        prefs.edit().putString(SP_KEY_TRANSLATE_DOC, json).apply();
    }
}

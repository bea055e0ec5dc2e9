/*
 * Lets an Activity pick documents, download translated results and open them. launchFilePicker
 * starts a system picker with request code 1001. The Activity must forward its result to
 * onActivityResult, which keeps only files whose display-name extension is supported and reports
 * them through the callback. saveInBackground downloads the first translated output file on a
 * worker thread. It counts the document quota, writes the file to a Downloads directory and adds a
 * DocTranslateRecords entry. Success and failure are both reported on the main thread by a toast,
 * and on success the file is also opened in a viewer.
 */
package app.voice;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DocTranslator {

    /**
     * Extensions are matched after lowercasing, so "Report.PDF" is accepted.
     */
    public static final List<String> SUPPORTED_EXTENSIONS = Arrays.asList(
            "pdf", "doc", "docx", "ppt", "pptx", "xlsx", "xls",
            "html", "htm", "txt", "xml"
    );

    public interface DocTranslatorCallback {
        /**
         * The two lists are parallel: the name at each index belongs to the URI at the same index.
         */
        void onFilesPicked(List<Uri> uris, List<String> fileNames);
        void onError(String message);
    }


    public final Activity activity;
    public final DocTranslatorCallback callback;

    public DocTranslator(Activity activity, DocTranslatorCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** 用户触发文件选择 */
    public void pickFile() {
        launchFilePicker();
    }

    /** 处理选择结果 */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The code 1001 matches the one used by launchFilePicker; other results and cancelled
        // picks are ignored.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || data == null) return;

        List<Uri> uris = new ArrayList<>();
        List<String> names = new ArrayList<>();

        // A single pick arrives in getData, multiple picks in getClipData; getData is checked
        // first.
        if (data.getData() != null) {
            Uri uri = data.getData();
            String fileName = getDisplayName(uri);
            if (isSupportedFile(fileName)) {
                uris.add(uri);
                names.add(fileName);
            }
        } else if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                String fileName = getDisplayName(uri);
                if (isSupportedFile(fileName)) {
                    uris.add(uri);
                    names.add(fileName);
                }
            }
        }

        // Unsupported files are dropped silently; onError fires only when no picked file is
        // supported.
        if (uris.isEmpty()) {
            if (callback != null) {
                callback.onError("选择的文件不支持，请重试");
            }
        } else {
            if (callback != null) {
                callback.onFilesPicked(uris, names);
            }
        }
    }

    // 打开文件
    public void openFile(Context context, File file) {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 利用 FileProvider 生成 content://
                uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileprovider",
                        file
                );
            } else {
                // 兼容旧版本，返回 file://
                uri = Uri.fromFile(file);
            }
            // 获取文件类型
            String mime = context.getContentResolver().getType(uri);
            if (mime == null) {
                // If the type is unknown, any viewer may be offered.
                mime = "*/*";
            }
            // 构造打开意图
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime);
            // Lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 启动 Activity
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法打开文件：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public final String getDisplayName(Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the provider has no display-name column.
                    int idx = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    result = cursor.getString(idx);
                }
            }
        }
        // Falls back to the URI's last path segment, which can itself be null.
        return result != null ? result : uri.getLastPathSegment();
    }

    public final String getExtension(String fileName) {
        int lastDot = fileName.lastIndexOf('.');
        // For "a.b.docx" this returns "docx"; with no dot it returns null, and for "a." it returns
        // "", which is not supported.
        return lastDot != -1 ? fileName.substring(lastDot + 1) : null;
    }

    @Nullable
    public File resolveToFile(Context context, Uri uri) {
        if (uri == null) return null;

        try {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return new File(uri.getPath());
            }

            if ("content".equalsIgnoreCase(uri.getScheme())) {
                ContentResolver resolver = context.getContentResolver();
                String fileName = queryDisplayName(resolver, uri);
                if (fileName == null) {
                    // Without a display name the copy is named after the current time, with no
                    // extension.
                    fileName = String.valueOf(System.currentTimeMillis());
                }

                // Copies go to cache/picked_files; a file with the same name there is overwritten.
                File cacheDir = new File(context.getCacheDir(), "picked_files");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // 只保留文件名部分，避免写到缓存目录之外
                File file = new File(cacheDir, new File(fileName).getName());

                try (InputStream input = resolver.openInputStream(uri);
                     FileOutputStream output = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                }

                return file;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtils", "getFileFromUri failed: " + e.getMessage());
        }

        return null;
    }

    public String queryDisplayName(ContentResolver resolver, Uri uri) {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        String displayName = null;
        if (cursor != null) {
            // Unlike getDisplayName, a missing column gives -1 here and leads to null rather than
            // an exception.
            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                displayName = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return displayName;
    }

    public final boolean isSupportedFile(String displayName) {
        if (displayName == null) return false;
        String ext = getExtension(displayName);
        return ext != null && SUPPORTED_EXTENSIONS.contains(ext.toLowerCase());
    }

    public final void launchFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Lets the user pick several files, which come back through getClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), 1001);
    }


    /**
     * 后台下载并保存翻译结果
     * @param result 百度返回的 result 实例
     */
    public void saveInBackground(final BaiduDocTranslationResult result, final Context context) {
        // Each call starts a new thread; downloadAndSave reports its result back on the main
        // thread.
        new Thread(() -> downloadAndSave(context, result)).start();
    }

    /**
     * 下载并保存文件，完成后回主线并弹出打开提示
     */
    private void downloadAndSave(Context context, BaiduDocTranslationResult result) {
        try {
            // The quota is counted before the download, so a failed download still uses one, and
            // its false result when exhausted is ignored.
            DailyQuota.incrementDocCount(context);
            // 确保存储可用
            File dir = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                    ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // From Android Q on, the app-specific external Downloads directory is used; before Q,
            // the public Downloads directory is used.
            if (dir == null) throw new Exception("无法获取存储目录");

            // 文件信息
            String fileName = result.getData().getOutput().getFiles().get(0).getFilename();
            String url      = result.getData().getOutput().getFiles().get(0).getUrl();
            // Only the last name component is kept, so the file lands directly in the chosen
            // directory.
            File outFile    = new File(dir, new File(fileName).getName());

            // 网络请求
            Request request = new Request.Builder().url(url).build();
            Response response = new OkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                // A non-2xx status closes the response and goes to the catch, which shows the
                // error toast.
                throw new IOException("下载失败，状态码：" + response.code());
            }

            // 写文件流
            try (InputStream is = response.body().byteStream();
                 FileOutputStream fos = new FileOutputStream(outFile)) {
                byte[] buf = new byte[4096];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }

            // The saved path is stored on the data before it is recorded, so the history entry
            // points to the local copy.
            result.getData().setLocalFiledPath(outFile.getAbsolutePath());
            DocTranslateRecords.getInstance(context).addRecord(result.getData());

            // 回主线，弹出提示并打开文件
            new Handler(Looper.getMainLooper()).post(() -> {
                showSavedAndOpen(context, outFile);
            });

        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> {
                showTranslateError(context, e);
            });
        }
    }

    /**
     * 文件保存成功，弹出提示框并打开
     */
    private void showSavedAndOpen(Context context, File file) {
        Toast.makeText(context, "文件已保存至：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        // 打开文件
        openFile(context, file);
    }

    /**
     * 翻译/下载失败提示
     */
    public static void showTranslateError(Context context, Exception e) {
        // Must run on the main thread; callers in this class post it through the main looper.
        Toast.makeText(context, "翻译失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
    }

}

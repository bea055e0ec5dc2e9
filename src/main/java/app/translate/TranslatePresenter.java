/*
 * Sends Chinese–Vietnamese translation requests for text, recorded speech and documents to a
 * remote translation API and reports the results to a TranslateView. fetchToken has to succeed
 * first: it stores the access token that every request URL carries, and the entry points return
 * without doing anything while it is null. Speech and document files are read and Base64-encoded
 * on an io thread, and the request is then sent from the main thread. A document upload returns a
 * job id, which schedulePolling queries every two seconds on the main-thread Handler until a
 * Succeeded or Failed status, or an error, calls stopPolling.
 */
package app.translate;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import app.base.AppConfig;
import app.base.BasePresenter;
import app.voice.AudioRecorder;

import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.module_translate.model.AudioTranslateResultModel;
import com.belnorex.module_translate.model.BaiduTokenModel;
import com.belnorex.module_translate.model.TextTranslateResultModel;
import com.belnorex.module_translate.model.TranslateLgModel;
import com.belnorex.module_translate.model.doc.BaiduDocTranslateCreateModel;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 翻译界面presenter层
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {

    public final Retrofit retrofit;
    /**
     * Handler on the main looper, so the polling runnable and every repost of it run on the UI
     * thread.
     */
    public final Handler mainHandler;
    /**
     * Holds document-encoding subscriptions; clear() in stopPolling disposes them but keeps the
     * container usable for later adds.
     */
    public final CompositeDisposable disposables;
    /**
     * false sends zh to vie, true sends vie to zh. This applies to text and document requests;
     * speech requests get their direction from the record button pressed.
     */
    public boolean reversed;
    /**
     * Id of the current document job, set only when the create request returns one.
     */
    public String docId;

    /**
     * The single active polling runnable, kept so that it can be removed before a new one is
     * posted or when polling stops.
     */
    public Runnable pollRunnable;

    public TranslateLgModel chineseModel;
    public TranslateLgModel vietnameseModel;
    /**
     * Null until fetchToken succeeds; translateText, translateRecording and prepareDocument return
     * at once while it is null.
     */
    public BaiduTokenModel tokenModel;


    /**
     * view and lifecycleSubject are not set here; callers assign them before sending requests,
     * because every response callback calls view directly.
     */
    public TranslatePresenter() {
        reversed = false;
        mainHandler = new Handler(Looper.getMainLooper());
        disposables = new CompositeDisposable();

        // The keys go into requests as from/to; the names are returned by the language-name
        // getters.
        this.chineseModel = new TranslateLgModel("zh", "中文");
        this.vietnameseModel = new TranslateLgModel("vie", "越南语");

        this.retrofit = new Retrofit.Builder()
                .client(NetWork.getPureOkhttpClient())
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 停止后台轮询定时器的执行
     */
    public void stopPolling() {
        // Removing the callbacks drops the pending 2000 ms repost, which is what ends the poll
        // loop.
        if (this.pollRunnable != null) this.mainHandler.removeCallbacks(this.pollRunnable);
        this.disposables.clear();
    }

    /**
     * 文本翻译
     */
    public void translateText(String text) {
        // Returns with no view update at all when no token has been fetched yet.
        if (Objects.isNull(this.tokenModel)) return;
        String url = String.format(AppConfig.translateHost + "/rpc/2.0/mt/texttrans/v1?access_token=%s", this.tokenModel.getAccess_token());
        Map<String, String> parameters = new HashMap<>();
        // Newlines become spaces, so "a\nb" is sent as "a b".
        parameters.put("q", text.replaceAll("\n", " "));
        // With reversed false this sends from=zh and to=vie; with true the two keys swap.
        parameters.put("from", this.reversed ? this.vietnameseModel.getKey() : this.chineseModel.getKey());
        parameters.put("to", this.reversed ? this.chineseModel.getKey() : this.vietnameseModel.getKey());

        // The parameters travel in the query string through @QueryMap, even though the method is
        // POST.
        NetWorkRequest.execute(this.retrofit.create(TranslateApi.class).translateText(url, parameters),
                new BaseObserver<TextTranslateResultModel>(this.view, true) {
                    @Override
                    public void onNext(TextTranslateResultModel model) {
                        super.onNext(model);
                        TextTranslateResultModel.ResultBean result = model.getResult();
                        if (Objects.nonNull(result)) {
                            List<TextTranslateResultModel.ResultBean.TransResultBean> transResult = result.getTrans_result();
                            String dst = "";
                            // A missing or empty trans_result list still shows a translation, the
                            // empty string, rather than a failure.
                            if (Objects.nonNull(transResult) && transResult.size() > 0)
                                dst = transResult.get(0).getDst();
                            TranslatePresenter.this.view.showTranslation(dst);
                        } else {
                            // Only a response with no result object counts as a failure here.
                            TranslatePresenter.this.view.showFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        TranslatePresenter.this.view.showFailure();
                    }
                }, this.lifecycleSubject);
    }

    /**
     * 语音翻译
     */
    public void translateRecording(boolean reversed) {
        // The reversed argument, not the field, sets the direction, so each call picks it for
        // itself; the field is left unchanged.
        if (Objects.isNull(this.tokenModel)) return;
        this.view.showLoading();
        // The file is read on an io thread, and the Base64 text comes back on the main thread,
        // where the speech request starts.
        Observable.create(this::encodeRecordingFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(String emitter) {
                        // Runs on the main thread; the encoded recording becomes the voice field
                        // of the request.
                        TranslatePresenter.this.requestSpeechTranslation(emitter, reversed);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        TranslatePresenter.this.view.showFailure();
                    }

                    @Override
                    public void onComplete() {
                        // This subscription is not added to disposables, so it disposes of itself
                        // once its single emission has completed.
                        this.disposable.dispose();
                    }
                });
    }

    /**
     * 发起 百度翻译 异步文档翻译创建任务请求
     */
    public final void uploadDocument(File file, String base64String) {
        // 1. 构建 URL
        String url = String.format(AppConfig.translateHost + "/rpc/2.0/mt/v2/doc-translation/create?access_token=%s", tokenModel.getAccess_token());

        // 2. 从文件名获取格式（.pdf, .docx 等）
        String fileName = file.getName().toLowerCase();
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole
        // lowercased name is used. For example, "Report.DOCX" gives "docx".
        String inputFormat = fileName.substring(fileName.lastIndexOf('.') + 1);
        String outputFormat;
        // The checks run in order and use contains, so "doc" and "docx" both map to docx, "xls"
        // maps to xlsx, "xhtml" maps to html, and any unmatched extension, such as "csv", falls
        // back to xml.
        if (inputFormat.contains("pdf")) {
            outputFormat = "pdf";
        } else if (inputFormat.contains("doc")) {
            outputFormat = "docx";
        } else if (inputFormat.contains("xls")) {
            outputFormat = "xlsx";
        } else if (inputFormat.contains("ppt")) {
            outputFormat = "pptx";
        } else if (inputFormat.contains("htm")) {
            outputFormat = "html";
        } else if (inputFormat.contains("txt")) {
            outputFormat = "txt";
        } else {
            outputFormat = "xml";
        }

        // 3. 构建请求体
        Map<String, Object> requestBody = new HashMap<>();
        // The direction follows the reversed field, as it does for text.
        requestBody.put("from", reversed ? vietnameseModel.getKey() : chineseModel.getKey());
        requestBody.put("to", reversed ? chineseModel.getKey() : vietnameseModel.getKey());

        // input
        Map<String, Object> input = new HashMap<>();
        input.put("content", base64String);
        input.put("format", inputFormat);

        // output
        Map<String, Object> output = new HashMap<>();
        // formats is serialized as a one-element JSON array, for example ["pdf"].
        output.put("formats", new String[]{outputFormat});

        requestBody.put("input", input);
        requestBody.put("output", output);

        // Catches failures while building and submitting the request; failures of the request
        // itself arrive in onError below.
        try {
            // 4. 序列化 JSON
            String jsonBody = GsonUtil.GsonToString(requestBody);
            // 5. 构建 OkHttp Request Body
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            // 6. 发送 POST 请求
            NetWorkRequest.execute(this.retrofit.create(TranslateApi.class).createDocTranslation(url, body),
                    new BaseObserver<BaiduDocTranslateCreateModel>(this.view, false) {
                        @Override
                        public void onNext(@NonNull BaiduDocTranslateCreateModel model) {
                            super.onNext(model);
                            // Only a non-null result with a non-null id starts polling; anything
                            // else is reported as a failure.
                            if (!(model.getResult() == null || model.getResult().getId() == null)) {
                                // 成功：开始轮询
                                TranslatePresenter.this.docId = model.getResult().getId();
                                // Starting polling replaces the loop of any earlier job, so only
                                // the newest document is queried.
                                TranslatePresenter.this.schedulePolling(TranslatePresenter.this.docId);
                            } else {
                                Log.e("BaiduDocTrans", "创建任务失败：result 为空");
                                TranslatePresenter.this.view.showFailure();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            super.onError(throwable);
                            Log.e("BaiduDocTrans", "创建文档任务失败：" + throwable.getMessage());
                            TranslatePresenter.this.view.showFailure();
                        }
                    }, this.lifecycleSubject);


        } catch (Exception e) {
            Log.e("BaiduDocTrans", "构建请求失败：" + e.getMessage());
            this.view.showFailure();
        }
    }

    /**
     * 文档翻译：编码文档文件
     */
    public void prepareDocument(File file) {
        // The same token check as translateText; on failure the loading indicator is never shown.
        if (Objects.isNull(this.tokenModel)) return;
        this.view.showLoading();
        Disposable disposable = Observable.<String>create(emitter -> encodeFileBase64(file, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base64String -> onFileEncoded(file, base64String), throwable -> onFileError(throwable));
        // Kept in disposables, so stopPolling also cancels an encoding that is still running.
        this.disposables.add(disposable);
    }

    /**
     * 文档翻译：将文件编码为base64字符
     */
    public static void encodeFileBase64(File file, ObservableEmitter<String> emitter) {
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            fis.read(bytes);
            // NO_WRAP gives one unbroken line. Every 3 bytes become 4 characters, with padding at
            // the end, so a 10-byte file becomes 16 characters.
            String base64String = Base64.encodeToString(bytes, Base64.NO_WRAP);
            emitter.onNext(base64String);
            emitter.onComplete();
        } catch (IOException e) {
            // The IO error reaches the subscriber's error handler, onFileError, which shows a
            // failure.
            emitter.onError(e);
        }
    }

    /**
     * 读取文件转码成base64字符
     */
    public String readFileBase64(String filePath) {
        // Unlike encodeFileBase64, this sizes its buffer from available() rather than the file
        // length, and IO errors are printed, not passed on.
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(filePath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private void encodeRecordingFile(ObservableEmitter<String> emitter) {
        // Runs on the io thread and reads whatever file the recorder's getPath returns at that
        // moment.
        String filePath = AudioRecorder.getInstance().getPath();
        String base64String = this.readFileBase64(filePath);
        emitter.onNext(base64String);
        emitter.onComplete();
    }

    /**
     * With reversed false the source is 中文 and the target 越南语; with true they swap.
     */
    public String getSourceLanguageName() {
        return this.reversed ? this.vietnameseModel.getName() : this.chineseModel.getName();
    }

    public String getTargetLanguageName() {
        return this.reversed ? this.chineseModel.getName() : this.vietnameseModel.getName();
    }

    private void onFileEncoded(File file, String base64String) {
        // Runs on the main thread after encoding, so the upload uses the direction in effect when
        // the encoding finished.
        this.uploadDocument(file, base64String);
    }

    private void onFileError(Throwable throwable) {
        this.view.showFailure();
    }

    /**
     * Has to complete before any translation request. On success the token is stored; on error
     * nothing is stored, so later calls keep returning early.
     */
    public void fetchToken() {
        String url = AppConfig.translateHost + "/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
        NetWorkRequest.execute(this.retrofit.create(TranslateApi.class).getToken(url),
                new BaseObserver<BaiduTokenModel>(this.view, true) {
                    @Override
                    public void onNext(BaiduTokenModel model) {
                        super.onNext(model);
                        TranslatePresenter.this.tokenModel = model;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }, this.lifecycleSubject);
    }

    public final void requestSpeechTranslation(String voice, boolean reversed) {
        // Reads tokenModel without a check; translateRecording has already checked it before
        // encoding.
        String url = String.format(AppConfig.translateHost + "/rpc/2.0/mt/v2/speech-translation?access_token=%s", this.tokenModel.getAccess_token());
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("voice", voice);
        parameters.put("from", reversed ? this.vietnameseModel.getKey() : this.chineseModel.getKey());
        parameters.put("to", reversed ? this.chineseModel.getKey() : this.vietnameseModel.getKey());
        // Always declares pcm, whatever the file at getPath holds.
        parameters.put("format", "pcm");

        // Sent as a JSON body, unlike text translation, which uses query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.GsonToString(parameters));
        NetWorkRequest.execute(this.retrofit.create(TranslateApi.class).translateSpeech(url, body),
                new BaseObserver<AudioTranslateResultModel>(this.view, true) {
                    @Override
                    public void onNext(AudioTranslateResultModel model) {
                        super.onNext(model);
                        // Shows both the recognised source text and its translation; a missing
                        // result counts as a failure.
                        if (Objects.nonNull(model.getResult())) {
                            TranslatePresenter.this.view.showSpeechResult(model.getResult().getSource(), model.getResult().getTarget());
                        } else {
                            TranslatePresenter.this.view.showFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        TranslatePresenter.this.view.showFailure();
                    }
                }, this.lifecycleSubject);
    }

    /**
     * The first query is posted at once. The runnable then reposts itself every 2000 ms until
     * stopPolling removes it. A new document's polling replaces the one before it.
     */
    public final void schedulePolling(String docId) {
        if (this.pollRunnable != null) this.mainHandler.removeCallbacks(this.pollRunnable);
        this.pollRunnable = new Runnable() {
            @Override
            public void run() {
                TranslatePresenter.this.queryDocStatus(docId);
                // The repost happens after sending the query, not after its response arrives, so
                // queries go out every 2000 ms even while an earlier one is still pending.
                TranslatePresenter.this.mainHandler.postDelayed(this, 2000);
            }
        };
        this.mainHandler.post(this.pollRunnable);
    }

    public final void queryDocStatus(String docId) {
        // Reads tokenModel without a check; it is reached only through polling started by an
        // upload.
        String url = String.format(AppConfig.translateHost + "/rpc/2.0/mt/v2/doc-translation/query?access_token=%s", tokenModel.getAccess_token());

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("id", docId);

        String jsonBody = GsonUtil.GsonToString(requestBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBody);

        NetWorkRequest.execute(this.retrofit.create(TranslateApi.class).queryDocTranslation(url, body),
                new BaseObserver<BaiduDocTranslationResponse>(this.view, false) {
                    @Override
                    public void onNext(@NonNull BaiduDocTranslationResponse response) {
                        super.onNext(response);
                        // A response without a result or data is ignored, and the loop goes on to
                        // the next tick.
                        if (!(response.getResult() != null && response.getResult().getData() != null)) return;
                        String status = response.getResult().getData().getStatus();
                        // Any status other than Succeeded or Failed leaves the loop running for
                        // the next tick.
                        if ("Succeeded".equals(status)) {
                            TranslatePresenter.this.stopPolling();
                            TranslatePresenter.this.view.showDocResult(response.getResult());
                        } else if ("Failed".equals(status)) {
                            TranslatePresenter.this.stopPolling();
                            TranslatePresenter.this.view.showFailure();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // A single failed query stops the loop; there is no retry.
                        TranslatePresenter.this.stopPolling();
                        TranslatePresenter.this.view.showFailure();
                    }
                }, this.lifecycleSubject);
    }

    public interface TranslateApi {

        @POST
        Observable<TextTranslateResultModel> translateText(@Url String url, @QueryMap Map<String, String> param);

        @POST
        Observable<AudioTranslateResultModel> translateSpeech(@Url String url, @Body RequestBody body);

        @POST
        Observable<BaiduDocTranslateCreateModel> createDocTranslation(@Url String url, @Body RequestBody body);

        @POST
        Observable<BaiduDocTranslationResponse> queryDocTranslation(@Url String url, @Body RequestBody body);

        @POST
        Observable<BaiduTokenModel> getToken(@Url String url);
    }
}

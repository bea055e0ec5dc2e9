/*
 * Robolectric tests for document translation against the backend stub. A file is fed in through
 * onActivityResult with request 1001, uploaded as a translation task, polled by the presenter's
 * pollRunnable on its mainHandler, downloaded into the Download folder, recorded and opened.
 * open() logs in, as VIP or not, and waits for the presenter's token before any click. task()
 * waits until the stub holds exactly one document and returns its state object, whose "queries"
 * count shows how often it was polled. polling() reports whether a poll is still queued. Further
 * tests cover failed tasks, failed polls, replacing one document with another, and the VIP and
 * daily-quota checks made before upload.
 */
package com.belnorex.module_translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.voice.DailyQuota;
import app.voice.DocTranslateRecords;
import backend.BackendStub;
import testutil.Await;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class DocTranslateActivityTest {
    private BackendStub backend;
    private DocTranslateActivity activity;

    @After
    public void tearDown() {
        // The null check lets tearDown run even when a test failed before open() assigned the
        // stub.
        if (backend != null) backend.stop();
        DocTranslateRecords.instance = null;
    }

    private void open(boolean vip) throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        if (vip) Backend.loginVip(backend, "13400000001");
        else Backend.login(backend, "13400000002");
        activity = Robolectric.buildActivity(DocTranslateActivity.class).setup().get();
        // The token is fetched asynchronously, and translate clicks are made only after it is in
        // place.
        Await.until(() -> activity.presenter.tokenModel != null);
    }

    private File pick(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Delivers the file as if the picker returned it, using request code 1001 and a file URI.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    private JsonObject task() {
        Await.until(() -> backend.translation.documents.size() == 1);
        return backend.translation.documents.values().iterator().next();
    }

    @Test
    public void aPickedDocumentIsTranslatedPolledDownloadedRecordedAndOpened() throws Exception {
        open(true);
        File picked = pick("greeting.txt", "你好世界");
        assertEquals(picked.getAbsolutePath(), activity.binding.filePathText.getText().toString());
        assertEquals("立即翻译", activity.binding.translateButton.getText().toString());
        activity.binding.translateButton.performClick();
        Intent open = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        // The finished task was queried twice by polling before its result was downloaded.
        assertEquals(2, task().get("queries").getAsInt());

        List<BaiduDocTranslationData> records = DocTranslateRecords.getInstance(activity).getRecords();
        File saved = new File(records.get(0).getLocalFiledPath());
        assertTrue(saved.getParent().endsWith("Download"));
        // The saved file holds the stub's translation of the uploaded text.
        assertEquals("xin chào thế giới", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(1, DailyQuota.getDocCount(activity));
        // Calling onResume again reloads the record list, which now holds the new record.
        activity.onResume();
        assertEquals(1, activity.recordAdapter.getItemCount());
    }

    @Test
    public void unsupportedFilesAreRefused() throws Exception {
        open(true);
        pick("archive.zip", "zip");
        // A .zip is refused at pick time, so no file is selected.
        assertNull(activity.selectedFile);
    }

    private boolean polling() {
        // True only while a poll runnable exists and is still queued on the main handler.
        return activity.presenter.pollRunnable != null && activity.presenter.mainHandler.hasCallbacks(activity.presenter.pollRunnable);
    }

    @Test
    public void aFailedTaskStopsThePolling() throws Exception {
        open(true);
        // An empty file makes the stub fail the task on its first query.
        pick("empty.txt", "");
        activity.binding.translateButton.performClick();
        JsonObject task = task();
        Await.until(() -> task.get("queries").getAsInt() == 1 && !polling());
        // Ten more seconds of main-looper time show that no further query is made once the task
        // has failed.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, task.get("queries").getAsInt());
        assertTrue(DocTranslateRecords.getInstance(activity).getRecords().isEmpty());
    }

    @Test
    public void aFailedPollStopsThePollingAndASecondDocumentStillGoes() throws Exception {
        open(true);
        pick("hello.txt", "谢谢");
        BackendStub first = backend;
        activity.binding.translateButton.performClick();
        task();
        Await.until(this::polling);
        // Stopping the stub makes the next poll fail, which stops the polling.
        first.stop();
        Await.until(() -> !polling());

        // The new stub starts with no documents, so task() below sees only the second upload.
        backend = Backend.start();
        // Clearing the token first means the wait below sees the new fetch, not the old token.
        activity.presenter.tokenModel = null;
        activity.presenter.fetchToken();
        Await.until(() -> activity.presenter.tokenModel != null);
        // The pause keeps this click apart in time from the earlier translate click.
        Thread.sleep(600);
        activity.binding.translateButton.performClick();
        Await.until(() -> task().get("queries").getAsInt() == 2);
    }

    @Test
    public void aSecondDocumentReplacesThePollingOfTheFirst() throws Exception {
        open(true);
        pick("first.txt", "谢谢");
        activity.binding.translateButton.performClick();
        JsonObject first = task();
        // The second pick comes while the first task has been polled once and is still unfinished.
        Await.until(() -> first.get("queries").getAsInt() == 1);
        pick("second.txt", "你好");
        Thread.sleep(600);
        activity.binding.translateButton.performClick();
        Await.until(() -> DocTranslateRecords.getInstance(activity).getRecords().size() == 1);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, backend.translation.documents.size());
        for (JsonObject task : backend.translation.documents.values()) {
            // The first task stays at one query because the second document took over the polling;
            // the second finished after two queries.
            assertEquals(task == first ? 1 : 2, task.get("queries").getAsInt());
        }
    }

    @Test
    public void theVipGateAndTheDailyQuotaComeBeforeTheUpload() throws Exception {
        open(false);
        pick("hello.txt", "谢谢");
        activity.binding.translateButton.performClick();
        // For a user who is not VIP, the click opens the VIP page with type 2 and uploads nothing.
        assertEquals(2, Backend.nextStarted().getIntExtra("router_param_vip_type", -1));
        assertTrue(backend.translation.documents.isEmpty());

        Backend.loginVip(backend, "13400000003");
        // Five documents counted today reach the quota, so the next click is refused with a toast
        // and uploads nothing.
        for (int i = 0; i < 5; i++) DailyQuota.incrementDocCount(activity);
        Thread.sleep(600);
        activity.binding.translateButton.performClick();
        assertEquals("通道拥堵中，明天再来哦", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.translation.documents.isEmpty());
    }
}

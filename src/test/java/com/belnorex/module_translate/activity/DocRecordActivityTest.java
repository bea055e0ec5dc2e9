/*
 * Checks the document translation history against the DocTranslateRecords store. The test seeds
 * the store with one record that has no file and six records whose files sit in the app's external
 * Download folder. DocRecordActivity must list all seven, newest first, and open a tapped row's
 * file through a content URI. DocTranslateActivity shows only the five newest and opens the same
 * file. tearDown clears the store's static instance so each test starts with an empty store.
 */
package com.belnorex.module_translate.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belnorex.module_translate.R;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.voice.DocTranslateRecords;
import backend.BackendStub;
import testutil.Backend;
import testutil.Tap;

@RunWith(RobolectricTestRunner.class)
public class DocRecordActivityTest {
    private BackendStub backend;

    @After
    public void tearDown() {
        backend.stop();
        DocTranslateRecords.instance = null;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // on Robolectric's default 470dp screen the recent list is below the fold
    public void allRecordsAreListedHereTheFiveNewestOnTheDocumentPageAndATapOpensTheFile() throws Exception {
        backend = Backend.start();
        Backend.loadConfig();
        Backend.login(backend, "13400000009");
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Download");
        DocTranslateRecords records = DocTranslateRecords.getInstance(RuntimeEnvironment.getApplication());
        // Added first, so it is the oldest record and lands at position 6; it has no file path.
        records.addRecord(new BaiduDocTranslationData());
        for (int i = 0; i < 6; i++) {
            File file = new File(dir, "doc" + i + ".pdf");
            // Each file gets one byte so it exists on disk when its row is tapped.
            Files.write(file.toPath(), new byte[]{1});
            BaiduDocTranslationData data = new BaiduDocTranslationData();
            data.setLocalFiledPath(file.getAbsolutePath());
            records.addRecord(data);
        }
        DocRecordActivity all = Robolectric.buildActivity(DocRecordActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) all.binding.recyclerView.getAdapter();
        assertEquals(7, list.getItemCount());
        // The record with no file path shows "record.pdf" as its name.
        assertEquals("record.pdf", ((TextView) all.binding.recyclerView.getLayoutManager().findViewByPosition(6).findViewById(R.id.mContentTv)).getText().toString());
        // doc5 was added last, so it heads the list.
        assertEquals("doc5.pdf", ((BaiduDocTranslationData) list.getItem(0)).getFileName());
        Tap.row(all.binding.recyclerView, 0);
        Intent open = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file in the Download folder is exposed through the file provider's downloads path,
        // not as a file URI.
        assertEquals("content://com.dorvavan.transstor.fileprovider/downloads/doc5.pdf", open.getData().toString());

        DocTranslateActivity page = Robolectric.buildActivity(DocTranslateActivity.class).setup().get();
        // Seven records are stored, but the document page lists only five.
        assertEquals(5, page.recordAdapter.getItemCount());
        Tap.row(page.binding.recyclerView, 0);
        assertEquals(open.getData(), Backend.nextStarted().getData());
    }
}

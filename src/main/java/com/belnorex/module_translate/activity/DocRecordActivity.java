/*
 * Shows the full list of saved document translation records at the /translate/docRecord route.
 * init styles the status bar, fills a RecyclerView from DocTranslateRecords and then creates the
 * DocTranslator that opens a tapped record's local file. Activity results are passed on to that
 * DocTranslator, while its pick and error callbacks do nothing here.
 */
package com.belnorex.module_translate.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.voice.DocTranslateRecords;
import app.voice.DocTranslator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.adapter.DocTranslateRecordAdapter;
import com.belnorex.module_translate.databinding.ActivityDocRecordBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;

import java.io.File;
import java.util.List;

@Route(path = "/translate/docRecord")
public class DocRecordActivity extends BaseActivity<ActivityDocRecordBinding> implements DocTranslator.DocTranslatorCallback {

    /**
     * Assigned in init after the list is built; the click listener reads it only when a row is
     * tapped.
     */
    public DocTranslator filePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_record;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    public final void initRecordList() {
        // The records are loaded once here, and nothing in this class reloads them.
        List<BaiduDocTranslationData> records = DocTranslateRecords.getInstance(this)
                .getRecords();
        DocTranslateRecordAdapter recordAdapter = new DocTranslateRecordAdapter();
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // The record's stored local path is opened directly; loading is shown and hidden
            // inside the same click handler.
            BaiduDocTranslationData baiduDocTranslationData = recordAdapter.getItem(position);
            filePicker.openFile(this, new File(baiduDocTranslationData.getLocalFiledPath()));
            hideLoading();
        });
        View empty = View.inflate(this, R.layout.view_doc_record_empty, null);
        recordAdapter.setEmptyView(empty);
        // With no records, the empty view takes the list's place.
        recordAdapter.setUseEmpty(true);
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0, ScreenUtil.dip2px(this, 10F)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recordAdapter.setList(records);
    }

    @Override
    public void init() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Lays content under the now transparent status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initRecordList();
        filePicker = new DocTranslator(this, this);
    }

    @Override
    public void onFilesPicked(List<Uri> uris, List<String> fileNames) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on after the base handling so DocTranslator can handle results for requests it
        // started.
        filePicker.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Drives document translation at the /translate/doc route. The user picks a file through
 * DocTranslator; the result comes back by way of onActivityResult and onFilesPicked into
 * selectedFile, and showSelectedFile then restyles the picker area and the button. Tapping
 * translate with a file selected must pass a VIP check and a daily quota check before
 * TranslatePresenter.prepareDocument runs. The presenter answers with showDocResult, which hands
 * the result to DocTranslator to save, or with showFailure. Up to five recent records are reloaded
 * on each onResume and open their local file when tapped.
 */
package com.belnorex.module_translate.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.TranslatePresenter;
import app.translate.TranslateView;

import app.voice.DailyQuota;
import app.voice.DocTranslateRecords;
import app.voice.DocTranslator;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.adapter.DocTranslateRecordAdapter;
import com.belnorex.module_translate.databinding.ActivityDocTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationData;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.io.File;
import java.util.List;

@Route(path = "/translate/doc")
public class DocTranslateActivity extends BaseMvpActivity<ActivityDocTranslateBinding, TranslateView, TranslatePresenter>
        implements DocTranslator.DocTranslatorCallback, TranslateView {

    public DocTranslator filePicker;
    /**
     * Null until a pick resolves; while it is null, the translate button reopens the picker
     * instead of translating.
     */
    public File selectedFile;
    /**
     * Created by initRecordList from init; loadRecentRecords in onResume depends on it already
     * being set.
     */
    public DocTranslateRecordAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_translate;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * Set as the binding's handler variable in init, so layout clicks reach onClick and are told
     * apart by view id.
     */
    public class TranslateClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.mChangeIv) {
                // Flips the language direction in the presenter, then redraws both labels from the
                // presenter's new names.
                presenter.reversed = !presenter.reversed;
                bindHeaderText();
            } else if (id == R.id.mDocLy) {
                filePicker.pickFile();
            }else if (id==R.id.mTranslateTv){
                if (selectedFile==null){
                    filePicker.pickFile();
                }else{
                    // Translation goes ahead only if VipUtil runs the callback; otherwise
                    // startTranslate is never called.
                    VipUtil.getInstance().checkCanUseVipFunction(DocTranslateActivity.this ,()->{
                        startTranslate();
                    });
                }
            }else if(id==R.id.mMoreRecordTv){
                ARouter.getInstance().build("/translate/docRecord").navigation();
            }
        }

        private void startTranslate() {
            // The daily document quota is checked after the VIP check; when it is used up, a toast
            // is shown and nothing is sent.
            if (DailyQuota.isDocQuotaAvailable(DocTranslateActivity.this)) {
                presenter.prepareDocument(selectedFile);
            } else {
               showToast("通道拥堵中，明天再来哦");
            }
        }
    }

    /**
     * Picks the icon from the text after the last dot of the path, lowercased and matched with
     * contains, so "report.DOCX" gives the doc icon and "sheet.xlsx" the excel one. No file, no
     * dot, a trailing dot or an unmatched suffix such as "txt" all fall back to the doc icon.
     */
    public final int getFileIconRes() {
        if (selectedFile != null) {
            String absolutePath = selectedFile.getAbsolutePath();
            int lastDot = absolutePath.lastIndexOf('.');
            // The dot is searched for in the whole path, so "/data.v2/notes" yields the suffix
            // "v2/notes", which matches nothing.
            if (lastDot != -1 && lastDot < absolutePath.length() - 1) {
                String suffix = absolutePath.substring(lastDot + 1).toLowerCase();
                if (suffix.contains("pdf")) {
                    return R.mipmap.icon_doc_type_pdf;
                }
                if (suffix.contains("doc")) {
                    return R.mipmap.icon_doc_type_doc;
                }
                if (suffix.contains("ppt")) {
                    return R.mipmap.icon_doc_type_ppt;
                }
                if (suffix.contains("xls")) {
                    return R.mipmap.icon_doc_type_excel;
                }
            }
        }
        return R.mipmap.icon_doc_type_doc;
    }

    public final void initRecordList() {
        recordAdapter = new DocTranslateRecordAdapter();
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            BaiduDocTranslationData baiduDocTranslationData = recordAdapter.getItem(position);
            filePicker.openFile(this, new File(baiduDocTranslationData.getLocalFiledPath()));
            hideLoading();
        });
        View empty = View.inflate(this, R.layout.view_doc_record_empty, null);
        recordAdapter.setEmptyView(empty);
        recordAdapter.setUseEmpty(true);
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0, ScreenUtil.dip2px(this, 10F)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void loadRecentRecords() {
        List<BaiduDocTranslationData> allRecords = DocTranslateRecords.getInstance(this)
                .getRecords();
        // subList gives a view of the first five, so 8 stored records show the first 5 and 3
        // records show all 3.
        List<BaiduDocTranslationData> recordList = allRecords.size() > 5
                ? allRecords.subList(0, 5)
                : allRecords;
        recordAdapter.setList(recordList);
    }

    public final void showSelectedFile() {
        // Moves the path text, the icon (enlarged to an 88dp square) and the button look to the
        // file-selected state; with no file nothing changes.
        if (selectedFile != null) {
            binding.filePathText.setText(selectedFile.getAbsolutePath());
            binding.filePathText.setTextColor(Color.parseColor("#FF000000"));
            binding.fileIconView.setImageResource(getFileIconRes());
            ViewGroup.LayoutParams layoutParams = binding.fileIconView.getLayoutParams();
            layoutParams.width = ScreenUtil.dip2px(this, 88);
            layoutParams.height = ScreenUtil.dip2px(this, 88);
            binding.fileIconView.setLayoutParams(layoutParams);
            binding.translateButton.setText("立即翻译");
            binding.translateButton.setTextColor(Color.parseColor("#FFFFFF"));
            binding.translateButton.setBackgroundResource(R.drawable.shape_appcolor_25);
        }
    }

    public final void bindHeaderText() {
        binding.targetLanguageText.setText(presenter.getTargetLanguageName());
        binding.sourceLanguageText.setText(presenter.getSourceLanguageName());
    }

    @Override
    public void showSpeechResult(String sourceText, String translatedText) {

    }

    @Override
    public void showTranslation(String translation) {

    }

    @Override
    public void showDocResult(BaiduDocTranslationResult result) {
        hideLoading();
        // Loading is hidden first, then saving is handed to DocTranslator to run in the background
        // with this activity passed along.
        filePicker.saveInBackground(result, this);
    }

    @Override
    public void showFailure() {
        hideLoading();
    }

    @Override
    public void init() {
        binding.setHandler(new TranslateClickHandler());
        AppUtil.getLoginResponse().getUserVo().getUserId();
        presenter.fetchToken();
        bindHeaderText();
        filePicker = new DocTranslator(this, this);
        initRecordList();
    }

    @Override
    public void onFilesPicked(List<Uri> uris, List<String> fileNames) {
        if (uris != null && !uris.isEmpty()) {
            // Only the first picked URI is used; other URIs and the file names are ignored, and a
            // null or empty list leaves the current selection as it is.
            selectedFile = filePicker.resolveToFile(this, uris.get(0));
            showSelectedFile();
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        filePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter's polling as the activity ends, before the base teardown runs.
        presenter.stopPolling();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so records saved while the user was away appear when they
        // return.
        loadRecentRecords();
    }
}

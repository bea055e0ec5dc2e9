/*
 * Runs the spoken translation screen, with one record button for each language. A tap first
 * requests the RECORD_AUDIO permission. When the grant is complete, a confirm dialog appears, and
 * confirming it calls the presenter's translateRecording with a direction flag. Results return
 * through showSpeechResult, which fills the source and result views and reveals the result panel;
 * the delete action hides that panel again. Like the input screen, it shares the presenter's
 * reversed flag for direction.
 */
package com.belnorex.module_translate.activity;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import java.util.List;

import dialog.ConfirmDialog;
import dialog.FullScreenTextDialog;
import app.translate.TranslatePresenter;
import app.translate.TranslateView;
import com.hjq.permissions.XXPermissions;

@Route(path = "/translate/record")
public class RecordTranslateActivity extends BaseMvpActivity<ActivityRecordTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_translate;
    }

    @Override
    public View getTitleBarView() {
        return binding.contentLayout;
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    public final void updateTexts() {
        binding.targetLanguageTv.setText(presenter.getTargetLanguageName());
        // The left button's label puts the target language name into the format's %s, and the
        // right button's label puts in the source name, matching the pairing used in
        // showConfirmDialog.
        binding.recordLeftTv.setText(String.format("\u70b9\u51fb\u8bf4%s", presenter.getTargetLanguageName()));
        binding.sourceLanguageTv.setText(presenter.getSourceLanguageName());
        binding.recordRightTv.setText(String.format("\u70b9\u51fb\u8bf4%s", presenter.getSourceLanguageName()));
    }

    @Override
    public void showTranslation(String translation) {

    }

    @Override
    public void showDocResult(BaiduDocTranslationResult result) {

    }

    @Override
    public void showFailure() {
        showToast("\u7ffb\u8bd1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    @Override
    public void showSpeechResult(String sourceText, String translatedText) {
        // This is the only callback on this screen that shows results; showTranslation does
        // nothing here.
        binding.sourceTextTv.setText(sourceText);
        binding.resultTv.setText(translatedText);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // The presenter exists before init runs, so it can fetch the token and updateTexts can
        // read names right away.
        binding.setClickListener(new RecordClickListener());
        presenter.fetchToken();
        updateTexts();
    }

    public class RecordClickListener {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mChangeIv) {
                presenter.reversed = !presenter.reversed;
                updateTexts();
            } else if (id == R.id.mRecordLeftTv || id == R.id.mRecordRightTv) {
                // The side is computed before the request because the grant callback runs later
                // and needs to know which button started it.
                boolean isLeft = id == R.id.mRecordLeftTv;
                XXPermissions.with(RecordTranslateActivity.this)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .request((permissions, allGranted) -> showConfirmDialog(isLeft, permissions, allGranted));

            } else if (id == R.id.copy) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    AppUtil.copyText(RecordTranslateActivity.this, text);
                }
            } else if (id == R.id.fullScreen) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    new FullScreenTextDialog(RecordTranslateActivity.this, text).show();
                }
            } else if (id == R.id.share) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    AppUtil.shareTextToSystem(RecordTranslateActivity.this, text);
                }
            } else if (id == R.id.del) {
                // Only the panel is hidden; resultTv keeps its text until the next
                // showSpeechResult.
                binding.resultLayout.setVisibility(View.GONE);
            }
        }

        private void showConfirmDialog(boolean isLeftBtn, List<String> permissions, boolean allGranted) {
            // If any permission is refused the tap ends silently, with no dialog and no recording.
            if (allGranted) {
                // Left button shows the target language name, right shows the source.
                String text = isLeftBtn ? presenter.getTargetLanguageName() : presenter.getSourceLanguageName();
                // Recording and translation begin only from the dialog's confirm callback.
                new ConfirmDialog(RecordTranslateActivity.this, text, () -> translateRecording(isLeftBtn)).show();
            }
        }

        /**
         * The flag passed is isLeftBtn XOR reversed. With reversed false, left gives true and
         * right gives false. With reversed true, left gives false and right gives true.
         */
        private void translateRecording(boolean isLeftBtn) {
            // The left button's speaker talks in the target language, so that side translates
            // against the presenter's current direction.
            presenter.translateRecording(isLeftBtn != presenter.reversed);
        }
    }
}

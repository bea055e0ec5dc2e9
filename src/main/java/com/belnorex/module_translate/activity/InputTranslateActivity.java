/*
 * Runs the typed-text translation screen. init binds a click handler, makes the result view
 * scrollable, keeps the input's drag gestures inside the field, asks the presenter for a token and
 * fills the language labels. The translate action sends the trimmed input to TranslatePresenter,
 * which answers through the TranslateView callbacks. showTranslation writes into the result view,
 * and the copy, full-screen, share and speech actions later read from that view. The swap action
 * flips the presenter's shared reversed flag and redraws the labels from it.
 */
package com.belnorex.module_translate.activity;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBinding;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import app.translate.TranslatePresenter;
import app.translate.TranslateView;
import app.voice.TtsPlayer;

import dialog.FullScreenTextDialog;

@Route(path = "/translate/input")
public class InputTranslateActivity extends BaseMvpActivity<ActivityInputTranslateBinding, TranslateView, TranslatePresenter> implements TranslateView {

    // 输入框获得焦点时阻止父布局拦截滑动
    private boolean onInputTouch(View v, MotionEvent event) {
        // Only a focused input claims the gesture; while it is unfocused the method returns false
        // and the parent may intercept as usual, so page scrolling still works.
        if (binding.inputEt.hasFocus()) {
            // Stops the parent from intercepting the rest of this gesture, so a drag scrolls the
            // text inside the field instead of the page.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK removes the pointer-index bits before the compare; on a scroll action
            // the parent may intercept again and the event is reported as consumed.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_translate;
    }

    @Override
    public View getTitleBarView() {
        return binding.contentLayout;
    }

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * The labels come from the presenter, so this must run after the presenter exists and again
     * after every change to reversed.
     */
    public final void updateTexts() {
        binding.targetLanguageTv.setText(presenter.getTargetLanguageName());
        binding.sourceLanguageTv.setText(presenter.getSourceLanguageName());
    }

    @Override
    public void showTranslation(String translation) {
        // Every result action below reads this view, so its text is the only store of the latest
        // translation.
        binding.resultTv.setText(translation);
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

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // The layout calls onClick on this listener, which routes each tap by view id.
        binding.setClickListener(new InputClickListener());
        binding.resultTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.inputEt.setOnTouchListener((v, event) -> onInputTouch(v, event));
        // The token is requested once at start, before the user can ask for any translation.
        presenter.fetchToken();
        updateTexts();
    }

    /**
     * Single click entry point for the layout; onClick compares the tapped view's id against each
     * control and ignores ids that match none of them.
     */
    public class InputClickListener {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mChangeIv) {
                // reversed lives on the presenter and decides which name getSourceLanguageName and
                // getTargetLanguageName return; flipping it twice restores the original direction.
                presenter.reversed = !presenter.reversed;
                updateTexts();
            } else if (id == R.id.translate) {
                // The trim makes whitespace-only input count as empty: "   " becomes "" and shows
                // a toast without sending a request.
                String sourceText = binding.inputEt.getText().toString().trim();
                if (TextUtil.isEmpty(sourceText)) {
                    showToast("\u8bf7\u8f93\u5165\u8981\u7ffb\u8bd1\u7684\u5185\u5bb9");
                    return;
                }
                presenter.translateText(sourceText);
            } else if (id == R.id.mClearTv) {
                // Clears the input and the result together, so the result actions find empty text
                // and do nothing.
                binding.inputEt.setText("");
                binding.resultTv.setText("");
            } else if (id == R.id.copy) {
                // Copy, full screen, share and speech each read the current result text and do
                // nothing while it is empty.
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    AppUtil.copyText(InputTranslateActivity.this, text);
                }
            } else if (id == R.id.fullScreen) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    new FullScreenTextDialog(InputTranslateActivity.this, text).show();
                }
            } else if (id == R.id.share) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    AppUtil.shareTextToSystem(InputTranslateActivity.this, text);
                }
            } else if (id == R.id.playAudio) {
                String text = binding.resultTv.getText().toString();
                if (!TextUtil.isEmpty(text)) {
                    showLoading();
                    // TTS 播放
                    TtsPlayer.getInstance(InputTranslateActivity.this)
                            .speak(InputTranslateActivity.this, text);
                    hideLoading();
                }
            }
        }
    }
}

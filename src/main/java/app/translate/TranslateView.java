/*
 * Adds the translation screen's callbacks: text and speech results, a failed request and a
 * finished document translation.
 */
package app.translate;

import app.base.BaseView;

import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

public interface TranslateView extends BaseView {
    void showTranslation(String text);

    void showSpeechResult(String from, String to);

    void showFailure();

    void showDocResult(BaiduDocTranslationResult result);
}

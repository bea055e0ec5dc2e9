/*
 * Wraps the single job data record that a response's result carries. The getter and setter pass it
 * through unchanged.
 */
package com.belnorex.module_translate.model.doc;

/**
 * 可翻译的文档 - 结果对象
 */
public class BaiduDocTranslationResult {
    private BaiduDocTranslationData data;

    public BaiduDocTranslationData getData() {
        return data;
    }

    public void setData(BaiduDocTranslationData data) {
        this.data = data;
    }
}

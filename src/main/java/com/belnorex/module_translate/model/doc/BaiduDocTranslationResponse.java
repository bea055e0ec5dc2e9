/*
 * Top-level response for a document translation query. It pairs a log id with a result object,
 * which in turn wraps the job's data record. The setters store their values unchanged.
 */
package com.belnorex.module_translate.model.doc;

/**
 * 可翻译的文档-响应实体对象
 */
public class BaiduDocTranslationResponse {

    private long             log_id;
    private BaiduDocTranslationResult result;

    public long getLog_id() {
        return log_id;
    }

    public BaiduDocTranslationResult getResult() {
        return result;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(BaiduDocTranslationResult result) {
        this.result = result;
    }

}

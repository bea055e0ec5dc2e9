/*
 * Holds the reply to a document translation create request: an error code and message, a log id,
 * and a nested result with the new job's id and status. isSuccess combines these into one check.
 */
package com.belnorex.module_translate.model.doc;

public class BaiduDocTranslateCreateModel {

    private int         error_code;
    private String      error_msg;
    private long        log_id;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public long getLog_id() {
        return log_id;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * A zero error code alone is not enough: the result and its id must also be present, so a zero
     * code with a missing result still counts as failure.
     */
    public boolean isSuccess() {
        return error_code == 0 && result != null && result.id != null;
    }

    public static class ResultBean {

        private String id;
        private String status;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}

/*
 * Nested reply for text translation: result holds trans_result, a list whose entries each carry
 * dst. Without setters, any level can be null or empty, so callers must check each level before
 * reading dst.
 */
package com.belnorex.module_translate.model;

import java.util.List;

public class TextTranslateResultModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<TransResultBean> trans_result;

        public List<TransResultBean> getTrans_result() {
            return trans_result;
        }

        public static class TransResultBean {
            private String dst;

            public String getDst() {
                return dst;
            }
        }
    }
}

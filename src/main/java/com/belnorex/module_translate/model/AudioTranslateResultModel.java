/*
 * Reply model for speech translation with no setters or constructor, so its fields are filled only
 * by reflection, and every getter returns null until then.
 */
package com.belnorex.module_translate.model;

public class AudioTranslateResultModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * What was recognised (source) and its translation (target).
     */
    public static class ResultBean {
        private String source;
        private String target;

        public String getSource() {
            return source;
        }

        public String getTarget() {
            return target;
        }
    }
}

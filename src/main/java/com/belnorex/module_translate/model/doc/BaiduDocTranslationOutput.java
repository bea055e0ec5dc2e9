/*
 * Wraps the list of translated output files for a job. The list is stored and returned as given,
 * with no copy made.
 */
package com.belnorex.module_translate.model.doc;

import java.util.List;

public class BaiduDocTranslationOutput {
    private List<BaiduDocTranslationFile> files;

    public List<BaiduDocTranslationFile> getFiles() {
        return files;
    }

    public void setFiles(List<BaiduDocTranslationFile> files) {
        this.files = files;
    }
}

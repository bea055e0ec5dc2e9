/*
 * Reply model with no setters; filename and url are filled by reflection and are null until then.
 */
package com.belnorex.module_translate.model.doc;

/**
 * A translated file: its name and where to download it.
 */
public class BaiduDocTranslationFile {
    private String filename;
    private String url;

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }
}

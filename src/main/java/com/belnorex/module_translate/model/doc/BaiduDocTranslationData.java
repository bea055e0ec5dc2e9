/*
 * Describes one document translation job: its creation, update and expiry times, source and target
 * languages, domain, status and reason, and input and output descriptions. It also keeps a local
 * file path. getFileName and getIconType derive a display name and an icon resource from that path
 * on every call, so nothing is cached and a new path takes effect at once.
 */
package com.belnorex.module_translate.model.doc;

import com.belnorex.module_translate.R;

/**
 * data 可翻译的文档-文档的数据
 */
public class BaiduDocTranslationData {
    private long                   created_at;
    private String                 domain;
    private long                   expired_at;
    private String                 from;
    private String                 id;
    private BaiduDocTranslationInput  input;
    /**
     * Both getFileName and getIconType read only this field. When it is null, both fall back to
     * the name "record.pdf".
     */
    private String                    localFiledPath;
    /**
     * Marked transient, so Java serialization skips it.
     */
    private transient String          localFilePathResolved;
    private BaiduDocTranslationOutput output;
    private String                      reason;
    private String                      status;
    private String                      to;
    private long                        updated_at;

    public long getCreated_at() {
        return created_at;
    }

    public String getDomain() {
        return domain;
    }

    public long getExpired_at() {
        return expired_at;
    }

    /**
     * 获取文件名
     */
    public String getFileName() {
        // Because of this fallback, a job with no local path also shows the pdf icon, since
        // getIconType reuses the name.
        if (localFiledPath == null) {
            return "record.pdf";
        }
        String fileName;
        // Keeps the text after the last '/'. For example, "/sdcard/docs/report.docx" gives
        // "report.docx", and a path with no slash is returned whole. A path ending in '/' gives an
        // empty name.
        int  index    = localFiledPath.lastIndexOf("/");
        if (index != -1) {
            fileName = localFiledPath.substring(index + 1);
        } else {
            fileName = localFiledPath;
        }
        return fileName;
    }

    public String getFrom() {
        return from;
    }

    /**
     * 获取文件 Icon
     */
    public int getIconType() {
        // Takes the text after the last dot, lowercased; with no dot the whole path is used.
        // Checks use contains, so "docx", "pptx" and "xlsx" map to the doc, ppt and excel icons,
        // and pdf is tested first. Any other extension falls back to the doc icon. A missing path
        // uses getFileName's fallback.
        String path = localFiledPath != null ? localFiledPath : getFileName();
        // For example, "/a/b.XLSX" gives "xlsx", which passes only the xls check. "notes.pdf.doc"
        // gives "doc", because only the last dot counts.
        String lowercase = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if (lowercase.contains("pdf")){
            return R.mipmap.icon_doc_type_pdf;
        }
        if (lowercase.contains("doc")){
            return R.mipmap.icon_doc_type_doc;
        }
        if (lowercase.contains("ppt")){
            return R.mipmap.icon_doc_type_ppt;
        }
        if (lowercase.contains("xls")){
            return R.mipmap.icon_doc_type_excel;
        }
        return R.mipmap.icon_doc_type_doc;
    }

    public String getId() {
        return id;
    }

    public BaiduDocTranslationInput getInput() {
        return input;
    }

    public String getLocalFiledPath() {
        return localFiledPath;
    }

    public BaiduDocTranslationOutput getOutput() {
        return output;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInput(BaiduDocTranslationInput input) {
        this.input = input;
    }

    /**
     * Setting a new path changes what getFileName and getIconType return, since both read it fresh
     * each time.
     */
    public void setLocalFiledPath(String localFiledPath) {
        this.localFiledPath = localFiledPath;
    }

    public void setOutput(BaiduDocTranslationOutput output) {
        this.output = output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}

/*
 * Option model with a boxed pos, a detail text and a posImageUrl, exposed to interface a through
 * getPickerViewText.
 */
package com.torteren.lease_base.model;

import b3.a;

public class SelectModel implements a {
    private String detail;
    /**
     * Boxed Integer, so pos can be null, and unboxing it without a check throws.
     */
    private Integer pos;
    private String posImageUrl;

    public String getDetail() {
        return this.detail;
    }

    /**
     * Returns detail unchanged, so a null detail comes back as null.
     */
    @Override
    public String getPickerViewText() {
        return this.detail;
    }

    public Integer getPos() {
        return this.pos;
    }

    public String getPosImageUrl() {
        return this.posImageUrl;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public void setPosImageUrl(String posImageUrl) {
        this.posImageUrl = posImageUrl;
    }
}

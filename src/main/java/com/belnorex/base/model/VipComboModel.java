/*
 * Read-only combo fields filled by Gson from the backend; the price stays a string, exactly as
 * sent.
 */
package com.belnorex.base.model;

/**
 * One VIP combo: its id, the period shown and the price in yuan.
 */
public class VipComboModel {
    private long itemId;
    private String monthTip;
    private String rmb;

    public long getItemId() {
        return itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getRmb() {
        return rmb;
    }
}

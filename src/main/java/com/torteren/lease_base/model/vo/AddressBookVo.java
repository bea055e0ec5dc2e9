/*
 * Holds a phone string, a remark name and a cCode string, all null until set.
 */
package com.torteren.lease_base.model.vo;

public class AddressBookVo {
    private String cCode;
    private String phone;
    private String remarkName;

    public String getPhone() {
        return this.phone;
    }

    public String getRemarkName() {
        return this.remarkName;
    }

    /**
     * The accessors are named getcCode and setcCode, with a lower-case c after get and set.
     */
    public String getcCode() {
        return this.cCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }
}

/*
 * One contact row with icon, title and contact strings; the only constructor takes all three.
 */
package com.torteren.lease_base.model.vo;

public class ContactListVo {
    private String contact = "";
    private String icon = "";
    private String title = "";

    /**
     * The arguments come in icon, title, contact order, which differs from the field declaration
     * order, and passing null replaces the "" defaults.
     */
    public ContactListVo(String icon, String title, String contact) {
        this.icon = icon;
        this.title = title;
        this.contact = contact;
    }

    public String getContact() {
        return this.contact;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Contact section made of a title, a description and a list of ContactListVo rows. The list starts
 * as an empty ArrayList and the strings as "", so a new instance can be iterated and shown without
 * null checks until a setter stores null.
 */
package com.torteren.lease_base.model.vo;

import java.util.ArrayList;
import java.util.List;

public class ContactVo {
    /**
     * The setter swaps in the caller's list reference, so adding to the returned list changes
     * whatever list was last set.
     */
    private List<ContactListVo> contactListVos = new ArrayList<>();
    private String desc = "";
    private String title = "";

    public List<ContactListVo> getContactListVos() {
        return this.contactListVos;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContactListVos(List<ContactListVo> contactListVos) {
        this.contactListVos = contactListVos;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

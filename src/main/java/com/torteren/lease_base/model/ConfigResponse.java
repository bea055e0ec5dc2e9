/*
 * Configuration payload that groups contact information (tips text, a tips phone and a ContactVo),
 * a link URL, a location-data URL, a list of relation-type options as SelectModel items, and a
 * SwitchVo. The getters and setters pass values through unchanged.
 */
package com.torteren.lease_base.model;

import com.torteren.lease_base.model.vo.ContactVo;
import com.torteren.lease_base.model.vo.SwitchVo;

import java.util.List;

public class ConfigResponse {
    /**
     * contactTips, contactTipsPhone and locationDataUrl start as empty strings, so they read as ""
     * rather than null when never set; a setter can still store null.
     */
    private String contactTips = "";
    private String contactTipsPhone = "";
    private ContactVo contactVo;
    /**
     * linkUrl, contactVo, relationType and switchVo have no initializer and read null until set.
     */
    private String linkUrl;
    private String locationDataUrl = "";
    /**
     * Each option is a SelectModel, whose getPickerViewText returns its detail string.
     */
    private List<SelectModel> relationType;
    private SwitchVo switchVo;

    public String getContactTips() {
        return this.contactTips;
    }

    public String getContactTipsPhone() {
        return this.contactTipsPhone;
    }

    public ContactVo getContactVo() {
        return this.contactVo;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getLocationDataUrl() {
        return this.locationDataUrl;
    }

    public List<SelectModel> getRelationType() {
        return this.relationType;
    }

    public SwitchVo getSwitchVo() {
        return this.switchVo;
    }

    public void setContactTips(String contactTips) {
        this.contactTips = contactTips;
    }

    public void setContactTipsPhone(String contactTipsPhone) {
        this.contactTipsPhone = contactTipsPhone;
    }

    public void setContactVo(ContactVo contactVo) {
        this.contactVo = contactVo;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocationDataUrl(String locationDataUrl) {
        this.locationDataUrl = locationDataUrl;
    }

    public void setRelationType(List<SelectModel> relationType) {
        this.relationType = relationType;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }
}

/*
 * Mutable settings bundle of contact, logout, watermark, member, album and face-feature text, with
 * lists of SelectModel entries for icons and images. Most getters return the stored field, so
 * unset values come back null. getMoreTipsUrls differs: it returns a fresh empty ArrayList when
 * its field is null. That fresh list is not stored, so adding to it does not change this object,
 * and a second call returns another new list.
 */
package com.torteren.lease_base.model.vo;

import com.torteren.lease_base.model.SelectModel;

import java.util.ArrayList;
import java.util.List;

public class OtherConfigVo {
	private String contact;       //联系方式
	private String contactTips;   //联系方式说明
	private String contactTimeTips; //联系时间说明
	private String logoutTitle;   //注销说明
	private String watermarkUrl;   //水印地址
	private String vipPrivilegeTips;//会员说明
	private List<SelectModel> vipPrivilegeIcons;//VIP特权
	private String photoAlbumTips;	//相册提示
	private List<SelectModel> photoAlbumTipsUrls;//相册提示图片
	/**
	 * This single string is kept beside the photoAlbumTipsUrls list; the two are set on their own,
	 * and nothing here keeps them consistent.
	 */
	private String photoAlbumTipsUrl;	//相册提示地址
	private List<SelectModel> moreTipsUrls;//更多提示图片
	private String facialFeatureTitle;
	public String getContact() {
		return contact;
	}

	public String getContactTimeTips() {
		return contactTimeTips;
	}

	public String getContactTips() {
		return contactTips;
	}
	public String getFacialFeatureTitle(){
		return facialFeatureTitle;
	}
	public String getLogoutTitle() {
		return logoutTitle;
	}

	/**
	 * Null-safe read: with moreTipsUrls unset, the caller gets an empty list it can iterate. A
	 * list that has been set is returned by reference, so edits to it change this object's list.
	 */
	public List<SelectModel> getMoreTipsUrls() {
		return moreTipsUrls == null ? new ArrayList<>() : moreTipsUrls;
	}

	public String getPhotoAlbumTips() {
		return photoAlbumTips;
	}

	public String getPhotoAlbumTipsUrl() {
		return photoAlbumTipsUrl;
	}

	/**
	 * Unlike getMoreTipsUrls, this returns null when unset, so callers must check before
	 * iterating.
	 */
	public List<SelectModel> getPhotoAlbumTipsUrls() {
		return photoAlbumTipsUrls;
	}

	public List<SelectModel> getVipPrivilegeIcons() {
		return vipPrivilegeIcons;
	}

	public String getVipPrivilegeTips() {
		return vipPrivilegeTips;
	}

	public String getWatermarkUrl() {
		return watermarkUrl;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setContactTimeTips(String contactTimeTips) {
		this.contactTimeTips = contactTimeTips;
	}

	public void setContactTips(String contactTips) {
		this.contactTips = contactTips;
	}

	public void setFacialFeatureTitle(String facialFeatureTitle) {
		this.facialFeatureTitle = facialFeatureTitle;
	}

	public void setLogoutTitle(String logoutTitle) {
		this.logoutTitle = logoutTitle;
	}

	public void setMoreTipsUrls(List<SelectModel> moreTipsUrls) {
		this.moreTipsUrls = moreTipsUrls;
	}

	public void setPhotoAlbumTips(String photoAlbumTips) {
		this.photoAlbumTips = photoAlbumTips;
	}

	public void setPhotoAlbumTipsUrl(String photoAlbumTipsUrl) {
		this.photoAlbumTipsUrl = photoAlbumTipsUrl;
	}

	public void setPhotoAlbumTipsUrls(List<SelectModel> photoAlbumTipsUrls) {
		this.photoAlbumTipsUrls = photoAlbumTipsUrls;
	}

	public void setVipPrivilegeIcons(List<SelectModel> vipPrivilegeIcons) {
		this.vipPrivilegeIcons = vipPrivilegeIcons;
	}

	public void setVipPrivilegeTips(String vipPrivilegeTips) {
		this.vipPrivilegeTips = vipPrivilegeTips;
	}

	public void setWatermarkUrl(String watermarkUrl) {
		this.watermarkUrl = watermarkUrl;
	}



}

/*
 * Mutable section record that ties a section id and a brand id to a title, description, cover
 * image and a list of MallItemVo items for display.
 */
package com.torteren.lease_base.model.vo;

import java.util.List;

public class PhonePrefectureVo {
	private long phonePrefectureId;//租赁手机专区id
	private long mallBrandId;   //租赁品牌id
	private String title;               //租赁品牌
	private String describe;			//描述
	private String coverUrl;            //封面图
	private List<MallItemVo> mallItemVos ;     //租赁商品

	/**
	 * The no-argument constructor leaves the ids at 0 and the title, text, image and list null.
	 */
	public PhonePrefectureVo() {
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getDescribe() {
		return describe;
	}

	public long getMallBrandId() {
		return mallBrandId;
	}

	public List<MallItemVo> getMallItemVos() {
		return mallItemVos;
	}

	public long getPhonePrefectureId() {
		return phonePrefectureId;
	}

	public String getTitle() {
		return title;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setMallBrandId(long mallBrandId) {
		this.mallBrandId = mallBrandId;
	}

	/**
	 * Keeps the caller's list reference; a null list is stored as it is and returned by
	 * getMallItemVos.
	 */
	public void setMallItemVos(List<MallItemVo> mallItemVos) {
		this.mallItemVos = mallItemVos;
	}

	public void setPhonePrefectureId(long phonePrefectureId) {
		this.phonePrefectureId = phonePrefectureId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}

/*
 * Mutable listing record for one item, holding ids for the item, its category and its brand, plus
 * a title, a cover image, a BigDecimal price with a text form, a remark, and a separate BigDecimal
 * amount for screen cover. Prices are BigDecimal so amounts keep exact decimal digits. No code
 * here links price to priceDesc, so callers must keep the two in step.
 */
package com.torteren.lease_base.model.vo;

import java.math.BigDecimal;

public class MallItemVo {
	private long mallItemId;
	private String title;         //标题
	private String coverUrl;      //封面图
	private BigDecimal price;     //价格
	private String priceDesc; //价格描述
	private String remark;      //描述
	private long mallCategoryId;  //分类ID
	private long mallBrandId;     //品牌ID
	private BigDecimal screenFusePrice;//屏幕保险


	/**
	 * The explicit no-argument constructor leaves every field at its default: ids are 0, and
	 * strings and prices are null.
	 */
	public MallItemVo() {
	}


	public String getCoverUrl() {
		return coverUrl;
	}


	public long getMallBrandId() {
		return mallBrandId;
	}


	public long getMallCategoryId() {
		return mallCategoryId;
	}


	public long getMallItemId() {
		return mallItemId;
	}


	public BigDecimal getPrice() {
		return price;
	}
	public String getPriceDesc() {
		return priceDesc;
	}


	public String getRemark() {
		return remark;
	}


	public BigDecimal getScreenFusePrice() {
		return screenFusePrice;
	}


	public String getTitle() {
		return title;
	}


	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}


	public void setMallBrandId(long mallBrandId) {
		this.mallBrandId = mallBrandId;
	}


	public void setMallCategoryId(long mallCategoryId) {
		this.mallCategoryId = mallCategoryId;
	}


	public void setMallItemId(long mallItemId) {
		this.mallItemId = mallItemId;
	}


	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}


	public void setRemark(String remark) {
		this.remark = remark;
	}


	public void setScreenFusePrice(BigDecimal screenFusePrice) {
		this.screenFusePrice = screenFusePrice;
	}


	public void setTitle(String title) {
		this.title = title;
	}
}

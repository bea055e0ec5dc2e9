/*
 * Mutable price row keyed by an item id and six spec ids, carrying a day price, a unit price and
 * its own row id. The six spec id names follow the colour, quality, Ram, tenancy, network and meal
 * types noted in MallDetailSpecVo.
 */
package com.torteren.lease_base.model.vo;

import java.math.BigDecimal;

/**
 * 规格价格
 */ 
public class SpecPriceVos {
	/**
	 * long ids default to 0 when not set, so an unassigned spec id reads as 0.
	 */
	private long mallItemId;
	private long colourSpecId;
	private long qualitySpecId;
	private long ramSpecId;
	private long tenancySpecId;
	private long networkSpecId;
	private long mealSpecId;
	/**
	 * dayPrice and price are set separately; nothing here derives one from the other.
	 */
	private BigDecimal dayPrice;//日租单价
	private BigDecimal price;//租赁单价
	private long mallItemPhoneSpecPriceId;

	public SpecPriceVos() {
	}

	public long getColourSpecId() {
		return colourSpecId;
	}

	public BigDecimal getDayPrice() {
		return dayPrice;
	}

	public long getMallItemId() {
		return mallItemId;
	}

	public long getMallItemPhoneSpecPriceId() {
		return mallItemPhoneSpecPriceId;
	}

	public long getMealSpecId() {
		return mealSpecId;
	}

	public long getNetworkSpecId() {
		return networkSpecId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public long getQualitySpecId() {
		return qualitySpecId;
	}

	public long getRamSpecId() {
		return ramSpecId;
	}

	public long getTenancySpecId() {
		return tenancySpecId;
	}

	public void setColourSpecId(long colourSpecId) {
		this.colourSpecId = colourSpecId;
	}

	public void setDayPrice(BigDecimal dayPrice) {
		this.dayPrice = dayPrice;
	}

	public void setMallItemId(long mallItemId) {
		this.mallItemId = mallItemId;
	}

	public void setMallItemPhoneSpecPriceId(long mallItemPhoneSpecPriceId) {
		this.mallItemPhoneSpecPriceId = mallItemPhoneSpecPriceId;
	}

	public void setMealSpecId(long mealSpecId) {
		this.mealSpecId = mealSpecId;
	}

	public void setNetworkSpecId(long networkSpecId) {
		this.networkSpecId = networkSpecId;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setQualitySpecId(long qualitySpecId) {
		this.qualitySpecId = qualitySpecId;
	}

	public void setRamSpecId(long ramSpecId) {
		this.ramSpecId = ramSpecId;
	}

	public void setTenancySpecId(long tenancySpecId) {
		this.tenancySpecId = tenancySpecId;
	}

}

/*
 * Mutable membership item record with an id, a length and its unit texts, a time unit code and a
 * price. Per the field notes, it also has extra figures for longer plans: day price, order count,
 * discount title, unit price and original price. Every amount is a BigDecimal left null until set,
 * and counts default to 0. No method here computes any amount from another, so a caller must fill
 * unitPrice, dayPrice and originalPrice consistently with price and dateNum.
 */
package com.torteren.lease_base.model.vo;

import java.math.BigDecimal;

public class VipItemVo {
	private long vipItemId;    //vipItemId
	/**
	 * dateNum is an int count; dateUnit, timeUnit and time are separate texts and are not derived
	 * from it here.
	 */
	private int dateNum;       //天数
	private String dateUnit;   //天数单位描述
	private String timeUnit;   //时间单位描述
	/**
	 * An int code with no range check; values beyond 0 and 1 are stored as given.
	 */
	private int timeUnitType;  //(0:day,1:month)
	private String unit;       //商品单位描述
	private BigDecimal price; //价格
	private String time;// 周期时间
	private BigDecimal dayPrice;//租赁单价（1个月+）
	private long orderNum;//下单人数（1个月+）
	private String discountTitle;//折扣标题（1个月+）
	private BigDecimal unitPrice;//计算单价（1个月+）
	private BigDecimal originalPrice;//原价（1个月+）

	public int getDateNum() {
		return dateNum;
	}

	public String getDateUnit() {
		return dateUnit;
	}

	public BigDecimal getDayPrice() {
		return dayPrice;
	}

	public String getDiscountTitle() {
		return discountTitle;
	}

	public long getOrderNum() {
		return orderNum;
	}

	public BigDecimal getOriginalPrice() {
		return originalPrice;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public String getTime() {
		return time;
	}

	public String getTimeUnit() {
		return timeUnit;
	}

	public int getTimeUnitType() {
		return timeUnitType;
	}

	public String getUnit() {
		return unit;
	}

	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public long getVipItemId() {
		return vipItemId;
	}

	public void setDateNum(int dateNum) {
		this.dateNum = dateNum;
	}

	public void setDateUnit(String dateUnit) {
		this.dateUnit = dateUnit;
	}

	public void setDayPrice(BigDecimal dayPrice) {
		this.dayPrice = dayPrice;
	}

	public void setDiscountTitle(String discountTitle) {
		this.discountTitle = discountTitle;
	}

	public void setOrderNum(long orderNum) {
		this.orderNum = orderNum;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
	}

	public void setTimeUnitType(int timeUnitType) {
		this.timeUnitType = timeUnitType;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	public void setVipItemId(long vipItemId) {
		this.vipItemId = vipItemId;
	}

}

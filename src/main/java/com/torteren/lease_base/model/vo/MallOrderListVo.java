/*
 * Mutable order row for a list view. It holds the order id, quantity, unit and term prices, the
 * order, buyout, first-month and deposit amounts, a screen cover flag, item text and image, hints
 * and courier details. Amounts are BigDecimal and stay null until set, while hint and hint_contact
 * start as empty strings so readers get text without a null check. No method computes one amount
 * from another, and orderShowType only records how a caller should show orderPrice.
 */
package com.torteren.lease_base.model.vo;

import java.math.BigDecimal;

public class MallOrderListVo {

	private long mallOrderId;    //订单id
	/**
	 * itemNum is a long and tenancyNum is an int; this class multiplies neither of them into
	 * orderPrice.
	 */
	private long itemNum;        //租赁商品数量
	private BigDecimal price;    //租赁单价
	private int tenancyNum;      //租期
	private BigDecimal tenancyPrice;       //租期价格
	private BigDecimal orderPrice;//订单价格
	private BigDecimal buyoutPrice;//买断金额
	private BigDecimal initMonthPrice;//首月租赁金额
	/**
	 * This is an int flag, not a boolean; values other than 0 and 1 are stored as given.
	 */
	private int screenFuseState; //屏幕保险 (0否1是)
	private BigDecimal depositPrice;//押金
	private String title;         //标题
	private String coverUrl;      //封面图
	private String specDesc;      //规格描述
	/**
	 * Starts as an empty string rather than null, but setHint can still store null.
	 */
	private String hint = "";      //提示
	private String hint_contact = "";      //联系提示语
	private String courierNumber;//快递单号
	/**
	 * Stored as a byte, so codes outside -128..127 do not fit; setCourierType takes a byte, so
	 * callers passing an int expression must cast it.
	 */
	private byte courierType;//快递方式(0:自己邮寄/仅支付\n1:快递上门,阳光消费)
	private String courierTypeDesc;//快递方式描述
	/**
	 * Plain int flag with no range check; per its field note, 1 means the shown price leaves out
	 * the screen cover amount, but nothing here subtracts it.
	 */
	private int orderShowType; //0默认，1减去保险金额

	public BigDecimal getBuyoutPrice() {
		return buyoutPrice;
	}

	public String getCourierNumber() {
		return courierNumber;
	}

	public byte getCourierType() {
		return courierType;
	}

	public String getCourierTypeDesc() {
		return courierTypeDesc;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public BigDecimal getDepositPrice() {
		return depositPrice;
	}

	public String getHint() {
		return hint;
	}

	public String getHint_contact() {
		return hint_contact;
	}

	public BigDecimal getInitMonthPrice() {
		return initMonthPrice;
	}

	public long getItemNum() {
		return itemNum;
	}

	public long getMallOrderId() {
		return mallOrderId;
	}

	//获取订单金额
	public BigDecimal getOrderPrice() {
		return orderPrice;
	}

	//订单金额展示方式，0默认，1减去保险金额
	public int getOrderShowType() {
		return orderShowType;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public int getScreenFuseState() {
		return screenFuseState;
	}

	public String getSpecDesc() {
		return specDesc;
	}

	public int getTenancyNum() {
		return tenancyNum;
	}

	public BigDecimal getTenancyPrice() {
		return tenancyPrice;
	}

	public String getTitle() {
		return title;
	}

	public void setBuyoutPrice(BigDecimal buyoutPrice) {
		this.buyoutPrice = buyoutPrice;
	}

	public void setCourierNumber(String courierNumber) {
		this.courierNumber = courierNumber;
	}

	public void setCourierType(byte courierType) {
		this.courierType = courierType;
	}

	public void setCourierTypeDesc(String courierTypeDesc) {
		this.courierTypeDesc = courierTypeDesc;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setDepositPrice(BigDecimal depositPrice) {
		this.depositPrice = depositPrice;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setHint_contact(String hint_contact) {
		this.hint_contact = hint_contact;
	}

	public void setInitMonthPrice(BigDecimal initMonthPrice) {
		this.initMonthPrice = initMonthPrice;
	}

	public void setItemNum(long itemNum) {
		this.itemNum = itemNum;
	}

	public void setMallOrderId(long mallOrderId) {
		this.mallOrderId = mallOrderId;
	}

	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setOrderShowType(int orderShowType) {
		this.orderShowType = orderShowType;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setScreenFuseState(int screenFuseState) {
		this.screenFuseState = screenFuseState;
	}

	public void setSpecDesc(String specDesc) {
		this.specDesc = specDesc;
	}

	public void setTenancyNum(int tenancyNum) {
		this.tenancyNum = tenancyNum;
	}

	public void setTenancyPrice(BigDecimal tenancyPrice) {
		this.tenancyPrice = tenancyPrice;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}

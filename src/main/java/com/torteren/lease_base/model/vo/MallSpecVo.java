/*
 * Mutable pair of a long spec id and a display name, used as the element type of MallDetailSpecVo
 * lists; the two fields start at 0 and null.
 */
package com.torteren.lease_base.model.vo;

/**
 * 规格
 */
public class MallSpecVo {
	private long mallSpecId;//租赁商品规格id
	private String specName;         //描述

	public MallSpecVo() {
	}

	public long getMallSpecId() {
		return mallSpecId;
	}

	public String getSpecName() {
		return specName;
	}

	public void setMallSpecId(long mallSpecId) {
		this.mallSpecId = mallSpecId;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

}

/*
 * Groups a spec type code, its display text and a list of MallSpecVo entries, so that one instance
 * carries every option of a single spec kind.
 */
package com.torteren.lease_base.model.vo;

import java.util.List;

public class MallDetailSpecVo {
	private int specType;   			//类型(0:colour 颜色,1:quality 质量,2:Ram 运行内存,3:tenancy 租期,5:network 网络,6:meal 套餐)
	private String specTypeDesc;  		//类型描述
	private List<MallSpecVo> specVos;//规格列表
	
	public int getSpecType() {
		return specType;
	}

	public String getSpecTypeDesc() {
		return specTypeDesc;
	}

	public List<MallSpecVo> getSpecVos() {
		return specVos;
	}

	public void setSpecType(int specType) {
		this.specType = specType;
	}

	public void setSpecTypeDesc(String specTypeDesc) {
		this.specTypeDesc = specTypeDesc;
	}

	/**
	 * Stores the list reference as given, so later changes to the caller's list show through
	 * getSpecVos.
	 */
	public void setSpecVos(List<MallSpecVo> specVos) {
		this.specVos = specVos;
	}

}

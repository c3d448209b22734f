/*
 * Serializable pair of a numeric brand type and its display name.
 * ConstantEntity.loadDefaultConstantDatas builds four of these as the default brand-type list.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class BrandTypes implements Serializable {

	private static final long serialVersionUID = -4169356392823939337L;
	
	// 品牌类型
	public int brandType;
	// 品牌类型名称
	public String type;

	public int getBrandType() {
		return brandType;
	}

	public void setBrandType(int brandType) {
		this.brandType = brandType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
}

/*
 * Serializable bundle of three SearchEntity lists that serve as search filters: area, hotel type
 * and brand. All three start null.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.List;

public class SearchListEntity implements Serializable{

	/**
	 * 搜索列表实体
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are public as well as having accessors, so code can read or replace them
	 * directly.
	 */
	public List<SearchEntity> area;	//区域
	public List<SearchEntity> hotalType;	//酒店类型
	
	/**
	 * The field name is capitalized, so setHotelBrand assigns it without this.
	 */
	public List<SearchEntity> HotelBrand;	//品牌
	
	public List<SearchEntity> getArea() {
		return area;
	}
	public void setArea(List<SearchEntity> area) {
		this.area = area;
	}
	public List<SearchEntity> getHotalType() {
		return hotalType;
	}
	public void setHotalType(List<SearchEntity> hotalType) {
		this.hotalType = hotalType;
	}
	public List<SearchEntity> getHotelBrand() {
		return HotelBrand;
	}
	public void setHotelBrand(List<SearchEntity> hotelBrand) {
		HotelBrand = hotelBrand;
	}

}

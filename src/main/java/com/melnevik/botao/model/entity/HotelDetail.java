/*
 * Serializable hotel detail that combines a comment total with a base-info object and an
 * extended-info object. All three are filled only through setters, so until then the count stays 0
 * and both objects stay null. The getters return the stored objects themselves, so changes made
 * through them show here.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * 酒店详细信息
 */
public class HotelDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private int commentsTotal;// 评论总数

	private HotelBaseInfo hotelBaseInfo;// 基本信息

	private HotelExtInfo hotelExtInfo;// 扩展信息

	public int getCommentsTotal() {
		return commentsTotal;
	}

	public void setCommentsTotal(int commentsTotal) {
		this.commentsTotal = commentsTotal;
	}

	public HotelBaseInfo getHotelBaseInfo() {
		return hotelBaseInfo;
	}

	public void setHotelBaseInfo(HotelBaseInfo hotelBaseInfo) {
		this.hotelBaseInfo = hotelBaseInfo;
	}

	public HotelExtInfo getHotelExtInfo() {
		return hotelExtInfo;
	}

	public void setHotelExtInfo(HotelExtInfo hotelExtInfo) {
		this.hotelExtInfo = hotelExtInfo;
	}

}

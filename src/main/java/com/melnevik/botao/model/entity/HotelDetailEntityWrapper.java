/*
 * Response envelope from EntityWrapper whose result holds a single HotelDetail, read and written
 * through plain accessors.
 */
package com.melnevik.botao.model.entity;

/**
 * 酒店详情
 */
public class HotelDetailEntityWrapper extends EntityWrapper {

	private HotelDetail result;

	public HotelDetail getResult() {
		return result;
	}

	public void setResult(HotelDetail result) {
		this.result = result;
	}

}

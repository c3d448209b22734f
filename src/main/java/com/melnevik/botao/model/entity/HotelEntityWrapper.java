/*
 * Response envelope from EntityWrapper whose result holds a HotelListEntity, reached through plain
 * accessors.
 */
package com.melnevik.botao.model.entity;

public class HotelEntityWrapper extends EntityWrapper {

	private HotelListEntity result;

	public HotelListEntity getResult() {
		return result;
	}

	public void setResult(HotelListEntity result) {
		this.result = result;
	}

}

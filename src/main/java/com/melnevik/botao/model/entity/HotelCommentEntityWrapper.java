/*
 * Response envelope from EntityWrapper whose result is a HotelCommentData list holder, reached
 * through plain accessors.
 */
package com.melnevik.botao.model.entity;

public class HotelCommentEntityWrapper extends EntityWrapper {
	
	private HotelCommentData result;

	public HotelCommentData getResult() {
		return result;
	}

	public void setResult(HotelCommentData result) {
		this.result = result;
	}

}

/*
 * Response holder whose result wraps the special room type list, which callers reach as
 * getResult().getData().
 */
package com.melnevik.botao.model.entity;

public class SpecialRoomTypeEntityWrapper extends EntityWrapper {

	private SpecialRoomTypeInsideWrapper result;

	public SpecialRoomTypeInsideWrapper getResult() {
		return result;
	}

	public void setResult(SpecialRoomTypeInsideWrapper result) {
		this.result = result;
	}

}

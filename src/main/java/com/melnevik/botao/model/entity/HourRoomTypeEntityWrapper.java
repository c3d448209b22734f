/*
 * Response holder that adds one HourRoomTypeData result to the members it inherits from
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity;

public class HourRoomTypeEntityWrapper extends EntityWrapper {

	private static final long serialVersionUID = 1L;

	private HourRoomTypeData result;

	public HourRoomTypeData getResult() {
		return result;
	}

	public void setResult(HourRoomTypeData result) {
		this.result = result;
	}

}

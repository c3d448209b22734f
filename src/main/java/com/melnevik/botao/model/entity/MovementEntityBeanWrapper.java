/*
 * Holds one MovementEntity under data and serves as the result of MovementEntityDetailWrapper.
 */
package com.melnevik.botao.model.entity;

public class MovementEntityBeanWrapper{
	
	private MovementEntity data;
	public MovementEntity getData() {
		return data;
	}
	public void setData(MovementEntity data) {
		this.data = data;
	}
}

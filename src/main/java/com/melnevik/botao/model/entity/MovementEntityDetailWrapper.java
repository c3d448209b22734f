/*
 * Response holder for a single movement, which is reached as getResult().getData() through
 * MovementEntityBeanWrapper.
 */
package com.melnevik.botao.model.entity;

public class MovementEntityDetailWrapper extends EntityWrapper {
	
	private MovementEntityBeanWrapper result;

	public MovementEntityBeanWrapper getResult() {
		return result;
	}

	public void setResult(MovementEntityBeanWrapper result) {
		this.result = result;
	}

}

/*
 * Response holder that adds a MovementEntityInsideWrapper result to the members it inherits from
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity;

public class MovementEntityWrapper extends EntityWrapper {

	private MovementEntityInsideWrapper result;

	public MovementEntityInsideWrapper getResult() {
		return result;
	}

	public void setResult(MovementEntityInsideWrapper result) {
		this.result = result;
	}


}

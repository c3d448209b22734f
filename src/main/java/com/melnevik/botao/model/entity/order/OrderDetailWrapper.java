/*
 * Extends EntityWrapper with one Order as its result, null until set.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

public class OrderDetailWrapper extends EntityWrapper {
	private Order result;

	public Order getResult() {
		return result;
	}

	public void setResult(Order result) {
		this.result = result;
	}
}

/*
 * Wraps a list of orders in data, null until set.
 */
package com.melnevik.botao.model.entity.order;

import java.util.List;

public class MyOrderResult {
	private List<Order> data;

	public List<Order> getData() {
		return data;
	}

	public void setData(List<Order> data) {
		this.data = data;
	}
}

/*
 * Wraps a list of promotions in data; the list is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class MovementEntityInsideWrapper {
	private List<MovementEntity> data;

	public List<MovementEntity> getData() {
		return data;
	}

	public void setData(List<MovementEntity> data) {
		this.data = data;
	}
}

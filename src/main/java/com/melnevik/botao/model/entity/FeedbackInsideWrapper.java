/*
 * Holds a list of plain strings under data; the list is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class FeedbackInsideWrapper {
	private List<String> data;

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}
}

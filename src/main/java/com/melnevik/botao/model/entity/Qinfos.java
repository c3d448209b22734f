/*
 * A serializable holder of a single int id, which is 0 until set.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class Qinfos implements Serializable {
	private static final long serialVersionUID = 1661245396837032532L;
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}

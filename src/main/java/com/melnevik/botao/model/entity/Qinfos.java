package com.melnevik.botao.model.entity;

public class Qinfos {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}

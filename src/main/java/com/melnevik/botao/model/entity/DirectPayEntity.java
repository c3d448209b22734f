/*
 * Package-private holder for an ArrayList of DirectPay items, usable only by code inside this
 * package.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

class DirectPayEntity {

	private ArrayList<DirectPay> data;

	public ArrayList<DirectPay> getData() {
		return data;
	}

	public void setData(ArrayList<DirectPay> data) {
		this.data = data;
	}

}

/*
 * Carries an ArrayList of BankEntity items. getData returns the stored list itself, so changes to
 * it show here.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

public class BankDataEntityWrapper {
	private ArrayList<BankEntity> data;

	public ArrayList<BankEntity> getData() {
		return data;
	}

	public void setData(ArrayList<BankEntity> data) {
		this.data = data;
	}
	
}

/*
 * Holds a goods list typed as the concrete ArrayList of Good, null until set.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.Good;
import java.util.ArrayList;

public class PackageConfigData {
	private ArrayList<Good> goodsList;

	public ArrayList<Good> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<Good> goodsList) {
		this.goodsList = goodsList;
	}
}

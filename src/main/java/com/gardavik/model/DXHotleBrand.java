/*
 * Serializable bean with text min and max prices and a list of Brand entries that can be created
 * on the first add.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXHotleBrand implements Serializable {

	private static final long serialVersionUID = 679399498945825369L;
	private String minPrice;
	private String maxPrice;
	private ArrayList<Brand> brandLists;

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public ArrayList<Brand> getBrandLists() {
		return brandLists;
	}

	public void setBrandLists(ArrayList<Brand> brandLists) {
		this.brandLists = brandLists;
	}

	/**
	 * Creates the list lazily, so getBrandLists returns null until addList or setBrandLists runs;
	 * duplicates are appended without any check.
	 */
	public void addList(Brand brand) {
		if (brandLists == null) {
			brandLists = new ArrayList<Brand>();
		}
		brandLists.add(brand);
	}
}

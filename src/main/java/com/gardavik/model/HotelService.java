/*
 * A serializable titled group of ServiceItem entries. The title and the list are independent, and
 * the list is stored by reference, so changes a caller makes to it after setListServiceItem show
 * through the getter.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelService implements Serializable {

	private static final long serialVersionUID = 820173227160698632L;
	private String title;
	private ArrayList<ServiceItem> listServiceItem;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<ServiceItem> getListServiceItem() {
		return listServiceItem;
	}

	public void setListServiceItem(ArrayList<ServiceItem> listServiceItem) {
		this.listServiceItem = listServiceItem;
	}
}

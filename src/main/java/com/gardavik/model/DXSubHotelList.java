/*
 * Serializable container for one page of hotel results. It holds the sub-hotel array, the paging
 * numbers total, index, totalPageCount and size, the city, an array of DXArrange entries and a
 * list of DXSearchAddress items. Nothing here checks that these numbers agree with each other or
 * with the array length.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXSubHotelList implements Serializable {

	private static final long serialVersionUID = 531833485673656439L;
	/**
	 * The int paging fields read 0 when never set.
	 */
	private int total;
	private DXCity city;
	/**
	 * The arrays and the list are stored and returned by reference without copying, so callers
	 * share and can mutate the same instance. Each element type must be serializable for this
	 * object to serialize.
	 */
	private DXSubHotel[] hotelList;
	private int index;
	private int totalPageCount;
	private int size;
	private DXArrange[] arrangeList;
	private ArrayList<DXSearchAddress> addressList;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public DXSubHotel[] getHotelList() {
		return hotelList;
	}

	public void setHotelList(DXSubHotel[] hotelList) {
		this.hotelList = hotelList;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getTotalPageCount() {
		return totalPageCount;
	}

	public void setTotalPageCount(int totalPageCount) {
		this.totalPageCount = totalPageCount;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public DXArrange[] getArrangeList() {
		return arrangeList;
	}

	public void setArrangeList(DXArrange[] arrangeList) {
		this.arrangeList = arrangeList;
	}

	public ArrayList<DXSearchAddress> getAddressList() {
		return addressList;
	}

	public void setAddressList(ArrayList<DXSearchAddress> addressList) {
		this.addressList = addressList;
	}
}

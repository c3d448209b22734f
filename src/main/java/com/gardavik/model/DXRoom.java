/*
 * Holds the data for one room entry as a plain serializable bean. Each field is read and written
 * only through its own getter and setter, with no validation, derived values or required call
 * order. Numeric-looking values such as count, price and costPoint are kept as text, so any
 * arithmetic or comparison on them needs parsing by the caller.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXRoom implements Serializable {

	/**
	 * Fixed stream version. Changing it makes instances serialized earlier fail to deserialize,
	 * while keeping it lets compatible field additions still load.
	 */
	private static final long serialVersionUID = 823383984877360534L;
	private String id;
	private String name;
	private boolean isPayPrior;
	private String count;
	private String price;
	private String hotelID;
	private String date;
	private String costPoint;
	private String costPointTips;
	private String costPointTipsNot;
	/**
	 * Unlike most fields here, sortID and bookingTipsType are primitive ints, so an unset value
	 * reads as 0 rather than null.
	 */
	private int sortID;
	private int bookingTipsType;
	private String bookingTips;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isPayPrior() {
		return isPayPrior;
	}

	public void setPayPrior(boolean isPayPrior) {
		this.isPayPrior = isPayPrior;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getHotelID() {
		return hotelID;
	}

	public void setHotelID(String hotelID) {
		this.hotelID = hotelID;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCostPoint() {
		return costPoint;
	}

	public void setCostPoint(String costPoint) {
		this.costPoint = costPoint;
	}

	public String getCostPointTips() {
		return costPointTips;
	}

	public void setCostPointTips(String costPointTips) {
		this.costPointTips = costPointTips;
	}

	public String getCostPointTipsNot() {
		return costPointTipsNot;
	}

	public void setCostPointTipsNot(String costPointTipsNot) {
		this.costPointTipsNot = costPointTipsNot;
	}

	public int getSortID() {
		return sortID;
	}

	public void setSortID(int sortID) {
		this.sortID = sortID;
	}

	public int getBookingTipsType() {
		return bookingTipsType;
	}

	public void setBookingTipsType(int bookingTipsType) {
		this.bookingTipsType = bookingTipsType;
	}

	public String getBookingTips() {
		return bookingTips;
	}

	public void setBookingTips(String bookingTips) {
		this.bookingTips = bookingTips;
	}
}

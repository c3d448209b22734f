/*
 * Plain bean for one business entry: a name, an address, an average price, a link, a distance and
 * two image links. Every field is set and read through unchecked accessors. The snake_case names
 * are kept in both the fields and the accessor names.
 */
package com.melnevik.botao.model.entity;

public class DpBusiness {
	private String name;
	private String address;
	/**
	 * Average price is a double, so decimal prices may not be exact.
	 */
	private double avg_price;
	/**
	 * The three link fields are raw strings; nothing here checks their format or that they are
	 * non-null.
	 */
	private String business_url;
	/**
	 * Distance is an int, unlike Hotel's double distance, so a double value must be cast to be
	 * stored here, and that cast drops the fraction.
	 */
	private int distance;
	private String rating_img_url;
	private String s_photo_url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getAvg_price() {
		return avg_price;
	}

	public void setAvg_price(double avg_price) {
		this.avg_price = avg_price;
	}

	public String getBusiness_url() {
		return business_url;
	}

	public void setBusiness_url(String business_url) {
		this.business_url = business_url;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getRating_img_url() {
		return rating_img_url;
	}

	public void setRating_img_url(String rating_img_url) {
		this.rating_img_url = rating_img_url;
	}

	public String getS_photo_url() {
		return s_photo_url;
	}

	public void setS_photo_url(String s_photo_url) {
		this.s_photo_url = s_photo_url;
	}
}

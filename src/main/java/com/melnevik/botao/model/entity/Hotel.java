/*
 * Serializable summary of one hotel: identity and brand, a location with coordinates, price and
 * score, a sale label, an hour-room status, a market quota and three yes/no facts. Every field has
 * a plain getter and setter, and the boolean getters use the is prefix. Serializing a Hotel also
 * writes its RoomTypeStatus and MarketQuota objects. A non-null value of either must therefore be
 * serializable, or writing throws NotSerializableException.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class Hotel implements Serializable {
	/**
	 * A negative serialVersionUID is valid. Changing it breaks the reading of Hotel objects
	 * serialized under the old value.
	 */
	private static final long serialVersionUID = -1118720412082438009L;
	private int hotelId;
	private String chainName;
	private int brandId;
	private String brandType;
	/**
	 * Distance is a double here, while DpBusiness keeps its distance as an int.
	 */
	private double distance;
	private String districtName;
	/**
	 * The flag is an int whose values this class does not interpret.
	 */
	private int flag;
	private RoomTypeStatus hourRoom;
	private String image;
	private String logo;
	/**
	 * Latitude and longitude are plain doubles with no range check. An unset pair reads as 0,0,
	 * which looks the same as a real point at that position.
	 */
	private double lat;
	private double lng;
	private MarketQuota marketQuota;
	/**
	 * Price and score are doubles, so a value such as 0.1 is not held exactly. Compare such values
	 * with a tolerance, not with ==.
	 */
	private double price;
	private String saleLabel;
	private double score;
	/**
	 * These booleans default to false, so a value that was never set reads the same as an explicit
	 * false.
	 */
	private boolean canBooking;
	private boolean hasParkingLot;
	private boolean hasWifi;

	public int getHotelId() {
		return hotelId;
	}

	public void setHotelId(int hotelId) {
		this.hotelId = hotelId;
	}

	public String getChainName() {
		return chainName;
	}

	public void setChainName(String chainName) {
		this.chainName = chainName;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getBrandType() {
		return brandType;
	}

	public void setBrandType(String brandType) {
		this.brandType = brandType;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public RoomTypeStatus getHourRoom() {
		return hourRoom;
	}

	public void setHourRoom(RoomTypeStatus hourRoom) {
		this.hourRoom = hourRoom;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public MarketQuota getMarketQuota() {
		return marketQuota;
	}

	public void setMarketQuota(MarketQuota marketQuota) {
		this.marketQuota = marketQuota;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getSaleLabel() {
		return saleLabel;
	}

	public void setSaleLabel(String saleLabel) {
		this.saleLabel = saleLabel;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * The boolean getters are named isCanBooking, isHasParkingLot and isHasWifi, which keeps the
	 * full field name after the is prefix.
	 */
	public boolean isCanBooking() {
		return canBooking;
	}

	public void setCanBooking(boolean canBooking) {
		this.canBooking = canBooking;
	}

	public boolean isHasParkingLot() {
		return hasParkingLot;
	}

	public void setHasParkingLot(boolean hasParkingLot) {
		this.hasParkingLot = hasParkingLot;
	}

	public boolean isHasWifi() {
		return hasWifi;
	}

	public void setHasWifi(boolean hasWifi) {
		this.hasWifi = hasWifi;
	}
}

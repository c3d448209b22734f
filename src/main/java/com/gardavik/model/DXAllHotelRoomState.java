/*
 * Collects, in one serializable object, a city and update page, amended coordinates, merchant id
 * lists, price lists, brands, hotels, screening price bounds and addresses. Nothing links the
 * parallel lists, so any pairing by index, such as merchant ids with min and max prices, is left
 * to the code that fills them. Every accessor reads or writes one field. Lists are kept by
 * reference, so a list that is changed after being passed to a setter is changed here too.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXAllHotelRoomState implements Serializable {

	private static final long serialVersionUID = 106571057299501019L;
	private DXCity city;
	private DXUpdatePage updatePage;
	/**
	 * The amended latitude and longitude are Strings and are kept apart from the city's own
	 * latitude and longitude.
	 */
	private String amendLat;
	private String amendLng;
	/**
	 * Ids are boxed Integers, so null entries are possible, and unboxing one would throw a
	 * NullPointerException.
	 */
	private ArrayList<Integer> listMerchantID;
	private ArrayList<InfoString> listInfoString;
	/**
	 * Max and min prices are separate Double lists. Nothing checks that they match each other or
	 * listMerchantID in length.
	 */
	private ArrayList<Double> listMaxPrice;
	private ArrayList<Double> listMinPrice;
	private ArrayList<Brand> listBrand;
	/**
	 * The brand update time is stored as text beside listBrand and is not set when the brand list
	 * is.
	 */
	private String brandUpdateTime;
	private ArrayList<DXHotelBaseInfo> listHotel;
	/**
	 * Busy, idle and not-ready merchant ids are three independent lists, and nothing here stops
	 * one id from appearing in more than one of them.
	 */
	private ArrayList<Integer> listMerchantIDBusy;
	private ArrayList<Integer> listMerchantIDIdle;
	private ArrayList<Integer> listMerchantIDNotReady;
	/**
	 * Ext price ids come with their own min and max lists, kept apart from listMinPrice and
	 * listMaxPrice.
	 */
	private ArrayList<Integer> listExtPriceID;
	private ArrayList<Double> listExtMinPrice;
	private ArrayList<Double> listExtMaxPrice;
	/**
	 * The screening bounds are whole ints, unlike the Double price lists. Both default to zero, so
	 * an unset pair reads as 0 to 0.
	 */
	private int screeningMaxPrice;
	private int screeningMinPrice;
	/**
	 * The address list is null until setAddressList runs; unlike DXFaceList, this class has no add
	 * helper to create it.
	 */
	private ArrayList<DXSearchAddress> addressList;

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public DXUpdatePage getUpdatePage() {
		return updatePage;
	}

	public void setUpdatePage(DXUpdatePage updatePage) {
		this.updatePage = updatePage;
	}

	public String getAmendLat() {
		return amendLat;
	}

	public void setAmendLat(String amendLat) {
		this.amendLat = amendLat;
	}

	public String getAmendLng() {
		return amendLng;
	}

	public void setAmendLng(String amendLng) {
		this.amendLng = amendLng;
	}

	public ArrayList<Integer> getListMerchantID() {
		return listMerchantID;
	}

	public void setListMerchantID(ArrayList<Integer> listMerchantID) {
		this.listMerchantID = listMerchantID;
	}

	public ArrayList<InfoString> getListInfoString() {
		return listInfoString;
	}

	public void setListInfoString(ArrayList<InfoString> listInfoString) {
		this.listInfoString = listInfoString;
	}

	public ArrayList<Double> getListMaxPrice() {
		return listMaxPrice;
	}

	public void setListMaxPrice(ArrayList<Double> listMaxPrice) {
		this.listMaxPrice = listMaxPrice;
	}

	public ArrayList<Double> getListMinPrice() {
		return listMinPrice;
	}

	public void setListMinPrice(ArrayList<Double> listMinPrice) {
		this.listMinPrice = listMinPrice;
	}

	public ArrayList<Brand> getListBrand() {
		return listBrand;
	}

	public void setListBrand(ArrayList<Brand> listBrand) {
		this.listBrand = listBrand;
	}

	public String getBrandUpdateTime() {
		return brandUpdateTime;
	}

	public void setBrandUpdateTime(String brandUpdateTime) {
		this.brandUpdateTime = brandUpdateTime;
	}

	public ArrayList<DXHotelBaseInfo> getListHotel() {
		return listHotel;
	}

	public void setListHotel(ArrayList<DXHotelBaseInfo> listHotel) {
		this.listHotel = listHotel;
	}

	public ArrayList<Integer> getListMerchantIDBusy() {
		return listMerchantIDBusy;
	}

	public void setListMerchantIDBusy(ArrayList<Integer> listMerchantIDBusy) {
		this.listMerchantIDBusy = listMerchantIDBusy;
	}

	public ArrayList<Integer> getListMerchantIDIdle() {
		return listMerchantIDIdle;
	}

	public void setListMerchantIDIdle(ArrayList<Integer> listMerchantIDIdle) {
		this.listMerchantIDIdle = listMerchantIDIdle;
	}

	public ArrayList<Integer> getListMerchantIDNotReady() {
		return listMerchantIDNotReady;
	}

	public void setListMerchantIDNotReady(ArrayList<Integer> listMerchantIDNotReady) {
		this.listMerchantIDNotReady = listMerchantIDNotReady;
	}

	public ArrayList<Integer> getListExtPriceID() {
		return listExtPriceID;
	}

	public void setListExtPriceID(ArrayList<Integer> listExtPriceID) {
		this.listExtPriceID = listExtPriceID;
	}

	public ArrayList<Double> getListExtMinPrice() {
		return listExtMinPrice;
	}

	public void setListExtMinPrice(ArrayList<Double> listExtMinPrice) {
		this.listExtMinPrice = listExtMinPrice;
	}

	public ArrayList<Double> getListExtMaxPrice() {
		return listExtMaxPrice;
	}

	public void setListExtMaxPrice(ArrayList<Double> listExtMaxPrice) {
		this.listExtMaxPrice = listExtMaxPrice;
	}

	public int getScreeningMaxPrice() {
		return screeningMaxPrice;
	}

	public void setScreeningMaxPrice(int screeningMaxPrice) {
		this.screeningMaxPrice = screeningMaxPrice;
	}

	public int getScreeningMinPrice() {
		return screeningMinPrice;
	}

	public void setScreeningMinPrice(int screeningMinPrice) {
		this.screeningMinPrice = screeningMinPrice;
	}

	public ArrayList<DXSearchAddress> getAddressList() {
		return addressList;
	}

	public void setAddressList(ArrayList<DXSearchAddress> addressList) {
		this.addressList = addressList;
	}
}

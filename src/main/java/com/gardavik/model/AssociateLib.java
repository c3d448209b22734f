/*
 * Groups four keyword objects (hotel, merchant name, all and place) into one serializable bean,
 * each set and read on its own.
 */
package com.gardavik.model;

import java.io.Serializable;

public class AssociateLib implements Serializable {

	private static final long serialVersionUID = 659928679208111223L;
	/**
	 * Any part may be null. Serializing this object also serializes every non-null part, so each
	 * part's class must be Serializable too.
	 */
	private HotelKeyword hotelKeyword;
	private MerchantNameKeyword merchantNameKeyword;
	private AllKeyword allKeyword;
	private PlaceKeyword placeKeyword;

	public HotelKeyword getHotelKeyword() {
		return hotelKeyword;
	}

	public void setHotelKeyword(HotelKeyword hotelKeyword) {
		this.hotelKeyword = hotelKeyword;
	}

	public MerchantNameKeyword getMerchantNameKeyword() {
		return merchantNameKeyword;
	}

	public void setMerchantNameKeyword(MerchantNameKeyword merchantNameKeyword) {
		this.merchantNameKeyword = merchantNameKeyword;
	}

	public AllKeyword getAllKeyword() {
		return allKeyword;
	}

	public void setAllKeyword(AllKeyword allKeyword) {
		this.allKeyword = allKeyword;
	}

	public PlaceKeyword getPlaceKeyword() {
		return placeKeyword;
	}

	public void setPlaceKeyword(PlaceKeyword placeKeyword) {
		this.placeKeyword = placeKeyword;
	}
}

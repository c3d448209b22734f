/*
 * A serializable pair of hotel lists for the user, one for favourites and one for recently browsed
 * hotels.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * 用户收藏的酒店和最近浏览的酒店
 *
 */
public class DXMyHotels  implements Serializable {
	private static final long serialVersionUID = -7181510681032589995L;

	/**
	 * Both lists are null until set, and the getters return the stored lists themselves, not
	 * copies.
	 */
	private   ArrayList<DXHotelBaseInfo>   myFavoriteHotelList;

	private   ArrayList<DXHotelBaseInfo>   myHistoryHotelList;

	public ArrayList<DXHotelBaseInfo> getMyFavoriteHotelList() {
		return myFavoriteHotelList;
	}

	public void setMyFavoriteHotelList(
			ArrayList<DXHotelBaseInfo> myFavoriteHotelList) {
		this.myFavoriteHotelList = myFavoriteHotelList;
	}

	public ArrayList<DXHotelBaseInfo> getMyHistoryHotelList() {
		return myHistoryHotelList;
	}

	public void setMyHistoryHotelList(
			ArrayList<DXHotelBaseInfo> myHistoryHotelList) {
		this.myHistoryHotelList = myHistoryHotelList;
	}
}

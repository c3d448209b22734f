/*
 * Extends the map library's OverlayItem with the hotel data that markers and tips need: a point
 * and title kept alongside the base item, a brand name, a numeric price and a room-type code. It
 * also holds pre-formatted price and room-state strings. One constructor builds a tip item from
 * ready-made text and passes the price string as the base snippet, while the other builds a hotel
 * marker with a numeric price and room type. getRoomType turns the HotelOverlay room codes into
 * display text.
 */
package com.gardavik.ui.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;

/**
 *
 * 扩展OverlayItem类
 *
 */
public class DXOverlayItem extends OverlayItem {

	private GeoPoint _geopoPoint;
	private String _title;

	private int overlay_type;
	private String brandName;
	private int roomType;
	private String popRoomState;
	private String popRoomPrice;

	public int getOverlay_type() {
		return overlay_type;
	}

	public void setOverlay_type(int overlay_type) {
		this.overlay_type = overlay_type;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String get_title() {
		return _title;
	}

	public void set_title(String _title) {
		this._title = _title;
	}

	public GeoPoint get_geopoPoint() {
		return _geopoPoint;
	}

	public void set_geopoPoint(GeoPoint _geopoPoint) {
		this._geopoPoint = _geopoPoint;
	}

	/**
	 * Tip constructor: _geopoPoint, brandName, price and roomType keep their defaults, so roomType
	 * stays 0 and getRoomType returns "未知". The "" + concatenation makes a null price become the
	 * text "null" in the base snippet.
	 */
	public DXOverlayItem(GeoPoint point, String title, String popRoomPrice,
			String popRoomState) {
		super(point, title, "" + popRoomPrice);
		this._title = title;
		this.popRoomPrice = popRoomPrice;
		this.popRoomState = popRoomState;
	}

	/**
	 * Only EMPTY_ROOM (1) and FULL_ROOM (2) have their own labels. UNKNOWN_ROOM (3), the default 0
	 * and any other code all return "未知".
	 */
	public String getRoomType() {
		String str = "未知";
		if (roomType == HotelOverlay.EMPTY_ROOM) {
			str = "有房";
		} else if (roomType == HotelOverlay.FULL_ROOM) {
			str = "满房";
		}
		return str;

	}

	public String getPopRoomState() {
		return this.popRoomState;
	}

	public String getPopRoomPrice() {
		return this.popRoomPrice;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	private int price;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	private Drawable bg_hotel;

	public Drawable getBg_hotel() {
		return bg_hotel;
	}

	public void setBg_hotel(Drawable bg_hotel) {
		this.bg_hotel = bg_hotel;
	}

	/**
	 * Marker constructor: it sets the point, title, brand, price and room type, while popRoomPrice
	 * and popRoomState stay null.
	 */
	public DXOverlayItem(Context context, GeoPoint point, String brandName,
			String poiName, String poiSnippet, int price, int roomType) {
		super(point, poiName, poiSnippet);
		this._title = poiName;
		this._geopoPoint = point;
		this.brandName = brandName;
		this.price = price;
		this.roomType = roomType;
	}

}

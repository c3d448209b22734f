/*
 * String constants naming hotel screens for ActivityNavigate. The value, not the constant name,
 * decides which class starts.
 */
package com.gardavik.navigate;

/**
 * Names under com.gardavik.ui.hotel, which ActivityNavigate allows because hotel is true.
 */
public class Hotel {
	public static final String SubHotelActivity = "com.gardavik.ui.hotel.SubHotelActivity";
	public static final String HotelDetailActivity = "com.gardavik.ui.hotel.HotelDetailActivity";
	public static final String MySevenActivity = "com.gardavik.ui.hotel.MySevenActivity";
	public static final String SearchHotelActivity = "com.gardavik.ui.hotel.SearchHotelActivity";
	public static final String AllOrdersActivity = "com.gardavik.ui.hotel.AllOrdersActivity";
}

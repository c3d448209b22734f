/*
 * One hotel brand row as public fields; HotelBrandTable copies them to and from columns of the
 * same names, with booleans stored as 0 or 1.
 */
package com.gardavik.sql;

import com.gardavik.sql.base.TableRecordBase;

/**
 * A hotel brand as kept in HotelBrandTable.
 */
public class HotelBrandRecord extends TableRecordBase {

	public int id;

	public String name;

	public String image;

	public String description;

	public int needLoginType;

	public String loginInfo;

	public boolean isOnlinePay;

	public boolean isOnlineReservation;
}

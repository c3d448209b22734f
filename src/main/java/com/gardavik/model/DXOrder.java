/*
 * Serializable holder for the values of one order request: hotel and room identifiers, stay dates,
 * room count, return tickets, contact and guest data, confirmation flags, arrival window and paid
 * goods. Each field has one getter and one setter that store or return the reference unchanged,
 * with no checks, defaults or conversions, so dates, counts and times stay as whatever strings the
 * caller set. No call order is required; unset object fields read back as null and unset booleans
 * as false.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXOrder implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 936125615438265330L;
	private int brandID;
	private String hotelID;
	private String roomID;
	private String beginDate;
	private String endDate;
	/**
	 * Same element type as the list on the payment holder; the setter keeps the caller's list
	 * itself, so later changes to that list show through this order.
	 */
	private ArrayList<ListeReturnTicket> availableReturnTicketList;
	/**
	 * Two separate flags with separate setters; setting one never changes the other.
	 */
	private boolean isSelectPointForRoom;
	private boolean isPointForRoom;
	/**
	 * Kept as text and never parsed or range-checked here, so a value such as "2" or "" comes back
	 * exactly as stored.
	 */
	private String roomCount;
	private boolean isSMSConfirm;
	private boolean isEmailConfirm;
	private String comment;
	private String contactName;
	private String contactPhone;
	/**
	 * The array reference is stored and returned directly, so writing an element through the
	 * getter's result changes this order's data.
	 */
	private String[] listCheckInGuest;
	/**
	 * Two-level array with no fixed inner length; the layout of each row is up to the caller, and
	 * a null row is kept as is.
	 */
	private String[][] listPayGood;
	private String earlyArrivalTime;
	private String lateArrivalTime;
	private String mobile;
	private String email;
	private boolean isNeedFreeGood;

	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public String getHotelID() {
		return hotelID;
	}

	public void setHotelID(String hotelID) {
		this.hotelID = hotelID;
	}

	public String getRoomID() {
		return roomID;
	}

	public void setRoomID(String roomID) {
		this.roomID = roomID;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public ArrayList<ListeReturnTicket> getAvailableReturnTicketList() {
		return availableReturnTicketList;
	}

	public void setAvailableReturnTicketList(ArrayList<ListeReturnTicket> availableReturnTicketList) {
		this.availableReturnTicketList = availableReturnTicketList;
	}

	public boolean isSelectPointForRoom() {
		return isSelectPointForRoom;
	}

	public void setSelectPointForRoom(boolean isSelectPointForRoom) {
		this.isSelectPointForRoom = isSelectPointForRoom;
	}

	public boolean isPointForRoom() {
		return isPointForRoom;
	}

	public void setPointForRoom(boolean isPointForRoom) {
		this.isPointForRoom = isPointForRoom;
	}

	public String getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(String roomCount) {
		this.roomCount = roomCount;
	}

	public boolean isSMSConfirm() {
		return isSMSConfirm;
	}

	public void setSMSConfirm(boolean isSMSConfirm) {
		this.isSMSConfirm = isSMSConfirm;
	}

	public boolean isEmailConfirm() {
		return isEmailConfirm;
	}

	public void setEmailConfirm(boolean isEmailConfirm) {
		this.isEmailConfirm = isEmailConfirm;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String[] getListCheckInGuest() {
		return listCheckInGuest;
	}

	public void setListCheckInGuest(String[] listCheckInGuest) {
		this.listCheckInGuest = listCheckInGuest;
	}

	public String[][] getListPayGood() {
		return listPayGood;
	}

	public void setListPayGood(String[][] listPayGood) {
		this.listPayGood = listPayGood;
	}

	public String getEarlyArrivalTime() {
		return earlyArrivalTime;
	}

	public void setEarlyArrivalTime(String earlyArrivalTime) {
		this.earlyArrivalTime = earlyArrivalTime;
	}

	public String getLateArrivalTime() {
		return lateArrivalTime;
	}

	public void setLateArrivalTime(String lateArrivalTime) {
		this.lateArrivalTime = lateArrivalTime;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isNeedFreeGood() {
		return isNeedFreeGood;
	}

	public void setNeedFreeGood(boolean isNeedFreeGood) {
		this.isNeedFreeGood = isNeedFreeGood;
	}
}

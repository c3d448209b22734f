/*
 * Holds one booking: hotel and room type ids, stay dates, room count, contact and guests, with
 * plain accessors and no checks.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.request.RequestWrapper;
import java.util.List;

/**
 * A booking of rooms in a hotel.
 */
public class BookHotelRequest extends RequestWrapper {
	/**
	 * Fixed so serialized copies stay readable across builds; changing it breaks loading of older
	 * ones.
	 */
	private static final long serialVersionUID = 5904847784929431240L;

	private int chainId;
	private int roomTypeId;
	/**
	 * Stored as given; nothing checks that check-out follows check-in.
	 */
	private long checkInDate;
	private long checkOutDate;
	/**
	 * Nothing ties this count to the number of guests.
	 */
	private int roomAmount;
	private String contactName;
	private String contactTel;
	/**
	 * Null until set; HttpProvider.post serializes with a default Gson, which leaves a null list
	 * out of the body instead of sending null.
	 */
	private List<Guest> guests;

	public int getChainId() {
		return chainId;
	}

	public void setChainId(int chainId) {
		this.chainId = chainId;
	}

	public int getRoomTypeId() {
		return roomTypeId;
	}

	public void setRoomTypeId(int roomTypeId) {
		this.roomTypeId = roomTypeId;
	}

	public long getCheckInDate() {
		return checkInDate;
	}

	public void setCheckInDate(long checkInDate) {
		this.checkInDate = checkInDate;
	}

	public long getCheckOutDate() {
		return checkOutDate;
	}

	public void setCheckOutDate(long checkOutDate) {
		this.checkOutDate = checkOutDate;
	}

	public int getRoomAmount() {
		return roomAmount;
	}

	public void setRoomAmount(int roomAmount) {
		this.roomAmount = roomAmount;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public List<Guest> getGuests() {
		return guests;
	}

	public void setGuests(List<Guest> guests) {
		this.guests = guests;
	}
}

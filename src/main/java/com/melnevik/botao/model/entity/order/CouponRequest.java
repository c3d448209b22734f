/*
 * Plain accessors for ids, dates and paging, with no checks; every int left unset stays 0.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.request.RequestWrapper;

/**
 * The booking that coupons or vouchers are looked up for.
 */
public class CouponRequest extends RequestWrapper {
	private static final long serialVersionUID = 7283834285120668929L;

	/**
	 * A default Gson writes primitives even when unset, so brandId, chainId and cityId go out as 0
	 * if never set when posted through HttpProvider.post.
	 */
	private int brandId;
	private int chainId;
	private int cityId;
	private int roomTypeId;
	/**
	 * Stored as given; nothing checks the order of the two dates.
	 */
	private long checkInDate;
	private long checkOutDate;
	/**
	 * No first-page base is fixed here; pageIndex and pageSize both start at 0.
	 */
	private int pageIndex;
	private int pageSize;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getChainId() {
		return chainId;
	}

	public void setChainId(int chainId) {
		this.chainId = chainId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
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

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}

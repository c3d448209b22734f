/*
 * Holds one room type: ids and texts, a booking limit, a list of per-day statuses and two flags,
 * with plain accessors and no checks.
 */
package com.melnevik.botao.model.entity.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A room type of a hotel with its rates per day; passed as the "RoomType" extra.
 */
public class RoomType implements Serializable {
	private static final long serialVersionUID = 4277275875264993482L;

	private int roomTypeId;
	private String roomTypeName;
	private String description;
	private String remark;
	private String extension;
	/**
	 * One String, not a list; this class does not split it.
	 */
	private String featureLabels;
	/**
	 * 0 until set; nothing here compares it with a requested room count.
	 */
	private int roomCountLimit;
	/**
	 * Typed as ArrayList, which is Serializable, so the list can go out with the object, provided
	 * each RoomStatus can too.
	 */
	private ArrayList<RoomStatus> roomStatusList;
	/**
	 * A primitive false by default, so a room type counts as not bookable until canBooking is set.
	 */
	private boolean canBooking;
	private boolean supportXy;

	public int getRoomTypeId() {
		return roomTypeId;
	}

	public void setRoomTypeId(int roomTypeId) {
		this.roomTypeId = roomTypeId;
	}

	public String getRoomTypeName() {
		return roomTypeName;
	}

	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getFeatureLabels() {
		return featureLabels;
	}

	public void setFeatureLabels(String featureLabels) {
		this.featureLabels = featureLabels;
	}

	public int getRoomCountLimit() {
		return roomCountLimit;
	}

	public void setRoomCountLimit(int roomCountLimit) {
		this.roomCountLimit = roomCountLimit;
	}

	public ArrayList<RoomStatus> getRoomStatusList() {
		return roomStatusList;
	}

	public void setRoomStatusList(ArrayList<RoomStatus> roomStatusList) {
		this.roomStatusList = roomStatusList;
	}

	public boolean isCanBooking() {
		return canBooking;
	}

	public void setCanBooking(boolean canBooking) {
		this.canBooking = canBooking;
	}

	public boolean isSupportXy() {
		return supportXy;
	}

	public void setSupportXy(boolean supportXy) {
		this.supportXy = supportXy;
	}
}

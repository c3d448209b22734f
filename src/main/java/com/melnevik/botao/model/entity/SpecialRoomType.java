/*
 * Serializable description of one special room type offer: id, name, description, rate, point
 * cost, a bookable flag, a remark and an extended detail string. Every field is plain storage with
 * no validation, and the setters accept any value.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class SpecialRoomType implements Serializable {

	/**
	 * 钟点房型对象（HourRoomTypeSpecial）
	 */
	private static final long serialVersionUID = -3508057783032648009L;

	private int roomTypeId; // 钟点房的类型ID
	private String roomTypeName; // 钟点房的类型名称
	private String description; // 钟点房描述
	/**
	 * Held as a double, so rates are subject to binary rounding.
	 */
	private double roomRate; // 价格
	private int points; // 对应积分
	/**
	 * Defaults to false, so an offer whose flag was never set reads as not bookable.
	 */
	private boolean canBooking;
	private String remark;  // 房型备注
	private String extension; //房型详细

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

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

	public double getRoomRate() {
		return roomRate;
	}

	public void setRoomRate(double roomRate) {
		this.roomRate = roomRate;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public boolean isCanBooking() {
		return canBooking;
	}

	public void setCanBooking(boolean canBooking) {
		this.canBooking = canBooking;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

}

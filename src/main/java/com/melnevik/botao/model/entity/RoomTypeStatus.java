/*
 * Serializable status record for one hour room type. It pairs an int, an hourly rate, a long end
 * time and the HourRoomType it describes, and it applies no checks to any of these values.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

import com.melnevik.botao.model.entity.response.HourRoomType;

public class RoomTypeStatus implements Serializable {
	private static final long serialVersionUID = 5645693466314617546L;

	private int lifeTime;			//房型数

	private double hourRate;		//时钟价格

	private long endOfDay;			//预订的最大钟点时间

	/**
	 * Serializing this object also writes this field, so a non-null HourRoomType must itself be
	 * serializable or writeObject throws NotSerializableException.
	 */
	private HourRoomType roomType; //钟点房型信息

	public int getLifeTime() {
		return lifeTime;
	}

	public void setLifeTime(int lifeTime) {
		this.lifeTime = lifeTime;
	}

	public double getHourRate() {
		return hourRate;
	}

	public void setHourRate(double hourRate) {
		this.hourRate = hourRate;
	}

	public long getEndOfDay() {
		return endOfDay;
	}

	public void setEndOfDay(long endOfDay) {
		this.endOfDay = endOfDay;
	}

	public HourRoomType getRoomType() {
		return roomType;
	}

	public void setRoomType(HourRoomType roomType) {
		this.roomType = roomType;
	}
	
	
}

/*
 * Serializable room-type record that combines fixed facts (id, name, description, rooms left) with
 * three double totals and three lists of Double rates. The fields have package access, so code in
 * this package can read or write them directly as well as through the accessors. The three lists
 * are held by reference: each setter stores the list it is given and each getter returns that same
 * list. A caller who changes a returned list therefore changes this object.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 多价格单品房型实体
 * 联合响应实体
 */
public class CombinedRS implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// 房型ID
	int roomTypeId;
	// 房型名称
	String roomTypeName;
	// 房型简介
	String roomTypeDesc;
	// 剩余房量
	int vacantRoomAmount;
	// 最低拍卖价
	double ttlMemberRate;
	// 最低拍卖原价
	double ttlShowMemberRate;
	// 房类型相表属性（和拍卖不一样），该值表示客栈同城门市房的最低房价（和同城门市一致的最低价）
	double ttlRoomRate;
	
	// 拍卖间夜价
	ArrayList<Double> dailyRate;
	// 网络价（门市价RACKRATE)
	ArrayList<Double> rackRate;
	// 返现金额（该房型该日期可以返现的金额）
	ArrayList<Double> cashBackRate;
	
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
	public String getRoomTypeDesc() {
		return roomTypeDesc;
	}
	public void setRoomTypeDesc(String roomTypeDesc) {
		this.roomTypeDesc = roomTypeDesc;
	}
	public int getVacantRoomAmount() {
		return vacantRoomAmount;
	}
	/**
	 * Any int is accepted here, including zero or negative values.
	 */
	public void setVacantRoomAmount(int vacantRoomAmount) {
		this.vacantRoomAmount = vacantRoomAmount;
	}
	// 最低拍卖价
	public double getTtlMemberRate() {
		return ttlMemberRate;
	}
	public void setTtlMemberRate(double ttlMemberRate) {
		this.ttlMemberRate = ttlMemberRate;
	}
	// 最低拍卖原价
	public double getTtlShowMemberRate() {
		return ttlShowMemberRate;
	}
	public void setTtlShowMemberRate(double ttlShowMemberRate) {
		this.ttlShowMemberRate = ttlShowMemberRate;
	}
	// 房类型相表属性（和拍卖不一样），该值表示客栈同城门市房的最低房价（和同城门市一致的最低价）
	public double getTtlRoomRate() {
		return ttlRoomRate;
	}
	public void setTtlRoomRate(double ttlRoomRate) {
		this.ttlRoomRate = ttlRoomRate;
	}
	// 拍卖间夜价
	public ArrayList<Double> getDailyRate() {
		return dailyRate;
	}
	/**
	 * Stores the list as given. Nothing here checks its length against rackRate or cashBackRate,
	 * so the three lists may differ in size.
	 */
	public void setDailyRate(ArrayList<Double> dailyRate) {
		this.dailyRate = dailyRate;
	}
	// 网络价（门市价RACKRATE)
	public ArrayList<Double> getRackRate() {
		return rackRate;
	}
	public void setRackRate(ArrayList<Double> rackRate) {
		this.rackRate = rackRate;
	}
	// 返现金额（该房型该日期可以返现的金额）
	public ArrayList<Double> getCashBackRate() {
		return cashBackRate;
	}
	public void setCashBackRate(ArrayList<Double> cashBackRate) {
		this.cashBackRate = cashBackRate;
	}
	
}

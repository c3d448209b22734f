/*
 * One stored-value ledger entry: an id, an amount, a document date range, a type, a description, a
 * direction code and a transaction time. The three times are longs stored as given, so their unit
 * is whatever the code that fills them uses. None of the setters validates its input.
 */
package com.melnevik.botao.model.entity;

public class StoreValue {
	private int storeValueId;		//储值记录ID
	private double amount;			//储值金额
	private long startTime;			//单据日期起
	private long endTime;			//单据日期止
	private String storeValueType;	//储值类型
	private String description;		//储值描述
	/**
	 * Nothing limits the code to 1 or 2, and it reads 0 until it is set.
	 */
	private int creOrDeb;			//1是入账，2是出账
	private long transTime;			//交易日期
	
	
	public long getTransTime() {
		return transTime;
	}
	public void setTransTime(long transTime) {
		this.transTime = transTime;
	}
	public int getStoreValueId() {
		return storeValueId;
	}
	public void setStoreValueId(int storeValueId) {
		this.storeValueId = storeValueId;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public String getStoreValueType() {
		return storeValueType;
	}
	public void setStoreValueType(String storeValueType) {
		this.storeValueType = storeValueType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getCreOrDeb() {
		return creOrDeb;
	}
	public void setCreOrDeb(int creOrDeb) {
		this.creOrDeb = creOrDeb;
	}
	
	
}

/*
 * Serializable record of one held item. It holds a quota id, a treasure id, a name, an extension
 * string, an int amount, an int advance value, begin and end times, and brand, chain and city
 * limits. Serializing it also writes its City list, which works because City is Serializable, as
 * long as the list implementation is too.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A treasure (voucher for a stay) that a member holds.
 */
public class MemberTalisman implements Serializable {
	/**
	 * Changing this value stops previously serialized MemberTalisman objects from being read back.
	 */
	private static final long serialVersionUID = 6041412612524480032L;

	private int quotaId;
	private int treasureId;
	private String name;
	private String ext;
	/**
	 * The amount is an int here, while coupons and activities keep their money values as doubles.
	 */
	private int amount;
	private int inAdvance;
	/**
	 * Begin and end are longs that read 0 when unset. Nothing here checks that beginTime comes
	 * before endTime.
	 */
	private long beginTime;
	private long endTime;
	/**
	 * The brand and chain limits are single strings, and the city limit is a list of City objects,
	 * so the three are read differently.
	 */
	private String brandLimit;
	private String chainLimit;
	private List<City> cityLimit;

	public int getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(int quotaId) {
		this.quotaId = quotaId;
	}

	public int getTreasureId() {
		return treasureId;
	}

	public void setTreasureId(int treasureId) {
		this.treasureId = treasureId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getInAdvance() {
		return inAdvance;
	}

	public void setInAdvance(int inAdvance) {
		this.inAdvance = inAdvance;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getBrandLimit() {
		return brandLimit;
	}

	public void setBrandLimit(String brandLimit) {
		this.brandLimit = brandLimit;
	}

	public String getChainLimit() {
		return chainLimit;
	}

	public void setChainLimit(String chainLimit) {
		this.chainLimit = chainLimit;
	}

	public List<City> getCityLimit() {
		return cityLimit;
	}

	public void setCityLimit(List<City> cityLimit) {
		this.cityLimit = cityLimit;
	}
}

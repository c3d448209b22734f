/*
 * Plain accessors with no checks on any field.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

/**
 * What cash coupons and vouchers share: the amount, a description and when it can be used.
 */
public class Coupon implements Serializable {

	private static final long serialVersionUID = 6305171290428017743L;

	/**
	 * A double with no range check, so zero or negative values are kept as given.
	 */
	private double rate;
	private String desc;
	/**
	 * The two bounds are stored as given; nothing checks that the begin comes before the end.
	 */
	private long useBeginTime;
	private long useEndTime;

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getUseBeginTime() {
		return useBeginTime;
	}

	public void setUseBeginTime(long useBeginTime) {
		this.useBeginTime = useBeginTime;
	}

	public long getUseEndTime() {
		return useEndTime;
	}

	public void setUseEndTime(long useEndTime) {
		this.useEndTime = useEndTime;
	}
}

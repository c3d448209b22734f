/*
 * Plain bean for one coupon: an amount, a description, a remark, an end time and a coupon type.
 */
package com.melnevik.botao.model.entity;

public class MemberCouponsEntity {
	/**
	 * The amount is a double, so decimal amounts may not be exact.
	 */
	private double amount;
	private String description;
	private String remark;
	/**
	 * endTime is a long that reads 0 when unset; its unit is not fixed here.
	 */
	private long endTime;
	/**
	 * couponsType is an int whose values this class does not interpret.
	 */
	private int couponsType;

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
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

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getCouponsType() {
		return couponsType;
	}

	public void setCouponsType(int couponsType) {
		this.couponsType = couponsType;
	}
}

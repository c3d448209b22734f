/*
 * Plain holder of a member's balances: points, talisman count and coupon count as ints, plus a
 * double stored-value amount. All four start at zero.
 */
package com.melnevik.botao.model.entity;

public class MemberAssets {
	private int point;			//积分
	/**
	 * Held as a double, so sums of amounts can carry binary rounding error.
	 */
	private double storeValue;	//储值
	private int talisman;		//圆梦符
	private int coupons;		//优惠券数量
	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public double getStoreValue() {
		return storeValue;
	}
	public void setStoreValue(double storeValue) {
		this.storeValue = storeValue;
	}
	public int getTalisman() {
		return talisman;
	}
	public void setTalisman(int talisman) {
		this.talisman = talisman;
	}
	public int getCoupons() {
		return coupons;
	}
	public void setCoupons(int coupons) {
		this.coupons = coupons;
	}
	
	
	
}

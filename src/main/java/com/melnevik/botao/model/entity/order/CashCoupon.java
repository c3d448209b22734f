/*
 * Cash voucher that adds a numeric id to what Coupon holds; the id reads 0 when never set.
 */
package com.melnevik.botao.model.entity.order;

/**
 * 代金券实体
 */
public class CashCoupon extends Coupon {

	private static final long serialVersionUID = -8744295201631775861L;
	/** 代金券编码 */
	private int cashCouponId;

	public int getCashCouponId() {
		return cashCouponId;
	}

	public void setCashCouponId(int cashCouponId) {
		this.cashCouponId = cashCouponId;
	}

}

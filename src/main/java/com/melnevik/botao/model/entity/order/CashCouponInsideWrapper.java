/*
 * A list of cash coupons plus a total held apart, so the total need not equal the list's size.
 */
package com.melnevik.botao.model.entity.order;

import java.util.List;

public class CashCouponInsideWrapper {
	private List<CashCoupon> data;
	private int total;

	public List<CashCoupon> getData() {
		return data;
	}

	public void setData(List<CashCoupon> data) {
		this.data = data;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}

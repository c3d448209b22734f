/*
 * Response wrapper for cash vouchers whose result is a CashCouponInsideWrapper, which stays null
 * until set.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 代金券返回实体
 */
public class CashCouponEntityWrapper extends EntityWrapper {

	private CashCouponInsideWrapper result;

	public CashCouponInsideWrapper getResult() {
		return result;
	}

	public void setResult(CashCouponInsideWrapper result) {
		this.result = result;
	}

}

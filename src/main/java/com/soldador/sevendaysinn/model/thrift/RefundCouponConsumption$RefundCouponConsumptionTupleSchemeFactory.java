/*
 * Returns a new tuple scheme on every getScheme call; the struct maps this factory to
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCouponConsumption$RefundCouponConsumptionTupleSchemeFactory implements b {
	@Override
	public RefundCouponConsumption$RefundCouponConsumptionTupleScheme getScheme() {
		return new RefundCouponConsumption$RefundCouponConsumptionTupleScheme();
	}
}

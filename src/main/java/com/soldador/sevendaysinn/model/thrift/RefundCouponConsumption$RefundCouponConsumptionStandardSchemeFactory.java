/*
 * Returns a new standard scheme on every getScheme call; the struct maps this factory to scheme
 * class c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCouponConsumption$RefundCouponConsumptionStandardSchemeFactory implements b {
	@Override
	public RefundCouponConsumption$RefundCouponConsumptionStandardScheme getScheme() {
		return new RefundCouponConsumption$RefundCouponConsumptionStandardScheme();
	}
}

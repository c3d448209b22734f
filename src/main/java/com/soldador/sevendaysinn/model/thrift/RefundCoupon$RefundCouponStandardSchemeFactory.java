/*
 * Hands out the field-by-field scheme, building a new stateless instance on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCoupon$RefundCouponStandardSchemeFactory implements b {
    @Override
    public RefundCoupon$RefundCouponStandardScheme getScheme() {
      return new RefundCoupon$RefundCouponStandardScheme();
    }
  }

/*
 * Hands out the bit-set scheme, building a new stateless instance on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCoupon$RefundCouponTupleSchemeFactory implements b {
    @Override
    public RefundCoupon$RefundCouponTupleScheme getScheme() {
      return new RefundCoupon$RefundCouponTupleScheme();
    }
  }

/*
 * Returns a new tuple scheme on each getScheme call; the result class registers this factory in
 * schemes under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultTupleSchemeFactory implements b {
public ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultTupleScheme getScheme() {
  return new ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultTupleScheme();
}
}

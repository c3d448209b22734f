/*
 * Returns a new standard scheme on each getScheme call; the result class keeps one instance of
 * this factory in its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultStandardSchemeFactory implements b {
public ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultStandardScheme getScheme() {
  return new ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultStandardScheme();
}
}

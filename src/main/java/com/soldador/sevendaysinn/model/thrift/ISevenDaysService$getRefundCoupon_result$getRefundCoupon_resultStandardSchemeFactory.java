/*
 * Registered under c.class in the result's scheme map; each getScheme call returns a new
 * header-based scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultStandardScheme();
  }
}

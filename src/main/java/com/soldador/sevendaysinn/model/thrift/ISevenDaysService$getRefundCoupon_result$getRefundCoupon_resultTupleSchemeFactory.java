/*
 * Registered under org.apache.thrift.d.d.class in the result's scheme map; each getScheme call
 * creates a new tuple scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultTupleScheme();
  }
}

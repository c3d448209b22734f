/*
 * Supplies the tuple scheme for getRefundCoupon_args; every getScheme call returns a new instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsTupleScheme();
  }
}

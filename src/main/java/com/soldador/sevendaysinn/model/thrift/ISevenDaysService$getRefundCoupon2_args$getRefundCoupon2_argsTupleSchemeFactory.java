/*
 * Hands out a new tuple scheme for the getRefundCoupon2 arguments on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsTupleSchemeFactory implements b {

    public ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsTupleScheme getScheme() {
        return new ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsTupleScheme();
    }
}

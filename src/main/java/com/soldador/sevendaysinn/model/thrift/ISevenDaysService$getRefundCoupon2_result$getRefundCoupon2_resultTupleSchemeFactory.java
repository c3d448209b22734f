/*
 * Creates a new tuple scheme for getRefundCoupon2 results on each getScheme call, so callers share
 * no scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultTupleSchemeFactory implements b {

    public ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultTupleScheme getScheme() {
        return new ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultTupleScheme();
    }
}

/*
 * Supplies a new tuple scheme on each getScheme call; the args struct stores it under the
 * org.apache.thrift.d.d key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleSchemeFactory implements b {
    ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleScheme getScheme() {
        return new ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleScheme();
    }
}

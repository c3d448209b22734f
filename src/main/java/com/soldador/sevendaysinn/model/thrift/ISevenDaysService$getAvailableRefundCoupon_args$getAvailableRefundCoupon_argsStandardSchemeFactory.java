/*
 * Supplies a new standard scheme on each getScheme call; the args struct stores it under the
 * c.class key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardSchemeFactory implements b {
    ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardScheme getScheme() {
        return new ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardScheme();
    }
}

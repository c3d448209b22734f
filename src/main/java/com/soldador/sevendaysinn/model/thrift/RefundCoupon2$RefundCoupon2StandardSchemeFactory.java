/*
 * Gives RefundCoupon2.schemes a new standard scheme instance on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCoupon2$RefundCoupon2StandardSchemeFactory implements b {
    public RefundCoupon2$RefundCoupon2StandardScheme getScheme() {
        return new RefundCoupon2$RefundCoupon2StandardScheme();
    }
}

/*
 * Gives RefundCoupon2.schemes a new tuple scheme instance on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RefundCoupon2$RefundCoupon2TupleSchemeFactory implements b {
    public RefundCoupon2$RefundCoupon2TupleScheme getScheme() {
        return new RefundCoupon2$RefundCoupon2TupleScheme();
    }
}

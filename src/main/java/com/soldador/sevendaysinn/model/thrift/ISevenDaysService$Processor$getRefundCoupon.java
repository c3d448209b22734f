/*
 * Forwards getRefundCoupon to the Iface with the args' request and wraps the return as success in
 * a fresh result object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getRefundCoupon<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getRefundCoupon_args> {
    public ISevenDaysService$Processor$getRefundCoupon() {
        // The name passed here is kept distinct from the one the getRefundCoupon2 handler
        // registers, though both handlers have the same shape.
        super("getRefundCoupon");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getRefundCoupon_args getEmptyArgsInstance() {
        return new ISevenDaysService$getRefundCoupon_args();
    }

    @Override
    public ISevenDaysService$getRefundCoupon_result getResult(I iface,
            ISevenDaysService$getRefundCoupon_args getRefundCoupon_args) throws j {
        ISevenDaysService$getRefundCoupon_result getRefundCoupon_result = new ISevenDaysService$getRefundCoupon_result();
        getRefundCoupon_result.success = iface
                .getRefundCoupon(getRefundCoupon_args.request);
        return getRefundCoupon_result;
    }
}

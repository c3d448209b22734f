/*
 * Handles getRefundCoupon2, laid out like the getRefundCoupon handler but with its own args type,
 * result type and Iface method, so the two calls never share objects.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getRefundCoupon2<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getRefundCoupon2_args> {
    public ISevenDaysService$Processor$getRefundCoupon2() {
        super("getRefundCoupon2");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getRefundCoupon2_args getEmptyArgsInstance() {
        return new ISevenDaysService$getRefundCoupon2_args();
    }

    @Override
    public ISevenDaysService$getRefundCoupon2_result getResult(I iface,
            ISevenDaysService$getRefundCoupon2_args getRefundCoupon2_args) throws j {
        ISevenDaysService$getRefundCoupon2_result getRefundCoupon2_result = new ISevenDaysService$getRefundCoupon2_result();
        // A null request field is not caught here and reaches getRefundCoupon2 on the Iface
        // unchanged.
        getRefundCoupon2_result.success = iface
                .getRefundCoupon2(getRefundCoupon2_args.request);
        return getRefundCoupon2_result;
    }
}

/*
 * Reads and writes a getRefundCoupon2 result in compact form: a one-bit presence set, then, if bit
 * 0 is set, an element count followed by the RefundCoupon2 elements with no field headers. Both
 * directions cast the protocol to n, so only protocols of that type work.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultTupleScheme extends d<ISevenDaysService$getRefundCoupon2_result> {

    public void read(h protocol, ISevenDaysService$getRefundCoupon2_result result) throws j {
        // Bit 0 stands for success; when it is clear, success is left as it was, and no validate
        // call is made in either direction.
        BitSet incoming = ((n) protocol).b(1);
        if (incoming.get(0)) {
            e list = new e((byte) 12, ((n) protocol).n());
            result.success = new ArrayList(list.b);
            for (int index = 0; index < list.b; index++) {
                RefundCoupon2 refundCoupon2 = new RefundCoupon2();
                refundCoupon2.read((h) protocol);
                result.success.add(refundCoupon2);
            }
            result.setSuccessIsSet(true);
        }
    }

    public void write(h protocol, ISevenDaysService$getRefundCoupon2_result result) throws j {
        n tuple = (n) protocol;
        BitSet bitSet = new BitSet();
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        // Reader and writer must agree on the bit count of 1 and on the order: bits, then count,
        // then elements.
        tuple.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tuple.a(result.success.size());
            for (RefundCoupon2 coupon : result.success) {
                coupon.write(tuple);
            }
        }
    }
}

/*
 * Reads and writes a getRefundCoupon2 result field by field through the protocol, with success
 * held as a list of RefundCoupon2. Reading loops over incoming fields until an end marker; writing
 * emits success only when it is non-null, and both directions call validate on the result.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultStandardScheme extends c<ISevenDaysService$getRefundCoupon2_result> {

    public void read(h protocol, ISevenDaysService$getRefundCoupon2_result result) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // The loop stops at a field whose b is 0; id 0 is read as success only when its b is
            // 15, and any other field goes to k.a with its b.
            if (field.b == (byte) 0) {
                break;
            } else if (field.c == (short) 0) {
                if (field.b == (byte) 15) {
                    e list = protocol.i();
                    // list.b serves as both capacity and element count; with a count of 2, two
                    // fresh RefundCoupon2 objects each read themselves from the same protocol in
                    // turn.
                    result.success = new ArrayList(list.b);
                    for (int index = 0; index < list.b; index++) {
                        RefundCoupon2 refundCoupon2 = new RefundCoupon2();
                        refundCoupon2.read(protocol);
                        result.success.add(refundCoupon2);
                    }
                    result.setSuccessIsSet(true);
                } else {
                    k.a(protocol, field.b);
                }
            } else {
                k.a(protocol, field.b);
            }
        }
        protocol.f();
        result.validate();
    }

    public void write(h protocol, ISevenDaysService$getRefundCoupon2_result result) throws j {
        // Validation runs before anything is written; a null success leaves out the success field,
        // so a reader keeps success null.
        result.validate();
        m_2 structDesc = ISevenDaysService$getRefundCoupon2_result.STRUCT_DESC;
        protocol.a();
        if (result.success != null) {
            protocol.a(ISevenDaysService$getRefundCoupon2_result.SUCCESS_FIELD_DESC);
            // The list header carries byte 12 and the element count ahead of the elements.
            protocol.a(new e((byte) 12, result.success.size()));
            for (RefundCoupon2 coupon : result.success) {
                coupon.write(protocol);
            }
        }
        protocol.c();
        protocol.b();
    }
}

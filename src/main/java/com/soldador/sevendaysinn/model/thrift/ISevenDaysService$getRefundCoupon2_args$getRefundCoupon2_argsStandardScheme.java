/*
 * Reads and writes getRefundCoupon2 arguments as headed fields. request, a MemberInfoRequest, has
 * id 1 and byte 12, and its own read and write run between the surrounding protocol calls. Headers
 * with other ids, or id 1 with another byte, go to k.a. The loop stops at a header whose b is 0.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsStandardScheme
        extends c<ISevenDaysService$getRefundCoupon2_args> {

    public void read(h iprot, ISevenDaysService$getRefundCoupon2_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            } else if (schemeField.c == (short) 1) {
                if (schemeField.b == (byte) 12) {
                    // A new MemberInfoRequest replaces any earlier one, so if id 1 appears twice,
                    // the last one is kept.
                    struct.request = new MemberInfoRequest();
                    struct.request.read(iprot);
                    struct.setRequestIsSet(true);
                } else {
                    k.a(iprot, schemeField.b);
                }
            } else {
                k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getRefundCoupon2_args struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$getRefundCoupon2_args.STRUCT_DESC;
        oprot.a();
        // A null request is left out of the output entirely, and the read side then leaves request
        // null.
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getRefundCoupon2_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

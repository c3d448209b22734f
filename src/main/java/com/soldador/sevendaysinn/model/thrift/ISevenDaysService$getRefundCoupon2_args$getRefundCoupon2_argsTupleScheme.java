/*
 * Encodes getRefundCoupon2 arguments without headers. A one-bit set flags whether request is
 * present, and if it is, the MemberInfoRequest follows directly. read takes the flag from the bit
 * set it reads back; when the flag is set, it builds and reads a new request, and when it is
 * clear, request is left untouched.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsTupleScheme
        extends d<ISevenDaysService$getRefundCoupon2_args> {

    public void write(h prot, ISevenDaysService$getRefundCoupon2_args struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        // The bit set is always written, so read can rely on reading one bit before anything else.
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }
    }

    public void read(h prot, ISevenDaysService$getRefundCoupon2_args struct) throws j {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
            struct.request = new MemberInfoRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

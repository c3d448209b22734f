/*
 * Encodes the args as a one-bit presence set followed by the request body when present. Write sets
 * bit 0 only for a non-null request and passes width 1; read tests bit 0 of what iprot.b(1)
 * returns and, if set, reads a fresh AssetRequest, otherwise leaving request null. Both sides
 * depend on that same width and bit.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleScheme extends d<ISevenDaysService$getAvailableRefundCoupon_args> {
    ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$getAvailableRefundCoupon_args struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }
    }

    public void read(h prot, ISevenDaysService$getAvailableRefundCoupon_args struct) throws j {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
            struct.request = new AssetRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

/*
 * Tuple scheme for the result struct: a one-bit BitSet records whether success is present, and the
 * Asset follows only when that bit is set. Both sides cast the protocol to n, so a protocol of any
 * other type throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultTupleScheme
        extends d<ISevenDaysService$getMemberAsset2_result> {

    public void write(h prot,
                      ISevenDaysService$getMemberAsset2_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }

    public void read(h prot,
                     ISevenDaysService$getMemberAsset2_result struct) throws j {
        n iprot = (n) prot;
        // The width 1 must match the writer's; when bit 0 is clear, success is left as it was.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.success = new Asset();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

/*
 * Compact encoding for login_result: a one-bit BitSet records whether success is set, and the
 * Credential body follows only when bit 0 is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$login_result$login_resultTupleScheme extends d<ISevenDaysService$login_result> {
    public void write(h prot, ISevenDaysService$login_result struct) throws j {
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

    public void read(h prot, ISevenDaysService$login_result struct) throws j {
        n iprot = (n) prot;
        // The width 1 read here must match the 1 passed to oprot.a in write, or the bit and the
        // Credential body fall out of step.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.success = new Credential();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

/*
 * Serializes setRemoteNotification_result in a compact form: a one-bit BitSet marks whether
 * success is set, and the value follows only when that bit is on. The protocol must be an n, or
 * the cast throws ClassCastException. read and write must keep the same bit layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleScheme extends d<ISevenDaysService$setRemoteNotification_result> {
    ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$setRemoteNotification_result struct) throws org.apache.thrift.j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    public void read(h prot, ISevenDaysService$setRemoteNotification_result struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        // When bit 0 is clear, nothing more is read and success keeps whatever it held before.
        if (iprot.b(1).get(0)) {
            struct.success = iprot.k();
            struct.setSuccessIsSet(true);
        }
    }
}

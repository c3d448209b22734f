/*
 * Writes and reads the result struct in tuple form. A BitSet records whether success is set, and
 * the value follows only when it is. Both methods cast the protocol to n, so any other h fails
 * with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleScheme extends d<ISevenDaysService$getTimeFromServer_result> {
    ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$getTimeFromServer_result struct) throws org.apache.thrift.j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The 1 passed here pairs with the 1 passed to b in read, and both sides must agree.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    public void read(h prot, ISevenDaysService$getTimeFromServer_result struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        // When bit 0 is clear, success and its set flag are left as they were.
        if (incoming.get(0)) {
            struct.success = iprot.o();
            struct.setSuccessIsSet(true);
        }
    }
}

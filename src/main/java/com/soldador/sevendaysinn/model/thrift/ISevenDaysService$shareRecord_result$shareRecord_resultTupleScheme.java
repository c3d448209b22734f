/*
 * Writes a shareRecord result in tuple form: a one-bit presence set followed by success when that
 * bit is on. Both methods cast the protocol to n, so any other protocol throws ClassCastException.
 * read must consume data in the same order write produced it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$shareRecord_result$shareRecord_resultTupleScheme extends d<ISevenDaysService$shareRecord_result> {

    @Override
    public void write(h prot, ISevenDaysService$shareRecord_result struct) throws org.apache.thrift.j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The width 1 matches the one optional field, and the read side reads back the same single
        // bit.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success);
        }
    }

    @Override
    public void read(h prot, ISevenDaysService$shareRecord_result struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        // When bit 0 is clear, success and its flag keep their current values.
        if (incoming.get(0)) {
            struct.success = iprot.k();
            struct.setSuccessIsSet(true);
        }
    }
}

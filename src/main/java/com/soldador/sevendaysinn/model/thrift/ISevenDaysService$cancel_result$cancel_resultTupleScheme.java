/*
 * Writes and reads cancel_result in a compact form: a one-bit BitSet says whether success follows,
 * and the value comes only after it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
class ISevenDaysService$cancel_result$cancel_resultTupleScheme extends d<ISevenDaysService$cancel_result> {

    @Override
    public void write(h prot, ISevenDaysService$cancel_result struct) throws org.apache.thrift.j {
        // The protocol must be an n; any other h throws ClassCastException.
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

    @Override
    public void read(h prot, ISevenDaysService$cancel_result struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        // Reads the BitSet with the same width of 1 that the writer used. Both sides must agree on
        // bit position and width, or the value is misread.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.success = iprot.k();
            struct.setSuccessIsSet(true);
        }
    }
}

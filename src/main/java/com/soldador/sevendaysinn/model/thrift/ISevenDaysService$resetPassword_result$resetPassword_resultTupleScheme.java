/*
 * Encodes resetPassword_result compactly: write sends a one-bit BitSet with bit 0 set when success
 * is set, followed by success only in that case, and read takes the one-bit set first and reads
 * success only if bit 0 is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$resetPassword_result$resetPassword_resultTupleScheme extends d<ISevenDaysService$resetPassword_result> {
    public void write(h prot, ISevenDaysService$resetPassword_result struct) throws org.apache.thrift.j {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The width 1 passed here must equal the width read back by iprot.b(1) on the read side.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess())
            oprot.a(struct.success);
    }

    public void read(h prot, ISevenDaysService$resetPassword_result struct) throws org.apache.thrift.j
    {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.success = iprot.k();
            struct.setSuccessIsSet(true);
        }
    }
}

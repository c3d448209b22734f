/*
 * Reads and writes viewDispatcher_result in the tuple form keyed by d. A one-bit presence set goes
 * first, then the success body only if its bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$viewDispatcher_result$viewDispatcher_resultTupleScheme
        extends d<ISevenDaysService$viewDispatcher_result> {

    @Override
    public void read(h prot, ISevenDaysService$viewDispatcher_result struct) throws j {
        n iprot = (n) prot;
        // Bit 0 of the one-bit set says whether a ViewInfo follows; when it is clear, success is
        // left untouched.
        if (iprot.b(1).get(0)) {
            struct.success = new ViewInfo();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(h prot, ISevenDaysService$viewDispatcher_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The bit set is written before the body to match the read order, and both sides use the
        // same width of 1.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }
}

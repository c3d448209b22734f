/*
 * Encodes a getMyPoint result through n as a one-bit BitSet that records whether success is
 * present, followed by success only when it is. read and write must agree on that width of 1 and
 * on bit 0, or the stream is misread.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleScheme extends d<ISevenDaysService$getMyPoint_result> {
    ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$getMyPoint_result struct) throws j {
        // The cast throws ClassCastException for any protocol that is not an n; read casts the
        // same way.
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

    public void read(h prot, ISevenDaysService$getMyPoint_result struct) throws j {
        n iprot = (n) prot;
        // Example: if the writer had success null, bit 0 is clear and the field stays unset.
        // Unlike the standard scheme, validate is not called here.
        if (iprot.b(1).get(0)) {
            struct.success = new MyPoint();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

/*
 * Encodes a commentOnSnapshot result compactly: a one-bit set saying whether success is present,
 * then the boolean only if it is. read mirrors the order used by write. The cast to n means both
 * methods accept only protocols of that type.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleScheme extends d<ISevenDaysService$commentOnSnapshot_result> {
    ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleScheme() {
    }

    public void write(h protocol, ISevenDaysService$commentOnSnapshot_result struct) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (struct.isSetSuccess()) {
            bitSet.set(0);
        }
        tupleProtocol.a(bitSet, 1);
        if (struct.isSetSuccess()) {
            tupleProtocol.a(struct.success);
        }
    }

    public void read(h protocol, ISevenDaysService$commentOnSnapshot_result struct) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        // Bit 0 of the one-bit set gates the value; when that bit is clear, success and its isset
        // bit keep whatever they held before.
        if (tupleProtocol.b(1).get(0)) {
            struct.success = tupleProtocol.k();
            struct.setSuccessIsSet(true);
        }
    }
}

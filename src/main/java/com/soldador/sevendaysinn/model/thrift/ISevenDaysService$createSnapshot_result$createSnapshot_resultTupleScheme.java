/*
 * Writes a createSnapshot result on an n protocol as a one-bit set saying whether success is
 * present, followed by the string only when it is.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$createSnapshot_result$createSnapshot_resultTupleScheme extends d<ISevenDaysService$createSnapshot_result> {

    public void write(h protocol, ISevenDaysService$createSnapshot_result result) throws j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        // The bit set has to come before the value, because read first takes the bits with b(1)
        // and reads the string only when bit 0 is set.
        tupleProtocol.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tupleProtocol.a(result.success);
        }
    }

    public void read(h protocol, ISevenDaysService$createSnapshot_result result) throws j {
        n tupleProtocol = (n) protocol;
        if (tupleProtocol.b(1).get(0)) {
            result.success = tupleProtocol.q();
            result.setSuccessIsSet(true);
        }
    }
}

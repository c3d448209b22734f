/*
 * Encodes createSnapshot arguments compactly: a one-bit set marking whether a snapshot is present,
 * then the snapshot's own encoding on the same tuple protocol. read consumes the bit first and
 * builds a new Snapshot only when the bit is on. Writer and reader must therefore keep this order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleScheme extends d<ISevenDaysService$createSnapshot_args> {
    ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleScheme() {
    }

    public void write(h protocol, ISevenDaysService$createSnapshot_args struct) throws j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (struct.isSetSnapshot()) {
            bitSet.set(0);
        }
        tupleProtocol.a(bitSet, 1);
        if (struct.isSetSnapshot()) {
            struct.snapshot.write(tupleProtocol);
        }
    }

    public void read(h protocol, ISevenDaysService$createSnapshot_args struct) throws j {
        n tupleProtocol = (n) protocol;
        if (tupleProtocol.b(1).get(0)) {
            struct.snapshot = new Snapshot();
            struct.snapshot.read(tupleProtocol);
            struct.setSnapshotIsSet(true);
        }
    }
}

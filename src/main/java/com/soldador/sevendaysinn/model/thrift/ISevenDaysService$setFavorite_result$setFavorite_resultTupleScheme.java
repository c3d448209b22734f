/*
 * Writes setFavorite_result compactly: a one-bit BitSet says whether success is present, and the
 * value follows only if it is. read consumes them in the same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setFavorite_result$setFavorite_resultTupleScheme extends d<ISevenDaysService$setFavorite_result> {

    @Override
    public void read(h protocol, ISevenDaysService$setFavorite_result result) throws org.apache.thrift.j {
        // The protocol must be an n, or the cast throws ClassCastException. If bit 0 is clear,
        // success and its set bit are left untouched.
        BitSet setFields = ((n) protocol).b(1);
        if (setFields.get(0)) {
            result.success = protocol.k();
            result.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$setFavorite_result result) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        tupleProtocol.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tupleProtocol.a(result.success);
        }
    }
}

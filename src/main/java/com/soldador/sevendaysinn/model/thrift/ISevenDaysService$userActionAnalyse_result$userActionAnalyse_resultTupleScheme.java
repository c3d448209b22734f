/*
 * Encodes the result's success flag as a one-bit presence set, followed by the value only when
 * that bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleScheme extends d<ISevenDaysService$userActionAnalyse_result> {
    ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleScheme() {
    }

    public void read(h protocol, ISevenDaysService$userActionAnalyse_result result) throws org.apache.thrift.j {
        // The cast means only protocols of type n can use this scheme; any other throws
        // ClassCastException.
        n tupleProtocol = (n) protocol;
        BitSet incoming = tupleProtocol.b(1);
        if (incoming.get(0)) {
            result.success = tupleProtocol.k();
            result.setSuccessIsSet(true);
        }
    }

    public void write(h protocol, ISevenDaysService$userActionAnalyse_result result) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        // Width 1 must match b(1) in read: a set success writes {0} then the boolean, and an unset
        // one writes an empty set and nothing more.
        tupleProtocol.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tupleProtocol.a(result.success);
        }
    }
}

/*
 * Compact encoding for getMemberInfo_result: a one-bit set tells whether success follows, and then
 * the Member body comes only if it does.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleScheme
        extends d<ISevenDaysService$getMemberInfo_result> {
    public void write(h protocol, ISevenDaysService$getMemberInfo_result result)
            throws j {
        // Because of the cast, protocol must be an n; any other protocol throws
        // ClassCastException.
        n tupleProtocol = (n) protocol;
        BitSet optionals = new BitSet();
        if (result.isSetSuccess()) {
            optionals.set(0);
        }
        // The bit set goes first, with width 1, so that read can call b(1) before deciding.
        // Example: a set success gives bits {0} followed by the Member; an unset one gives an
        // empty set and nothing else.
        tupleProtocol.a(optionals, 1);
        if (result.isSetSuccess())
            result.success.write(tupleProtocol);
    }

    public void read(h protocol, ISevenDaysService$getMemberInfo_result result)
            throws j {
        n tupleProtocol = (n) protocol;
        // Must read the same width the writer used, 1, before any Member data.
        BitSet incoming = tupleProtocol.b(1);
        if (incoming.get(0)) {
            result.success = new Member();
            result.success.read(tupleProtocol);
            result.setSuccessIsSet(true);
        }
    }
}

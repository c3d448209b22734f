/*
 * Compact encoding of login_args: a one-bit BitSet tells whether signature follows, and the
 * signature itself comes next if present. There are no field headers, so reader and writer must
 * agree exactly on bit positions and field order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$login_args$login_argsTupleScheme extends d<ISevenDaysService$login_args> {
    @Override
    public void read(h protocol, ISevenDaysService$login_args iSevenDaysService$login_args) throws j {
        // The cast throws ClassCastException if the protocol is not an n.
        n tupleProtocol = (n) protocol;
        // The width of 1 must match the width used in write; bit 0 stands for signature.
        BitSet incoming = tupleProtocol.b(1);
        if (incoming.get(0)) {
            iSevenDaysService$login_args.signature = new Signature();
            iSevenDaysService$login_args.signature.read(tupleProtocol);
            iSevenDaysService$login_args.setSignatureIsSet(true);
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$login_args iSevenDaysService$login_args) throws j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        // With a signature set, bit 0 is set and the signature follows; with none, only the empty
        // bit set is written.
        if (iSevenDaysService$login_args.isSetSignature()) {
            bitSet.set(0);
        }
        tupleProtocol.a(bitSet, 1);
        if (iSevenDaysService$login_args.isSetSignature()) {
            iSevenDaysService$login_args.signature.write(tupleProtocol);
        }
    }
}

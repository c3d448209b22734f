/*
 * Moves the request argument of a getDeposit call through a protocol of type n, first writing or
 * reading a one-bit BitSet that says whether the argument follows. Write and read must stay
 * symmetric: the bit comes first, and the struct body follows only when bit 0 is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getDeposit_args$getDeposit_argsTupleScheme extends d<ISevenDaysService$getDeposit_args> {
    ISevenDaysService$getDeposit_args$getDeposit_argsTupleScheme() {
    }

    public void read(h iprot, ISevenDaysService$getDeposit_args struct) throws j {
        // The cast throws ClassCastException if the protocol is not an n.
        n tupleProtocol = (n) iprot;
        BitSet incoming = tupleProtocol.b(1);
        // Bit 0 set means a MemberInfoRequest follows; when it is clear, request stays as it was,
        // normally null on a fresh struct. Unlike the standard scheme of the result, no validate
        // call follows.
        if (incoming.get(0)) {
            struct.request = new MemberInfoRequest();
            struct.request.read(tupleProtocol);
            struct.setRequestIsSet(true);
        }
    }

    public void write(h oprot, ISevenDaysService$getDeposit_args struct) throws j {
        n tupleProtocol = (n) oprot;
        // For example, a present request gives bits {0}, then the request body; a null request
        // gives an empty BitSet and nothing after it.
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        tupleProtocol.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(tupleProtocol);
        }
    }
}

/*
 * Writes getRecentHotel_args as a one-bit presence set followed by the request body, with no
 * per-field headers, and reads it back in the same order. Bit 0 stands for request: a set request
 * gives bits {0}, and read then reads the body; an unset request gives an empty set, and request
 * stays null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRecentHotel_args$getRecentHotel_argsTupleScheme
        extends d<ISevenDaysService$getRecentHotel_args> {

    @Override
    public void write(h prot, ISevenDaysService$getRecentHotel_args struct) throws j {
        // The cast throws ClassCastException unless prot is an n.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }
    }

    @Override
    public void read(h prot, ISevenDaysService$getRecentHotel_args struct) throws j {
        n iprot = (n) prot;
        // The width 1 must equal the width given to oprot.a in write, or the bits and the body
        // that follows fall out of step.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.request = new MemberInfoRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

/*
 * Encodes getBTWCookie_args as a one-bit presence BitSet, followed by oldCookie only when bit 0 is
 * set. read and write must keep the same bit order and width.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleScheme extends d<ISevenDaysService$getBTWCookie_args> {
    ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$getBTWCookie_args struct) throws j {
        // The cast to n means any other kind of h throws ClassCastException.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetOldCookie()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetOldCookie()) {
            oprot.a(struct.oldCookie);
        }
    }

    public void read(h prot, ISevenDaysService$getBTWCookie_args struct) throws j {
        n iprot = (n) prot;
        // A clear bit 0 leaves oldCookie as it was.
        if (iprot.b(1).get(0)) {
            struct.oldCookie = iprot.q();
            struct.setOldCookieIsSet(true);
        }
    }
}

/*
 * Moves book_result through an n protocol without per-field headers. write stores whether success
 * is set in bit 0 of a width-1 BitSet given to n.a, then writes the Reservation only if it is set.
 * read gets a width-1 set from n.b and builds a Reservation only when bit 0 is on, so both sides
 * must agree on that layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

/**
 * * Scheme implementation for tuple (compact) thrift serialization.
 *
 */
class ISevenDaysService$book_result$book_resultTupleScheme extends d<ISevenDaysService$book_result> {

    @Override
    public void write(h prot, ISevenDaysService$book_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }

    @Override
    public void read(h prot, ISevenDaysService$book_result struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.success = new Reservation();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }

}

/*
 * Moves book_args through an n protocol without per-field headers. write stores the request's
 * presence in bit 0 of a width-1 BitSet given to n.a, then writes the request only if it is set.
 * read gets a width-1 set from n.b and builds a BookingRequest only when bit 0 is on, so both
 * sides must agree on that bit layout.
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
class ISevenDaysService$book_args$book_argsTupleScheme extends d<ISevenDaysService$book_args> {

    @Override
    public void write(h prot, ISevenDaysService$book_args struct) throws j {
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
    public void read(h prot, ISevenDaysService$book_args struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.request = new BookingRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }

}

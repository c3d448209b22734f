/*
 * Encodes getAdvertise_args compactly as a one-bit set telling whether request is present,
 * followed by the request only when it is.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAdvertise_args$getAdvertise_argsTupleScheme extends d<ISevenDaysService$getAdvertise_args> {

    @Override
    public void write(h prot, ISevenDaysService$getAdvertise_args struct) throws j {
        // The protocol must be an n, otherwise the cast throws ClassCastException.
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
    public void read(h prot, ISevenDaysService$getAdvertise_args struct) throws j {
        n iprot = (n) prot;
        // Must read the same width, 1, that write used. For example, an absent request sets no
        // bit, so nothing more is read.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.request = new AdRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

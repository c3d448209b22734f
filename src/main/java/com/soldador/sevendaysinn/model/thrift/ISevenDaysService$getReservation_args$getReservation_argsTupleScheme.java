/*
 * Writes and reads getReservation_args in a compact form: a one-bit set records whether request is
 * present, and the request body follows only when that bit is set, so write and read must keep
 * this same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getReservation_args$getReservation_argsTupleScheme extends d<ISevenDaysService$getReservation_args> {

    public void write(h prot, ISevenDaysService$getReservation_args struct) throws j {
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

    public void read(h prot, ISevenDaysService$getReservation_args struct) throws j {
        n iprot = (n) prot;
        // When bit 0 is clear, nothing more is read and request keeps whatever value the struct
        // already held.
        if (iprot.b(1).get(0)) {
            struct.request = new ReservationRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

/*
 * Writes and reads getReservation_result in a compact form: a one-bit set records whether success
 * is present, and the Reservation body follows only when that bit is set, so write and read must
 * keep this same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getReservation_result$getReservation_resultTupleScheme extends d<ISevenDaysService$getReservation_result> {

    public void write(h prot, ISevenDaysService$getReservation_result struct) throws j {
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

    public void read(h prot, ISevenDaysService$getReservation_result struct) throws j {
        n iprot = (n) prot;
        // When bit 0 is clear, nothing more is read and success keeps whatever value the struct
        // already held.
        if (iprot.b(1).get(0)) {
            struct.success = new Reservation();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

/*
 * Writes a getReservation2 result as a one-bit presence BitSet followed by the success struct only
 * when bit 0 is set, and reads back in the same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getReservation2_result$getReservation2_resultTupleScheme extends d<ISevenDaysService$getReservation2_result> {
    ISevenDaysService$getReservation2_result$getReservation2_resultTupleScheme() {
    }

    /**
     * prot must be an n or the cast throws ClassCastException. Example: a null success leaves the
     * BitSet empty, so only the bit set is written and the reader leaves success null.
     */
    public void write(h prot, ISevenDaysService$getReservation2_result struct) throws j {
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

    public void read(h prot, ISevenDaysService$getReservation2_result struct) throws j {
        n iprot = (n) prot;
        if (iprot.b(1).get(0)) {
            struct.success = new Reservation2();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

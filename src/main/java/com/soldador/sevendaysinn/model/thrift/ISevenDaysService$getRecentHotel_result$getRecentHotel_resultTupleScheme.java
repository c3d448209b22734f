/*
 * Encodes a getRecentHotel result compactly, without per-field headers. A one-bit set records
 * whether success is present, and if it is, the element count follows, then each Hotel in order.
 * read has to consume exactly what write produced, in the same order, so the two methods must
 * change together.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRecentHotel_result$getRecentHotel_resultTupleScheme
        extends d<ISevenDaysService$getRecentHotel_result> {

    public void write(h prot, ISevenDaysService$getRecentHotel_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // The bit set is written before the count, even when success is absent, because read
        // always starts by reading this one bit.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            oprot.a(struct.success.size());
            for (Hotel hotel : struct.success) {
                hotel.write(oprot);
            }
        }
    }

    public void read(h prot, ISevenDaysService$getRecentHotel_result struct) throws j {
        n iprot = (n) prot;
        // Bit 0 is the presence flag written first. When it is clear, success is left as it was.
        if (iprot.b(1).get(0)) {
            // The count comes before any Hotel. A count of 0 still leaves success as a non-null
            // empty list, so isSetSuccess becomes true.
            e list = new e((byte) 12, iprot.n());
            struct.success = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
                Hotel element = new Hotel();
                element.read(iprot);
                struct.success.add(element);
            }
            struct.setSuccessIsSet(true);
        }
    }
}

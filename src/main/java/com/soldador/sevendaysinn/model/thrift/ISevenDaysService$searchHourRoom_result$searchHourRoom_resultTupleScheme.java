/*
 * Compact encoding of the result: one presence bit, then, when it is set, the list size and the
 * Hotel bodies. No field header, list header or element code goes on the wire. The reader supplies
 * element code 12 itself, so writer and reader must agree on element type and order. Both methods
 * cast the protocol to n, and any other protocol type throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$searchHourRoom_result$searchHourRoom_resultTupleScheme extends d<ISevenDaysService$searchHourRoom_result> {
    public void write(h prot, ISevenDaysService$searchHourRoom_result struct) throws j {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }

        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            // Only the count precedes the elements. For two hotels, the body is the count 2
            // followed by the two Hotel encodings.
            oprot.a(struct.success.size());
            Iterator<Hotel> iterator = struct.success.iterator();

            while(iterator.hasNext()) {
                Hotel _iter10 = iterator.next();
                _iter10.write(oprot);
            }
        }

    }

    public void read(h prot, ISevenDaysService$searchHourRoom_result struct) throws j {
        n iprot = (n)prot;
        // One bit is read. When bit 0 is clear, success keeps its current value.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            // The element code 12 is set locally, and the count comes from iprot.n(), because the
            // tuple form carries only the count.
            e _list11 = new e((byte)12, iprot.n());
            struct.success = new ArrayList(_list11.b);

            for(int _i12 = 0; _i12 < _list11.b; ++_i12) {
                Hotel _elem13 = new Hotel();
                _elem13.read(iprot);
                struct.success.add(_elem13);
            }

            struct.setSuccessIsSet(true);
        }

    }
}

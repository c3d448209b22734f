/*
 * Encodes the argument struct compactly as a one-bit presence set followed by the request body
 * only when that bit is set. No field ids or type codes are written, so writer and reader must
 * agree on bit order and field order. Both methods cast the protocol to n, so any other protocol
 * type throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$searchHourRoom_args$searchHourRoom_argsTupleScheme extends d<ISevenDaysService$searchHourRoom_args> {
    public void write(h prot, ISevenDaysService$searchHourRoom_args struct) throws j {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }

        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }

    }

    public void read(h prot, ISevenDaysService$searchHourRoom_args struct) throws j {
        n iprot = (n)prot;
        // Reads exactly one bit. Bit 0 set means a request body follows; otherwise request keeps
        // its current value.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.request = new SearchRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }

    }
}

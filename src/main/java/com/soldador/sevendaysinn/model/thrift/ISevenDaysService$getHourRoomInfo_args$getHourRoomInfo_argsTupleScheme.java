/*
 * Encodes the getHourRoomInfo arguments in a compact layout: a one-bit set telling whether request
 * is present, followed by the request itself only if that bit is on. The protocol must be an n,
 * since both methods cast to it. No field descriptors are written, so read must take the bit set
 * and the value in exactly the order write emits them, and both sides must agree on the width of
 * 1.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsTupleScheme extends d<ISevenDaysService$getHourRoomInfo_args> {
    public void write(final h prot, final ISevenDaysService$getHourRoomInfo_args struct) throws j {
        final n oprot =(n)prot;
        final BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            // Bit 0 stands for request; it is the only position this scheme uses.
            optionals.set(0);
        }
        // The width 1 here must match the 1 passed to b in read.
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }
    }

    public void read(final h prot, final ISevenDaysService$getHourRoomInfo_args struct) throws j {
        final n iprot = (n)prot;
        final BitSet incoming = iprot.b(1);
        // A cleared bit leaves request as it was; a set bit replaces it with a newly read
        // SearchRequest.
        if (incoming.get(0)) {
            (struct.request = new SearchRequest()).read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

/*
 * Writes a RuleItem compactly: first a four-bit presence set, then only the values whose bit is
 * on, with no per-field headers. read consumes the same bits and values in the same order. Bit
 * positions and value order must stay identical on both sides, since nothing else on the wire says
 * which value is which.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RuleItem$RuleItemTupleScheme extends d<RuleItem> {
    public void write(h prot, RuleItem struct) throws j {
        n oprot = (n) prot;
        // Bit 0 is id, 1 is point, 2 is cheapPrice and 3 is remarks. For an item with only id and
        // point set, bits {0,1} go out, followed by the id string and the point int.
        BitSet optionals = new BitSet();
        if (struct.isSetId()) {
            optionals.set(0);
        }
        if (struct.isSetPoint()) {
            optionals.set(1);
        }
        if (struct.isSetCheapPrice()) {
            optionals.set(2);
        }
        if (struct.isSetRemarks()) {
            optionals.set(3);
        }
        oprot.a(optionals, 4);
        if (struct.isSetId()) {
            oprot.a(struct.id);
        }
        if (struct.isSetPoint()) {
            oprot.a(struct.point);
        }
        if (struct.isSetCheapPrice()) {
            oprot.a(struct.cheapPrice);
        }
        if (struct.isSetRemarks()) {
            oprot.a(struct.remarks);
        }
    }

    public void read(h prot, RuleItem struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(4);
        if (incoming.get(0)) {
            struct.id = iprot.q();
            struct.setIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.point = iprot.n();
            struct.setPointIsSet(true);
        }
        if (incoming.get(2)) {
            struct.cheapPrice = iprot.p();
            struct.setCheapPriceIsSet(true);
        }
        if (incoming.get(3)) {
            struct.remarks = iprot.q();
            struct.setRemarksIsSet(true);
        }
    }
}

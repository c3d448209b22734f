/*
 * Encodes the args struct compactly: a one-bit presence set comes first, then the nested
 * oftenLivePeople struct only if that bit is on. No field ids or type codes are written, so writer
 * and reader must agree on bit positions and field order. Both methods cast the protocol to n, so
 * any other protocol type fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsTupleScheme extends d<ISevenDaysService$getOftenLivePeoples_args> {

    @Override
    public void write(h prot, ISevenDaysService$getOftenLivePeoples_args struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetOftenLivePeople()) {
            optionals.set(0);
        }
        // Width 1 matches iprot.b(1) in read. Bit 0 stands for oftenLivePeople.
        oprot.a(optionals, 1);
        if (struct.isSetOftenLivePeople()) {
            struct.oftenLivePeople.write(oprot);
        }
    }

    @Override
    public void read(h prot, ISevenDaysService$getOftenLivePeoples_args struct) throws j {
        n iprot = (n) prot;
        // If bit 0 is clear, oftenLivePeople keeps its current value and is not reset to null.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.oftenLivePeople = new OftenLivePeople();
            struct.oftenLivePeople.read(iprot);
            struct.setOftenLivePeopleIsSet(true);
        }
    }
}

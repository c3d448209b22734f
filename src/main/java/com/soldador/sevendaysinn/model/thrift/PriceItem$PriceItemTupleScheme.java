/*
 * Writes a PriceItem as a leading three-bit mask of which fields are set, followed by only those
 * values in id order, and reads it back the same way. Both sides cast the protocol to n, so any
 * other protocol type throws ClassCastException. Reader and writer must agree on the bit order: 0
 * transDate, 1 amount, 2 remark.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class PriceItem$PriceItemTupleScheme extends d<PriceItem>
{
    public void write(h prot, PriceItem struct)
            throws j
    {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetTransDate())
        {
            optionals.set(0);
        }
        if (struct.isSetAmount())
        {
            optionals.set(1);
        }
        if (struct.isSetRemark())
        {
            optionals.set(2);
        }
        // The count 3 must match the 3 passed to b on read. For example, with only amount set the
        // mask holds bit 1 and a single double follows.
        oprot.a(optionals, 3);
        if (struct.isSetTransDate())
        {
            oprot.a(struct.transDate);
        }
        if (struct.isSetAmount())
        {
            oprot.a(struct.amount);
        }
        if (struct.isSetRemark())
            oprot.a(struct.remark);
    }

    public void read(h prot, PriceItem struct)
            throws j
    {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(3);
        if (incoming.get(0))
        {
            struct.transDate = iprot.q();
            struct.setTransDateIsSet(true);
        }
        if (incoming.get(1))
        {
            struct.amount = iprot.p();
            struct.setAmountIsSet(true);
        }
        if (incoming.get(2))
        {
            struct.remark = iprot.q();
            struct.setRemarkIsSet(true);
        }
    }
}

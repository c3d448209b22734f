/*
 * Converts getTreasure_result to and from the tuple form, which has no field headers. A one-bit
 * presence set says whether success is there; if it is, a bare element count follows, then each
 * Treasure in order. read mirrors write step for step, so both sides must agree on the bit layout
 * and the order.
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

class ISevenDaysService$getTreasure_result$getTreasure_resultTupleScheme extends d<ISevenDaysService$getTreasure_result>
{
    public void write(h protocol, ISevenDaysService$getTreasure_result result)
        throws j
    {
        n tupleProtocol = (n)protocol;
        BitSet setFields = new BitSet();
        if (result.isSetSuccess()) {
            setFields.set(0);
        }
        // Bit 0 stands for success: a set list gives the bitset {0}, and a null list gives an
        // empty one. An empty but non-null list still sets the bit and writes a count of 0.
        tupleProtocol.a(setFields, 1);
        if (result.isSetSuccess())
        {
            tupleProtocol.a(result.success.size());
            Iterator iterator = result.success.iterator();
            while (iterator.hasNext()) {
                ((Treasure)iterator.next()).write(tupleProtocol);
            }
        }
    }

    public void read(h protocol, ISevenDaysService$getTreasure_result result)
        throws j
    {
        n tupleProtocol = (n)protocol;
        BitSet setFields = tupleProtocol.b(1);
        if (setFields.get(0))
        {
            // Only the count is on the wire in this form, so the element type 12 is filled in here
            // rather than read.
            org.apache.thrift.c.e list = new org.apache.thrift.c.e((byte)12, tupleProtocol.n());
            result.success = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++)
            {
                Treasure treasure = new Treasure();
                treasure.read(tupleProtocol);
                result.success.add(treasure);
            }
            result.setSuccessIsSet(true);
        }
    }
}

/*
 * Encodes a HotelCommentResponse compactly: a two-bit set first records which fields are present,
 * then only those values follow, in field order. read must consume exactly what write produced, so
 * both sides rely on the same bit positions and order. The protocol passed in must be an n, or the
 * cast throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class HotelCommentResponse$HotelCommentResponseTupleScheme extends d<HotelCommentResponse>
{

    @Override
    public void write(h prot, HotelCommentResponse struct)
        throws j
    {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if(struct.isSetCount())
            optionals.set(0);
        if(struct.isSetComment())
            optionals.set(1);
        // Example: with count set and comment null the bits are {0}, so only count follows the bit
        // set. An empty but non-null list sets bit 1 and writes a size of 0.
        oprot.a(optionals, 2);
        if(struct.isSetCount())
            oprot.a(struct.count);
        if(struct.isSetComment())
        {
            oprot.a(struct.comment.size());
            for(HotelComment hotelcomment : struct.comment)
                hotelcomment.write(oprot);
        }
    }

    @Override
    public void read(h prot, HotelCommentResponse struct)
        throws j
    {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(2);
        if(incoming.get(0))
        {
            struct.count = iprot.n();
            struct.setCountIsSet(true);
        }
        if(incoming.get(1))
        {
            e list = new e((byte)12, iprot.n());
            struct.comment = new ArrayList<HotelComment>(list.b);
            for(int i = 0; i < list.b; i++)
            {
                HotelComment element = new HotelComment();
                element.read(iprot);
                struct.comment.add(element);
            }

            struct.setCommentIsSet(true);
        }
    }
}

/*
 * Packs a HotelCommentRequest compactly. A three-bit mask records which fields are set, and only
 * the values of those fields follow, in id order. read must take exactly what write produced, so
 * both sides keep the same bit order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.transport.TTransportException;

class HotelCommentRequest$HotelCommentRequestTupleScheme extends org.apache.thrift.d.d<HotelCommentRequest> {
    HotelCommentRequest$HotelCommentRequestTupleScheme() {
    }

    public void write(h prot, HotelCommentRequest struct) throws org.apache.thrift.j {
        // prot must be an n; any other type fails this cast with ClassCastException.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetHotelId()) {
            optionals.set(0);
        }
        if (struct.isSetPageIndex()) {
            optionals.set(1);
        }
        if (struct.isSetPageSize()) {
            optionals.set(2);
        }
        // Bit i stands for field id i+1. For example, if only pageSize is set, the mask is {2} and
        // one int follows.
        oprot.a(optionals, 3);
        if (struct.isSetHotelId()) {
            oprot.a(struct.hotelId);
        }
        if (struct.isSetPageIndex()) {
            oprot.a(struct.pageIndex);
        }
        if (struct.isSetPageSize()) {
            oprot.a(struct.pageSize);
        }
    }

    public void read(h prot, HotelCommentRequest struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        // Fields whose bits are clear keep their current value and flag.
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.pageIndex = iprot.n();
            struct.setPageIndexIsSet(true);
        }
        if (incoming.get(2)) {
            struct.pageSize = iprot.n();
            struct.setPageSizeIsSet(true);
        }
    }
}

/*
 * Reads and writes willpayBook_args in the tuple form keyed by d. A two-bit presence set goes
 * first, then the bookInfo and payInfo bodies whose bits are on, in that order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$willpayBook_args$willpayBook_argsTupleScheme
        extends d<ISevenDaysService$willpayBook_args> {

    @Override
    public void read(h prot, ISevenDaysService$willpayBook_args struct) throws j {
        n iprot = (n) prot;
        // Bit 0 stands for bookInfo and bit 1 for payInfo. Example: with only payInfo set the bits
        // are {1}, so the reader goes straight to a PayRequest body.
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            struct.bookInfo = new BookingRequest();
            struct.bookInfo.read(iprot);
            struct.setBookInfoIsSet(true);
        }
        if (incoming.get(1)) {
            struct.payInfo = new PayRequest();
            struct.payInfo.read(iprot);
            struct.setPayInfoIsSet(true);
        }
    }

    @Override
    public void write(h prot, ISevenDaysService$willpayBook_args struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetBookInfo()) {
            optionals.set(0);
        }
        if (struct.isSetPayInfo()) {
            optionals.set(1);
        }
        // The width 2 must match the iprot.b(2) read. The bodies must follow in the same
        // bookInfo-then-payInfo order, since this form writes no field ids.
        oprot.a(optionals, 2);
        if (struct.isSetBookInfo()) {
            struct.bookInfo.write(oprot);
        }
        if (struct.isSetPayInfo()) {
            struct.payInfo.write(oprot);
        }
    }
}

/*
 * Writes and reads a BookedRoomInfo in a positional form: first a six-bit BitSet marking which
 * fields are set, then the values of only those fields, in field-id order. No field ids or names
 * are written, so write and read depend entirely on matching bit positions and order.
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

class BookedRoomInfo$BookedRoomInfoTupleScheme extends d<BookedRoomInfo> {
    public void write(h prot, BookedRoomInfo struct) throws j {
        // The protocol must be an n, and any other h fails here with a ClassCastException.
        n oprot = (n) prot;
        // Bit k stands for field id k+1. For example, with only rooomId 7 and memberNameList ["a"]
        // set, bits 0 and 5 are set, and the values follow as 7, then size 1, then "a".
        BitSet optionals = new BitSet();
        if(struct.isSetRooomId()) {
            optionals.set(0);
        }

        if(struct.isSetRoomName()) {
            optionals.set(1);
        }

        if(struct.isSetCount()) {
            optionals.set(2);
        }

        if(struct.isSetLoginMemName()) {
            optionals.set(3);
        }

        if(struct.isSetPaybackPrice()) {
            optionals.set(4);
        }

        if(struct.isSetMemberNameList()) {
            optionals.set(5);
        }

        oprot.a(optionals, 6);
        Iterator iterator;
        Double price;
        // Unlike the standard scheme, an int field whose presence flag is clear is not written at
        // all.
        if(struct.isSetRooomId()) {
            oprot.a(struct.rooomId);
        }

        if(struct.isSetRoomName()) {
            oprot.a(struct.roomName);
        }

        if(struct.isSetCount()) {
            oprot.a(struct.count);
        }

        if(struct.isSetLoginMemName()) {
            oprot.a(struct.loginMemName);
        }

        if(struct.isSetPaybackPrice()) {
            // A list carries only its size before the elements, through the same call used for the
            // int fields, and the element types are fixed by this code on both sides.
            oprot.a(struct.paybackPrice.size());
            iterator = struct.paybackPrice.iterator();

            while(iterator.hasNext()) {
                price = (Double)iterator.next();
                oprot.a(price.doubleValue());
            }
        }

        if(struct.isSetMemberNameList()) {
            oprot.a(struct.memberNameList.size());
            iterator = struct.memberNameList.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                oprot.a(name);
            }
        }

    }

    public void read(h prot, BookedRoomInfo struct) throws j {
        n iprot = (n) prot;
        // Values must be read in exactly the order write emits them, since nothing in the stream
        // names a field.
        BitSet incoming = iprot.b(6);
        if(incoming.get(0)) {
            struct.rooomId = iprot.n();
            struct.setRooomIdIsSet(true);
        }

        if(incoming.get(1)) {
            struct.roomName = iprot.q();
            struct.setRoomNameIsSet(true);
        }

        if(incoming.get(2)) {
            struct.count = iprot.n();
            struct.setCountIsSet(true);
        }

        if(incoming.get(3)) {
            struct.loginMemName = iprot.q();
            struct.setLoginMemNameIsSet(true);
        }

        int i;
        e list;
        double price;
        if(incoming.get(4)) {
            // list.b bounds the loop below and comes from the count read just before.
            list = new e((byte) 4, iprot.n());
            struct.paybackPrice = new ArrayList(list.b);

            for(i = 0; i < list.b; ++i) {
                price = iprot.p();
                struct.paybackPrice.add(Double.valueOf(price));
            }

            struct.setPaybackPriceIsSet(true);
        }

        if(incoming.get(5)) {
            list = new e((byte) 11, iprot.n());
            struct.memberNameList = new ArrayList(list.b);

            for(i = 0; i < list.b; ++i) {
                String name = iprot.q();
                struct.memberNameList.add(name);
            }

            struct.setMemberNameListIsSet(true);
        }

    }
}

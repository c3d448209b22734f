/*
 * Reads and writes OftenLivePeople in a compact form: a six-bit set comes first and tells which
 * fields follow, then only those values are sent. Bits 0 to 5 stand for id, name, phone, remark,
 * pageIndex and pageSize, in that order. No per-field ids are sent, so read and write must agree
 * on both the bit order and the value order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class OftenLivePeople$OftenLivePeopleTupleScheme extends d<OftenLivePeople> {
    @Override
    public void read(h prot, OftenLivePeople struct) throws j {
        // The cast requires the protocol to be an n; any other h makes it throw
        // ClassCastException.
        n iprot = (n) prot;
        // A field whose bit is clear is left untouched, so reading into a reused struct keeps that
        // field's earlier value.
        BitSet incoming = iprot.b(6);
        if (incoming.get(0)) {
            struct.id = iprot.q();
            struct.setIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
        }
        if (incoming.get(2)) {
            struct.phone = iprot.q();
            struct.setPhoneIsSet(true);
        }
        if (incoming.get(3)) {
            struct.remark = iprot.q();
            struct.setRemarkIsSet(true);
        }
        if (incoming.get(4)) {
            struct.pageIndex = iprot.n();
            struct.setPageIndexIsSet(true);
        }
        if (incoming.get(5)) {
            struct.pageSize = iprot.n();
            struct.setPageSizeIsSet(true);
        }
    }

    @Override
    public void write(h prot, OftenLivePeople struct) throws j {
        n oprot = (n) prot;
        // Unlike the standard scheme, the ints are included only when their isset bits are on. A
        // struct with only name and pageSize set, for example, sends bits 1 and 5 and then two
        // values.
        BitSet optionals = new BitSet();
        if (struct.isSetId()) {
            optionals.set(0);
        }
        if (struct.isSetName()) {
            optionals.set(1);
        }
        if (struct.isSetPhone()) {
            optionals.set(2);
        }
        if (struct.isSetRemark()) {
            optionals.set(3);
        }
        if (struct.isSetPageIndex()) {
            optionals.set(4);
        }
        if (struct.isSetPageSize()) {
            optionals.set(5);
        }
        oprot.a(optionals, 6);
        // The values follow in the same order as the bits, because read takes them by position.
        if (struct.isSetId()) {
            oprot.a(struct.id);
        }
        if (struct.isSetName()) {
            oprot.a(struct.name);
        }
        if (struct.isSetPhone()) {
            oprot.a(struct.phone);
        }
        if (struct.isSetRemark()) {
            oprot.a(struct.remark);
        }
        if (struct.isSetPageIndex()) {
            oprot.a(struct.pageIndex);
        }
        if (struct.isSetPageSize()) {
            oprot.a(struct.pageSize);
        }
    }
}

/*
 * Encodes a RefundCoupon2 compactly: first an 8-bit presence mask, then only the values of set
 * fields, with no field headers. Bit i stands for the i-th field in id order, from bit 0
 * refundCouponId to bit 7 transTime. write and read must visit the fields in that same order,
 * because nothing in the stream marks where one value ends and the next begins.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RefundCoupon2$RefundCoupon2TupleScheme extends d<RefundCoupon2> {
    RefundCoupon2$RefundCoupon2TupleScheme() {
    }

    public void write(h prot, RefundCoupon2 struct) throws j {
        // The cast requires the protocol to be of type n; any other protocol fails here with
        // ClassCastException.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRefundCouponId()) {
            optionals.set(0);
        }
        if (struct.isSetValue()) {
            optionals.set(1);
        }
        if (struct.isSetStartTime()) {
            optionals.set(2);
        }
        if (struct.isSetEndTime()) {
            optionals.set(3);
        }
        if (struct.isSetRemark()) {
            optionals.set(4);
        }
        if (struct.isSetSpecRemark()) {
            optionals.set(5);
        }
        if (struct.isSetType()) {
            optionals.set(6);
        }
        if (struct.isSetTransTime()) {
            optionals.set(7);
        }
        // Example: if only refundCouponId and type are set, bits 0 and 6 are on, and the mask is
        // followed by exactly two values: a long and then an int.
        oprot.a(optionals, 8);
        if (struct.isSetRefundCouponId()) {
            oprot.a(struct.refundCouponId);
        }
        if (struct.isSetValue()) {
            oprot.a(struct.value);
        }
        if (struct.isSetStartTime()) {
            oprot.a(struct.startTime);
        }
        if (struct.isSetEndTime()) {
            oprot.a(struct.endTime);
        }
        if (struct.isSetRemark()) {
            oprot.a(struct.remark);
        }
        if (struct.isSetSpecRemark()) {
            oprot.a(struct.specRemark);
        }
        if (struct.isSetType()) {
            oprot.a(struct.type);
        }
        if (struct.isSetTransTime()) {
            oprot.a(struct.transTime);
        }
    }

    public void read(h prot, RefundCoupon2 struct) throws j {
        n iprot = (n) prot;
        // Read mirrors write: a clear bit skips that field entirely, so the field keeps its prior
        // value and flag; unlike the standard scheme, this path does not call validate.
        BitSet incoming = iprot.b(8);
        if (incoming.get(0)) {
            struct.refundCouponId = iprot.o();
            struct.setRefundCouponIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.value = iprot.p();
            struct.setValueIsSet(true);
        }
        if (incoming.get(2)) {
            struct.startTime = iprot.o();
            struct.setStartTimeIsSet(true);
        }
        if (incoming.get(3)) {
            struct.endTime = iprot.o();
            struct.setEndTimeIsSet(true);
        }
        if (incoming.get(4)) {
            struct.remark = iprot.q();
            struct.setRemarkIsSet(true);
        }
        if (incoming.get(5)) {
            struct.specRemark = iprot.q();
            struct.setSpecRemarkIsSet(true);
        }
        if (incoming.get(6)) {
            struct.type = iprot.n();
            struct.setTypeIsSet(true);
        }
        if (incoming.get(7)) {
            struct.transTime = iprot.o();
            struct.setTransTimeIsSet(true);
        }
    }
}

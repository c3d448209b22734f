/*
 * Encodes RefundCoupon in compact form. write passes a five-bit BitSet, where bit i marks field id
 * i+1 as set, and then only the values of the set fields in id order; read takes the five bits
 * back and reads values for the marked fields in that same order. Unlike the field-by-field
 * scheme, a primitive whose flag is clear is not sent at all. Both methods must keep identical bit
 * numbering and value order, or values land in the wrong fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RefundCoupon$RefundCouponTupleScheme extends d<RefundCoupon> {

    @Override
    public void write(h prot, RefundCoupon struct) throws j {
      // The cast requires the protocol to be an n; any other h throws ClassCastException here and
      // in read.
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
      if (struct.isSetNotice()) {
        optionals.set(4);
      }
      // Example: with only value and notice set, bits 1 and 4 are on and are followed by the
      // double and then the string.
      oprot.a(optionals, 5);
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
      if (struct.isSetNotice()) {
        oprot.a(struct.notice);
      }
    }

    @Override
    public void read(h prot, RefundCoupon struct) throws j {
      n iprot = (n) prot;
      // Fields whose bit is clear keep whatever the struct already held, and this path does not
      // call validate.
      BitSet incoming = iprot.b(5);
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
        struct.notice = iprot.q();
        struct.setNoticeIsSet(true);
      }
    }
  }

package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

/**
 * Compact encoding: a four-bit presence mask, then only the set fields in id order, with no
 * per-field tags. Writer and reader must agree on field order and mask width.
 */
class Voucher$VoucherTupleScheme extends d<Voucher> {

    @Override
    public void write(h prot, Voucher struct) throws j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetVoucherId()) {
        optionals.set(0);
      }
      if (struct.isSetValue()) {
        optionals.set(1);
      }
      if (struct.isSetEndTime()) {
        optionals.set(2);
      }
      if (struct.isSetNotice()) {
        optionals.set(3);
      }
      // Example: if only voucherId and notice are set, the mask has bits 0 and 3, followed by
      // a long and then a string.
      oprot.a(optionals, 4);
      if (struct.isSetVoucherId()) {
        oprot.a(struct.voucherId);
      }
      if (struct.isSetValue()) {
        oprot.a(struct.value);
      }
      if (struct.isSetEndTime()) {
        oprot.a(struct.endTime);
      }
      if (struct.isSetNotice()) {
        oprot.a(struct.notice);
      }
    }

    @Override
    public void read(h prot, Voucher struct) throws j {
      // The cast throws ClassCastException unless the protocol is an n. Fields whose bit is clear
      // are left as they were.
      n iprot = (n) prot;
      BitSet incoming = iprot.b(4);
      if (incoming.get(0)) {
        struct.voucherId = iprot.o();
        struct.setVoucherIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.value = iprot.p();
        struct.setValueIsSet(true);
      }
      if (incoming.get(2)) {
        struct.endTime = iprot.o();
        struct.setEndTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.notice = iprot.q();
        struct.setNoticeIsSet(true);
      }
    }
  }

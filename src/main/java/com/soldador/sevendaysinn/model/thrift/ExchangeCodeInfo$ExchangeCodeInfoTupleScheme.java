/*
 * Converts an ExchangeCodeInfo in a compact form without per-field descriptors. write first sends
 * a 10-bit BitSet in which bit i is set when the field with id i+1 is present, then sends only
 * those values in id order. read reads the BitSet back through b(10) and then reads exactly the
 * flagged values in the same order. Both sides must therefore agree on bit positions, field order
 * and types, and both cast the protocol to n.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ExchangeCodeInfo$ExchangeCodeInfoTupleScheme extends d<ExchangeCodeInfo> {
    ExchangeCodeInfo$ExchangeCodeInfoTupleScheme() {
    }

    public void write(h prot, ExchangeCodeInfo struct) throws j {
        // The cast means any protocol that is not an n fails with ClassCastException before
        // anything is written.
        n oprot = (n) prot;
        // Bit index is field id minus one: with only configID and remarks present, bits 0 and 9
        // are set.
        BitSet optionals = new BitSet();
        if (struct.isSetConfigID()) {
            optionals.set(0);
        }
        if (struct.isSetBeginTime()) {
            optionals.set(1);
        }
        if (struct.isSetEndTime()) {
            optionals.set(2);
        }
        // Unlike the standard write, a primitive whose isset flag is clear is omitted here, not
        // sent as its default value.
        if (struct.isSetExchangeTime()) {
            optionals.set(3);
        }
        // isSetExchangeCode means non-null, so a null string never reaches the output.
        if (struct.isSetExchangeCode()) {
            optionals.set(4);
        }
        if (struct.isSetMarketId()) {
            optionals.set(5);
        }
        if (struct.isSetCodeName()) {
            optionals.set(6);
        }
        if (struct.isSetFlag()) {
            optionals.set(7);
        }
        if (struct.isSetMessage()) {
            optionals.set(8);
        }
        if (struct.isSetRemarks()) {
            optionals.set(9);
        }
        // The width 10 must equal the number of fields and the b(10) call in read.
        oprot.a(optionals, 10);
        // This second pass repeats the same tests in the same order as the bits, so the values
        // line up with them when read.
        if (struct.isSetConfigID()) {
            oprot.a(struct.configID);
        }
        if (struct.isSetBeginTime()) {
            oprot.a(struct.beginTime);
        }
        if (struct.isSetEndTime()) {
            oprot.a(struct.endTime);
        }
        if (struct.isSetExchangeTime()) {
            oprot.a(struct.exchangeTime);
        }
        if (struct.isSetExchangeCode()) {
            oprot.a(struct.exchangeCode);
        }
        if (struct.isSetMarketId()) {
            oprot.a(struct.marketId);
        }
        if (struct.isSetCodeName()) {
            oprot.a(struct.codeName);
        }
        if (struct.isSetFlag()) {
            oprot.a(struct.flag);
        }
        if (struct.isSetMessage()) {
            oprot.a(struct.message);
        }
        if (struct.isSetRemarks()) {
            oprot.a(struct.remarks);
        }
    }

    /**
     * Neither clears the struct first nor calls validate; fields whose bit is clear keep their
     * previous values and flags.
     */
    public void read(h prot, ExchangeCodeInfo struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(10);
        if (incoming.get(0)) {
            struct.configID = iprot.n();
            struct.setConfigIDIsSet(true);
        }
        if (incoming.get(1)) {
            struct.beginTime = iprot.o();
            struct.setBeginTimeIsSet(true);
        }
        if (incoming.get(2)) {
            struct.endTime = iprot.o();
            struct.setEndTimeIsSet(true);
        }
        if (incoming.get(3)) {
            struct.exchangeTime = iprot.o();
            struct.setExchangeTimeIsSet(true);
        }
        if (incoming.get(4)) {
            struct.exchangeCode = iprot.q();
            struct.setExchangeCodeIsSet(true);
        }
        if (incoming.get(5)) {
            struct.marketId = iprot.n();
            struct.setMarketIdIsSet(true);
        }
        if (incoming.get(6)) {
            struct.codeName = iprot.q();
            struct.setCodeNameIsSet(true);
        }
        if (incoming.get(7)) {
            struct.flag = iprot.n();
            struct.setFlagIsSet(true);
        }
        if (incoming.get(8)) {
            struct.message = iprot.q();
            struct.setMessageIsSet(true);
        }
        if (incoming.get(9)) {
            struct.remarks = iprot.q();
            struct.setRemarksIsSet(true);
        }
    }
}

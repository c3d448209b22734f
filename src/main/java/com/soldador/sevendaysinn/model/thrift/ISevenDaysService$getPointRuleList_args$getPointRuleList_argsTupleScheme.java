/*
 * Reads and writes getPointRuleList_args in compact form: a four-bit presence set comes first,
 * then only the values whose bit is set, in id order. The protocol is cast to n, so any other
 * protocol type fails with ClassCastException. Reader and writer must agree on bit positions and
 * on the order of values.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleScheme extends d<ISevenDaysService$getPointRuleList_args> {
    ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleScheme() {
    }

    @Override
    public void read(h protocol, ISevenDaysService$getPointRuleList_args args) throws j {
        n tupleProtocol = (n) protocol;
        // Bit i stands for field id i+1; for example, bits 0 and 3 set mean innId and then endDate
        // follow, and roomTypeId and startDate keep their current values.
        BitSet incoming = tupleProtocol.b(4);
        if (incoming.get(0)) {
            args.innId = tupleProtocol.n();
            args.setInnIdIsSet(true);
        }
        if (incoming.get(1)) {
            args.roomTypeId = tupleProtocol.n();
            args.setRoomTypeIdIsSet(true);
        }
        if (incoming.get(2)) {
            args.startDate = tupleProtocol.q();
            args.setStartDateIsSet(true);
        }
        if (incoming.get(3)) {
            args.endDate = tupleProtocol.q();
            args.setEndDateIsSet(true);
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$getPointRuleList_args args) throws j {
        n tupleProtocol = (n) protocol;
        // Presence comes from the isSet methods, not from the field values themselves.
        BitSet bitSet = new BitSet();
        if (args.isSetInnId()) {
            bitSet.set(0);
        }
        if (args.isSetRoomTypeId()) {
            bitSet.set(1);
        }
        if (args.isSetStartDate()) {
            bitSet.set(2);
        }
        if (args.isSetEndDate()) {
            bitSet.set(3);
        }
        // The bit set goes out before any value, and the values then follow in the same bit order
        // the reader expects.
        tupleProtocol.a(bitSet, 4);
        if (args.isSetInnId()) {
            tupleProtocol.a(args.innId);
        }
        if (args.isSetRoomTypeId()) {
            tupleProtocol.a(args.roomTypeId);
        }
        if (args.isSetStartDate()) {
            tupleProtocol.a(args.startDate);
        }
        if (args.isSetEndDate()) {
            tupleProtocol.a(args.endDate);
        }
    }
}

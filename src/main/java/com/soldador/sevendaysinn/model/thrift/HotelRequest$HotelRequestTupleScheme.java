/*
 * Encodes a HotelRequest compactly: first a 7-bit presence bitmap, then only the values that are
 * present, with no per-field ids or type codes. Bit positions 0–6 follow the _Fields declaration
 * order (hotelId, checkinTime, checkoutTime, ignoreRoomInfo, memberId, marketId, jsonstr), not the
 * field ids. read must take values in exactly the order write put them, because nothing in the
 * stream marks which value is which. Both methods cast the protocol to n.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

/**
 * tuple 序列化方式: 先写入字段是否设置的位图, 再依次写入已设置的字段
 */
class HotelRequest$HotelRequestTupleScheme extends d<HotelRequest> {
    @Override
    public void write(h prot, HotelRequest item) throws j {
        // A protocol that is not an n fails here with ClassCastException.
        n oprot = (n) prot;
        // Example: with only hotelId and jsonstr set, bits 0 and 6 are on, and just those two
        // values follow the bitmap.
        BitSet optionals = new BitSet();
        if (item.isSetHotelId()) {
            optionals.set(0);
        }
        if (item.isSetCheckinTime()) {
            optionals.set(1);
        }
        if (item.isSetCheckoutTime()) {
            optionals.set(2);
        }
        if (item.isSetIgnoreRoomInfo()) {
            optionals.set(3);
        }
        if (item.isSetMemberId()) {
            optionals.set(4);
        }
        if (item.isSetMarketId()) {
            optionals.set(5);
        }
        if (item.isSetJsonstr()) {
            optionals.set(6);
        }
        oprot.a(optionals, 7);
        if (item.isSetHotelId()) {
            oprot.a(item.hotelId);
        }
        if (item.isSetCheckinTime()) {
            oprot.a(item.checkinTime);
        }
        if (item.isSetCheckoutTime()) {
            oprot.a(item.checkoutTime);
        }
        if (item.isSetIgnoreRoomInfo()) {
            oprot.a(item.ignoreRoomInfo);
        }
        if (item.isSetMemberId()) {
            oprot.a(item.memberId);
        }
        if (item.isSetMarketId()) {
            oprot.a(item.marketId);
        }
        if (item.isSetJsonstr()) {
            oprot.a(item.jsonstr);
        }
    }

    @Override
    public void read(h prot, HotelRequest item) throws j {
        n iprot = (n) prot;
        // A value is read only when its bit is on. Fields whose bit is off keep whatever item
        // already held, including their presence bits.
        BitSet incoming = iprot.b(7);
        if (incoming.get(0)) {
            item.hotelId = iprot.n();
            item.setHotelIdIsSet(true);
        }
        if (incoming.get(1)) {
            item.checkinTime = iprot.o();
            item.setCheckinTimeIsSet(true);
        }
        if (incoming.get(2)) {
            item.checkoutTime = iprot.o();
            item.setCheckoutTimeIsSet(true);
        }
        if (incoming.get(3)) {
            item.ignoreRoomInfo = iprot.k();
            item.setIgnoreRoomInfoIsSet(true);
        }
        if (incoming.get(4)) {
            item.memberId = iprot.o();
            item.setMemberIdIsSet(true);
        }
        if (incoming.get(5)) {
            item.marketId = iprot.n();
            item.setMarketIdIsSet(true);
        }
        if (incoming.get(6)) {
            item.jsonstr = iprot.q();
            item.setJsonstrIsSet(true);
        }
    }
}

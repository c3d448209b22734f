/*
 * Reads and writes a Room in a compact form. An 11-bit presence mask comes first. After it come
 * only the values whose bits are set, in mask order. Bits 0 to 9 follow ids 1 to 10 and bit 10
 * stands for id 37. No field descriptors are written and validate is never called, so reader and
 * writer must agree exactly on this bit order. Both methods cast the protocol to n.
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

class Room$RoomTupleScheme extends d<Room> {
    /**
     * Presence follows only the mask; a field whose bit is clear keeps its prior value and set
     * flag in room.
     */
    public void read(h protocol, Room room) throws j {
        // i counts only the paybackPrice elements; the other two lists use index.
        int i = 0;
        n tuple = (n) protocol;
        // The width 11 must equal the width that write passes to tuple.a, or the masks would not
        // line up.
        BitSet incoming = tuple.b(11);
        if (incoming.get(0)) {
            room.rooomId = tuple.n();
            room.setRooomIdIsSet(true);
        }
        if (incoming.get(1)) {
            room.name = tuple.q();
            room.setNameIsSet(true);
        }
        if (incoming.get(2)) {
            room.price_DEPRECATED = tuple.p();
            room.setPrice_DEPRECATEDIsSet(true);
        }
        if (incoming.get(3)) {
            room.availableRooms = tuple.n();
            room.setAvailableRoomsIsSet(true);
        }
        if (incoming.get(4)) {
            room.briefDescription = tuple.q();
            room.setBriefDescriptionIsSet(true);
        }
        if (incoming.get(5)) {
            room.marketId = tuple.n();
            room.setMarketIdIsSet(true);
        }
        if (incoming.get(6)) {
            room.marketAvailableRooms = tuple.n();
            room.setMarketAvailableRoomsIsSet(true);
        }
        int index;
        if (incoming.get(7)) {
            // Only a count is read for each list. The element byte 4 is supplied locally because
            // no list header appears in this form. Example: a count of 3 reads three doubles in a
            // row.
            e dailyList = new e((byte) 4, tuple.n());
            room.dailyPrice = new ArrayList(dailyList.b);
            for (index = 0; index < dailyList.b; index++) {
                room.dailyPrice.add(Double.valueOf(tuple.p()));
            }
            room.setDailyPriceIsSet(true);
        }
        if (incoming.get(8)) {
            e roomList = new e((byte) 4, tuple.n());
            room.roomPrice = new ArrayList(roomList.b);
            for (index = 0; index < roomList.b; index++) {
                room.roomPrice.add(Double.valueOf(tuple.p()));
            }
            room.setRoomPriceIsSet(true);
        }
        if (incoming.get(9)) {
            e paybackList = new e((byte) 4, tuple.n());
            room.paybackPrice = new ArrayList(paybackList.b);
            // A count of 0 still leaves an empty, non-null list, which counts as set.
            while (i < paybackList.b) {
                room.paybackPrice.add(Double.valueOf(tuple.p()));
                i++;
            }
            room.setPaybackPriceIsSet(true);
        }
        // Bit 10 carries isCanUsePoint, whose id is 37; the mask follows field order, not the ids.
        if (incoming.get(10)) {
            room.isCanUsePoint = tuple.k();
            room.setIsCanUsePointIsSet(true);
        }
    }

    /**
     * Presence comes from the isSet methods. Unlike the standard scheme, int, double and boolean
     * fields are written only when their bits are set. Strings and lists count as set when they
     * are non-null.
     */
    public void write(h protocol, Room room) throws j {
        n tuple = (n) protocol;
        BitSet bitSet = new BitSet();
        if (room.isSetRooomId()) {
            bitSet.set(0);
        }
        if (room.isSetName()) {
            bitSet.set(1);
        }
        if (room.isSetPrice_DEPRECATED()) {
            bitSet.set(2);
        }
        if (room.isSetAvailableRooms()) {
            bitSet.set(3);
        }
        if (room.isSetBriefDescription()) {
            bitSet.set(4);
        }
        if (room.isSetMarketId()) {
            bitSet.set(5);
        }
        if (room.isSetMarketAvailableRooms()) {
            bitSet.set(6);
        }
        if (room.isSetDailyPrice()) {
            bitSet.set(7);
        }
        if (room.isSetRoomPrice()) {
            bitSet.set(8);
        }
        if (room.isSetPaybackPrice()) {
            bitSet.set(9);
        }
        if (room.isSetIsCanUsePoint()) {
            bitSet.set(10);
        }
        // The mask goes first so that read knows which values follow; the width 11 must match the
        // one read uses.
        tuple.a(bitSet, 11);
        // Values follow in bit order, and each is guarded by the same isSet test that set its bit;
        // otherwise a reader would take values for the wrong fields.
        if (room.isSetRooomId()) {
            tuple.a(room.rooomId);
        }
        if (room.isSetName()) {
            tuple.a(room.name);
        }
        if (room.isSetPrice_DEPRECATED()) {
            tuple.a(room.price_DEPRECATED);
        }
        if (room.isSetAvailableRooms()) {
            tuple.a(room.availableRooms);
        }
        if (room.isSetBriefDescription()) {
            tuple.a(room.briefDescription);
        }
        if (room.isSetMarketId()) {
            tuple.a(room.marketId);
        }
        if (room.isSetMarketAvailableRooms()) {
            tuple.a(room.marketAvailableRooms);
        }
        Iterator it;
        if (room.isSetDailyPrice()) {
            // Each list is written as its size and then its unboxed elements. An empty list writes
            // size 0 and nothing else. A null element throws NullPointerException.
            tuple.a(room.dailyPrice.size());
            it = room.dailyPrice.iterator();
            while (it.hasNext()) {
                tuple.a(((Double) it.next()).doubleValue());
            }
        }
        if (room.isSetRoomPrice()) {
            tuple.a(room.roomPrice.size());
            it = room.roomPrice.iterator();
            while (it.hasNext()) {
                tuple.a(((Double) it.next()).doubleValue());
            }
        }
        if (room.isSetPaybackPrice()) {
            tuple.a(room.paybackPrice.size());
            it = room.paybackPrice.iterator();
            while (it.hasNext()) {
                tuple.a(((Double) it.next()).doubleValue());
            }
        }
        if (room.isSetIsCanUsePoint()) {
            tuple.a(room.isCanUsePoint);
        }
    }
}

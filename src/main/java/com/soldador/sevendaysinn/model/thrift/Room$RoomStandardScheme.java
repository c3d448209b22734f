/*
 * Reads and writes a Room one field at a time. Each field is tagged with the descriptor constants
 * that Room declares. read loops over incoming field headers and matches each id against the ids
 * that Room$_Fields lists. It stores each value straight into Room's public fields and marks the
 * field set, then calls validate once a header with byte b of zero arrives. write calls validate
 * first, then hands each field's descriptor and value to the protocol in id order, leaving out
 * null strings and lists. The two methods share no state; they work only on the Room passed in.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * Holds no fields, so one instance can serve any number of reads and writes, and results depend
 * only on the arguments.
 */
class Room$RoomStandardScheme extends c<Room> {
    /**
     * Fills room in place. Any field missing from the input keeps the value and set flag that room
     * already had. For example, input carrying only ids 1 and 37 sets rooomId and isCanUsePoint
     * and leaves the three price lists untouched. To read into a reused Room, clear it first.
     */
    public void read(h protocol, Room room) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A header whose byte b is zero closes the struct. validate runs only at this point,
            // so a read that ends early by exception never reaches it.
            if (field.b == (byte) 0) {
                protocol.f();
                room.validate();
                return;
            }
            // field.c carries the field id. An unknown id, such as 11, falls to default and is
            // passed to k.a. So is a known id whose byte b differs from its descriptor in Room. In
            // both cases the target field keeps its prior value and set flag.
            switch (field.c) {
                case (short) 1:
                    // Byte 8 is the type byte that ROOOM_ID_FIELD_DESC declares; input for id 1
                    // with any other byte is not assigned.
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // The int goes into the public field first and the flag second; int fields
                    // record presence only in Room's bit field, so the flag call is needed.
                    room.rooomId = protocol.n();
                    room.setRooomIdIsSet(true);
                    break;
                case (short) 2:
                    if (field.b != (byte) 11) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // name counts as present when it is non-null, so setNameIsSet(true) leaves it
                    // as read; only a false argument would clear it.
                    room.name = protocol.q();
                    room.setNameIsSet(true);
                    break;
                case (short) 3:
                    if (field.b != (byte) 4) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // Byte 4 matches PRICE__DEPRECATED_FIELD_DESC, and the double sets bit index 1
                    // of the flags.
                    room.price_DEPRECATED = protocol.p();
                    room.setPrice_DEPRECATEDIsSet(true);
                    break;
                case (short) 4:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    }
                    room.availableRooms = protocol.n();
                    room.setAvailableRoomsIsSet(true);
                    break;
                case (short) 5:
                    if (field.b != (byte) 11) {
                        k.a(protocol, field.b);
                        break;
                    }
                    room.briefDescription = protocol.q();
                    room.setBriefDescriptionIsSet(true);
                    break;
                case (short) 6:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    }
                    room.marketId = protocol.n();
                    room.setMarketIdIsSet(true);
                    break;
                case (short) 7:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    }
                    room.marketAvailableRooms = protocol.n();
                    room.setMarketAvailableRoomsIsSet(true);
                    break;
                case (short) 8:
                    if (field.b != (byte) 15) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // list.b is the element count. The ArrayList is sized to it and filled with
                    // exactly that many doubles. A count of 0 gives an empty list, which is
                    // non-null and therefore still counts as set.
                    e list = protocol.i();
                    room.dailyPrice = new ArrayList(list.b);
                    for (int index = 0; index < list.b; index++) {
                        room.dailyPrice.add(Double.valueOf(protocol.p()));
                    }
                    room.setDailyPriceIsSet(true);
                    break;
                case (short) 9:
                    if (field.b != (byte) 15) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // list is the variable declared in case 8; switch cases share one scope, so
                    // this case assigns it before use.
                    list = protocol.i();
                    room.roomPrice = new ArrayList(list.b);
                    for (int index = 0; index < list.b; index++) {
                        room.roomPrice.add(Double.valueOf(protocol.p()));
                    }
                    room.setRoomPriceIsSet(true);
                    break;
                case (short) 10:
                    if (field.b != (byte) 15) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // Same pattern as cases 8 and 9. The previous paybackPrice list, if any, is
                    // replaced rather than appended to.
                    list = protocol.i();
                    room.paybackPrice = new ArrayList(list.b);
                    for (int index = 0; index < list.b; index++) {
                        room.paybackPrice.add(Double.valueOf(protocol.p()));
                    }
                    room.setPaybackPriceIsSet(true);
                    break;
                // Id 37 sits outside the run 1 to 10; it must match IS_CAN_USE_POINT in
                // Room$_Fields and IS_CAN_USE_POINT_FIELD_DESC.
                case (short) 37:
                    if (field.b != (byte) 2) {
                        k.a(protocol, field.b);
                        break;
                    }
                    room.isCanUsePoint = protocol.k();
                    room.setIsCanUsePointIsSet(true);
                    break;
                // An id not listed here goes to k.a and never aborts the loop.
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    /**
     * Int, double and boolean fields are written every time, whether or not their set bits are on.
     * For example, a Room from the no-argument constructor still writes rooomId 0, availableRooms
     * 0 and isCanUsePoint false. The two strings and three lists are written only when non-null.
     */
    public void write(h protocol, Room room) throws j {
        room.validate();
        m_2 structDesc = Room.STRUCT_DESC;
        protocol.a();
        protocol.a(Room.ROOOM_ID_FIELD_DESC);
        protocol.a(room.rooomId);
        // A null name is left out, so a reader of this output keeps its own name untouched.
        if (room.name != null) {
            protocol.a(Room.NAME_FIELD_DESC);
            protocol.a(room.name);
        }
        protocol.a(Room.PRICE__DEPRECATED_FIELD_DESC);
        protocol.a(room.price_DEPRECATED);
        protocol.a(Room.AVAILABLE_ROOMS_FIELD_DESC);
        protocol.a(room.availableRooms);
        if (room.briefDescription != null) {
            protocol.a(Room.BRIEF_DESCRIPTION_FIELD_DESC);
            protocol.a(room.briefDescription);
        }
        protocol.a(Room.MARKET_ID_FIELD_DESC);
        protocol.a(room.marketId);
        protocol.a(Room.MARKET_AVAILABLE_ROOMS_FIELD_DESC);
        protocol.a(room.marketAvailableRooms);
        // Each list is written as a header plus its elements. A list holding a null element throws
        // NullPointerException at doubleValue.
        if (room.dailyPrice != null) {
            protocol.a(Room.DAILY_PRICE_FIELD_DESC);
            // The header carries type byte 4, the same byte the double descriptor uses, and the
            // list's current size. Example: a list of [80.0, 95.5] gives size 2, followed by two
            // doubles.
            protocol.a(new e((byte) 4, room.dailyPrice.size()));
            Iterator it = room.dailyPrice.iterator();
            while (it.hasNext()) {
                protocol.a(((Double) it.next()).doubleValue());
            }
        }
        if (room.roomPrice != null) {
            protocol.a(Room.ROOM_PRICE_FIELD_DESC);
            protocol.a(new e((byte) 4, room.roomPrice.size()));
            Iterator it2 = room.roomPrice.iterator();
            while (it2.hasNext()) {
                protocol.a(((Double) it2.next()).doubleValue());
            }
        }
        if (room.paybackPrice != null) {
            protocol.a(Room.PAYBACK_PRICE_FIELD_DESC);
            protocol.a(new e((byte) 4, room.paybackPrice.size()));
            Iterator it3 = room.paybackPrice.iterator();
            while (it3.hasNext()) {
                protocol.a(((Double) it3.next()).doubleValue());
            }
        }
        // isCanUsePoint comes last because its id, 37, is the highest; the field order follows the
        // ids.
        protocol.a(Room.IS_CAN_USE_POINT_FIELD_DESC);
        protocol.a(room.isCanUsePoint);
        protocol.c();
        protocol.b();
    }
}

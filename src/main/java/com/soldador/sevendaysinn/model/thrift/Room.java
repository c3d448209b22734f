/*
 * Holds one room record with eleven serializable fields, and reads and writes it through pluggable
 * schemes. Presence is tracked in two ways. The six primitive fields each own a bit in
 * __isset_bitfield, while the two strings and three lists count as present when non-null. read and
 * write look up a scheme factory keyed by protocol.t(); the schemes then work directly on the
 * public fields. Java serialization, equality, ordering, copying and generic field access all
 * build on these presence rules.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The public fields can be written directly, but that leaves the primitive set bits unchanged;
 * only the setters keep a primitive value and its bit in step.
 */
public class Room implements Serializable, Cloneable, e<Room, Room$_Fields> {
    /**
     * These are bit positions in __isset_bitfield. The unset methods clear the same bits with
     * literal masks: index 2 is mask 4, and index 5 is mask 0x20. Changing an index here means
     * changing the matching mask too.
     */
    private static final int __AVAILABLEROOMS_ISSET_ID = 2;
    private static final int __ISCANUSEPOINT_ISSET_ID = 5;
    private static final int __MARKETAVAILABLEROOMS_ISSET_ID = 4;
    private static final int __MARKETID_ISSET_ID = 3;
    private static final int __PRICE_DEPRECATED_ISSET_ID = 1;
    private static final int __ROOOMID_ISSET_ID = 0;
    static final m_2 STRUCT_DESC = new m_2("Room");
    /**
     * Each descriptor pairs a name, a type byte and the id found in Room$_Fields. The standard
     * scheme writes these descriptors and checks incoming type bytes against the same values.
     */
    static final d ROOOM_ID_FIELD_DESC = new d("rooomId", (byte) 8, (short) 1);
    static final d NAME_FIELD_DESC = new d("name", (byte) 11, (short) 2);
    static final d PRICE__DEPRECATED_FIELD_DESC = new d("price_DEPRECATED", (byte) 4, (short) 3);
    static final d AVAILABLE_ROOMS_FIELD_DESC = new d("availableRooms", (byte) 8, (short) 4);
    static final d BRIEF_DESCRIPTION_FIELD_DESC = new d("briefDescription", (byte) 11, (short) 5);
    static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 6);
    static final d MARKET_AVAILABLE_ROOMS_FIELD_DESC = new d("marketAvailableRooms", (byte) 8, (short) 7);
    static final d DAILY_PRICE_FIELD_DESC = new d("dailyPrice", (byte) 15, (short) 8);
    static final d ROOM_PRICE_FIELD_DESC = new d("roomPrice", (byte) 15, (short) 9);
    static final d PAYBACK_PRICE_FIELD_DESC = new d("paybackPrice", (byte) 15, (short) 10);
    static final d IS_CAN_USE_POINT_FIELD_DESC = new d("isCanUsePoint", (byte) 2, (short) 37);
    // Scheme factory per protocol scheme type (standard or tuple)
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * An unmodifiable EnumMap built in the static block. It is also passed to b.a together with
     * Room.class.
     */
    public static final Map<Room$_Fields, b> metaDataMap;
    public int rooomId;
    public String name;
    public double price_DEPRECATED;
    public int availableRooms;
    public String briefDescription;
    public int marketId;
    public int marketAvailableRooms;
    public List<Double> dailyPrice;
    public List<Double> roomPrice;
    public List<Double> paybackPrice;
    public boolean isCanUsePoint;
    /**
     * Only the six low bits, indices 0 to 5, are used, so one byte is enough.
     */
    private byte __isset_bitfield;

    static {
        // Keys are scheme classes. If protocol.t() returns a class not listed here, schemes.get
        // yields null and read or write throws NullPointerException.
        schemes.put(c.class, new Room$RoomStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Room$RoomTupleSchemeFactory());
        // EnumMap iterates in constant order, so metaDataMap lists the fields in id order.
        Map<Room$_Fields, b> map = new EnumMap<>(Room$_Fields.class);
        map.put(Room$_Fields.ROOOM_ID, new b("rooomId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        map.put(Room$_Fields.NAME, new b("name", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        map.put(Room$_Fields.PRICE__DEPRECATED, new b("price_DEPRECATED", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        map.put(Room$_Fields.AVAILABLE_ROOMS, new b("availableRooms", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        map.put(Room$_Fields.BRIEF_DESCRIPTION, new b("briefDescription", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        map.put(Room$_Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        map.put(Room$_Fields.MARKET_AVAILABLE_ROOMS, new b("marketAvailableRooms", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        map.put(Room$_Fields.DAILY_PRICE, new b("dailyPrice", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 4, (byte) 0))));
        map.put(Room$_Fields.ROOM_PRICE, new b("roomPrice", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 4, (byte) 0))));
        map.put(Room$_Fields.PAYBACK_PRICE, new b("paybackPrice", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 4, (byte) 0))));
        map.put(Room$_Fields.IS_CAN_USE_POINT, new b("isCanUsePoint", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(map);
        b.a(Room.class, metaDataMap);
    }

    /**
     * All bits start clear, so no primitive counts as set. Strings and lists start null.
     */
    public Room() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Marks every primitive as set. Each string and list counts as set only if its argument is
     * non-null. The lists are stored by reference, so later changes to a caller's list show
     * through this Room.
     */
    public Room(int rooomId, String name, double price_DEPRECATED, int availableRooms, String briefDescription, int marketId, int marketAvailableRooms, List<Double> dailyPrice, List<Double> roomPrice, List<Double> paybackPrice, boolean isCanUsePoint) {
        this();
        this.rooomId = rooomId;
        setRooomIdIsSet(true);
        this.name = name;
        this.price_DEPRECATED = price_DEPRECATED;
        setPrice_DEPRECATEDIsSet(true);
        this.availableRooms = availableRooms;
        setAvailableRoomsIsSet(true);
        this.briefDescription = briefDescription;
        this.marketId = marketId;
        setMarketIdIsSet(true);
        this.marketAvailableRooms = marketAvailableRooms;
        setMarketAvailableRoomsIsSet(true);
        this.dailyPrice = dailyPrice;
        this.roomPrice = roomPrice;
        this.paybackPrice = paybackPrice;
        this.isCanUsePoint = isCanUsePoint;
        setIsCanUsePointIsSet(true);
    }

    /**
     * Copies the set bits wholesale, then the primitives, whether set or not. Each present list is
     * copied element by element into a new ArrayList, so later adds to one Room do not reach the
     * other. The Double objects themselves are shared, which is harmless because Double is
     * immutable. Absent strings and lists stay null.
     */
    public Room(Room room) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = room.__isset_bitfield;
        this.rooomId = room.rooomId;
        if (room.isSetName()) {
            this.name = room.name;
        }
        this.price_DEPRECATED = room.price_DEPRECATED;
        this.availableRooms = room.availableRooms;
        if (room.isSetBriefDescription()) {
            this.briefDescription = room.briefDescription;
        }
        this.marketId = room.marketId;
        this.marketAvailableRooms = room.marketAvailableRooms;
        if (room.isSetDailyPrice()) {
            List<Double> copy = new ArrayList<Double>();
            for (Double price : room.dailyPrice) {
                copy.add(price);
            }
            this.dailyPrice = copy;
        }
        if (room.isSetRoomPrice()) {
            List<Double> copy = new ArrayList<Double>();
            for (Double price : room.roomPrice) {
                copy.add(price);
            }
            this.roomPrice = copy;
        }
        if (room.isSetPaybackPrice()) {
            List<Double> copy = new ArrayList<Double>();
            for (Double price : room.paybackPrice) {
                copy.add(price);
            }
            this.paybackPrice = copy;
        }
        this.isCanUsePoint = room.isCanUsePoint;
    }

    /**
     * Clears the set bits, then reads the whole record from the object stream through
     * org.apache.thrift.c.c over a TIOStreamTransport. Any j is wrapped in IOException, the only
     * checked type this method declares.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    /**
     * Mirrors readObject with the same wrapper and the same second argument 0, so the bytes
     * written here are the ones readObject expects.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    /**
     * Creates the list lazily, which also makes dailyPrice count as set. Example: on a fresh Room,
     * addToDailyPrice(99.0) leaves a one-element list and isSetDailyPrice() returns true.
     */
    public void addToDailyPrice(double price) {
        if (this.dailyPrice == null) {
            this.dailyPrice = new ArrayList();
        }
        this.dailyPrice.add(Double.valueOf(price));
    }

    public void addToPaybackPrice(double price) {
        if (this.paybackPrice == null) {
            this.paybackPrice = new ArrayList();
        }
        this.paybackPrice.add(Double.valueOf(price));
    }

    public void addToRoomPrice(double price) {
        if (this.roomPrice == null) {
            this.roomPrice = new ArrayList();
        }
        this.roomPrice.add(Double.valueOf(price));
    }

    /**
     * Puts every field back to its Java default and clears each set bit, leaving the Room as the
     * no-argument constructor builds it.
     */
    public void clear() {
        setRooomIdIsSet(false);
        this.rooomId = 0;
        this.name = null;
        setPrice_DEPRECATEDIsSet(false);
        this.price_DEPRECATED = 0.0d;
        setAvailableRoomsIsSet(false);
        this.availableRooms = 0;
        this.briefDescription = null;
        setMarketIdIsSet(false);
        this.marketId = 0;
        setMarketAvailableRoomsIsSet(false);
        this.marketAvailableRooms = 0;
        this.dailyPrice = null;
        this.roomPrice = null;
        this.paybackPrice = null;
        setIsCanUsePointIsSet(false);
        this.isCanUsePoint = false;
    }

    /**
     * Orders by class name when the classes differ; otherwise compares field by field in id order.
     * For each field, unset sorts before set: Boolean false compareTo true gives -1. When both are
     * set, the values go to f.a and any non-zero result is returned. The result is 0 only when all
     * eleven fields tie. Example: if this Room has rooomId unset and the other has it set, the
     * result is -1 and no later field is checked. A null argument throws NullPointerException.
     */
    @Override
    public int compareTo(Room room) {
        int compareTo;
        if (!getClass().equals(room.getClass())) {
            compareTo = getClass().getName().compareTo(room.getClass().getName());
        } else {
            compareTo = Boolean.valueOf(isSetRooomId()).compareTo(Boolean.valueOf(room.isSetRooomId()));
            if (compareTo == 0) {
                if (isSetRooomId()) {
                    compareTo = f.a(this.rooomId, room.rooomId);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(room.isSetName()));
                if (compareTo == 0) {
                    if (isSetName()) {
                        compareTo = f.a(this.name, room.name);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    compareTo = Boolean.valueOf(isSetPrice_DEPRECATED()).compareTo(Boolean.valueOf(room.isSetPrice_DEPRECATED()));
                    if (compareTo == 0) {
                        if (isSetPrice_DEPRECATED()) {
                            compareTo = f.a(this.price_DEPRECATED, room.price_DEPRECATED);
                            if (compareTo != 0) {
                                return compareTo;
                            }
                        }
                        compareTo = Boolean.valueOf(isSetAvailableRooms()).compareTo(Boolean.valueOf(room.isSetAvailableRooms()));
                        if (compareTo == 0) {
                            if (isSetAvailableRooms()) {
                                compareTo = f.a(this.availableRooms, room.availableRooms);
                                if (compareTo != 0) {
                                    return compareTo;
                                }
                            }
                            compareTo = Boolean.valueOf(isSetBriefDescription()).compareTo(Boolean.valueOf(room.isSetBriefDescription()));
                            if (compareTo == 0) {
                                if (isSetBriefDescription()) {
                                    compareTo = f.a(this.briefDescription, room.briefDescription);
                                    if (compareTo != 0) {
                                        return compareTo;
                                    }
                                }
                                compareTo = Boolean.valueOf(isSetMarketId()).compareTo(Boolean.valueOf(room.isSetMarketId()));
                                if (compareTo == 0) {
                                    if (isSetMarketId()) {
                                        compareTo = f.a(this.marketId, room.marketId);
                                        if (compareTo != 0) {
                                            return compareTo;
                                        }
                                    }
                                    compareTo = Boolean.valueOf(isSetMarketAvailableRooms()).compareTo(Boolean.valueOf(room.isSetMarketAvailableRooms()));
                                    if (compareTo == 0) {
                                        if (isSetMarketAvailableRooms()) {
                                            compareTo = f.a(this.marketAvailableRooms, room.marketAvailableRooms);
                                            if (compareTo != 0) {
                                                return compareTo;
                                            }
                                        }
                                        compareTo = Boolean.valueOf(isSetDailyPrice()).compareTo(Boolean.valueOf(room.isSetDailyPrice()));
                                        if (compareTo == 0) {
                                            if (isSetDailyPrice()) {
                                                compareTo = f.a(this.dailyPrice, room.dailyPrice);
                                                if (compareTo != 0) {
                                                    return compareTo;
                                                }
                                            }
                                            compareTo = Boolean.valueOf(isSetRoomPrice()).compareTo(Boolean.valueOf(room.isSetRoomPrice()));
                                            if (compareTo == 0) {
                                                if (isSetRoomPrice()) {
                                                    compareTo = f.a(this.roomPrice, room.roomPrice);
                                                    if (compareTo != 0) {
                                                        return compareTo;
                                                    }
                                                }
                                                compareTo = Boolean.valueOf(isSetPaybackPrice()).compareTo(Boolean.valueOf(room.isSetPaybackPrice()));
                                                if (compareTo == 0) {
                                                    if (isSetPaybackPrice()) {
                                                        compareTo = f.a(this.paybackPrice, room.paybackPrice);
                                                        if (compareTo != 0) {
                                                            return compareTo;
                                                        }
                                                    }
                                                    compareTo = Boolean.valueOf(isSetIsCanUsePoint()).compareTo(Boolean.valueOf(room.isSetIsCanUsePoint()));
                                                    if (compareTo == 0) {
                                                        if (isSetIsCanUsePoint()) {
                                                            compareTo = f.a(this.isCanUsePoint, room.isCanUsePoint);
                                                            if (compareTo != 0) {
                                                                return compareTo;
                                                            }
                                                        }
                                                        return 0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return compareTo;
    }

    /**
     * Delegates to the copy constructor, so the three lists are copied while the Double elements
     * are shared.
     */
    public Room deepCopy() {
        return new Room(this);
    }

    /**
     * Returns the same copy, typed as e to match the interface that Room implements.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Primitives compare by raw value, whatever their set bits say, so an unset rooomId of 0
     * equals a set rooomId of 0. The double uses !=, so NaN never equals NaN and 0.0 equals -0.0.
     * Strings and lists must be either both absent or both present and equal.
     */
    public boolean equals(Room room) {
        if (room == null || this.rooomId != room.rooomId) {
            return false;
        }
        boolean thisPresent = isSetName();
        boolean thatPresent = room.isSetName();
        // Returns false when exactly one side is present, or when both are present but differ; two
        // nulls pass.
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.name.equals(room.name))) {
            return false;
        }
        if (this.price_DEPRECATED != room.price_DEPRECATED || this.availableRooms != room.availableRooms) {
            return false;
        }
        thisPresent = isSetBriefDescription();
        thatPresent = room.isSetBriefDescription();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.briefDescription.equals(room.briefDescription))) {
            return false;
        }
        if (this.marketId != room.marketId || this.marketAvailableRooms != room.marketAvailableRooms) {
            return false;
        }
        thisPresent = isSetDailyPrice();
        thatPresent = room.isSetDailyPrice();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.dailyPrice.equals(room.dailyPrice))) {
            return false;
        }
        thisPresent = isSetRoomPrice();
        thatPresent = room.isSetRoomPrice();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.roomPrice.equals(room.roomPrice))) {
            return false;
        }
        thisPresent = isSetPaybackPrice();
        thatPresent = room.isSetPaybackPrice();
        if ((thisPresent || thatPresent) && !(thisPresent && thatPresent && this.paybackPrice.equals(room.paybackPrice))) {
            return false;
        }
        return this.isCanUsePoint == room.isCanUsePoint;
    }

    /**
     * A null argument or one of another type returns false, and any Room goes to the typed
     * overload.
     */
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof Room) && equals((Room) obj);
    }

    /**
     * Returns null for an id that Room$_Fields does not list.
     */
    public Room$_Fields fieldForId(int fieldId) {
        return Room$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public int getAvailableRooms() {
        return this.availableRooms;
    }

    public String getBriefDescription() {
        return this.briefDescription;
    }

    public List<Double> getDailyPrice() {
        return this.dailyPrice;
    }

    /**
     * Returns null, not an empty iterator, when the list is absent. getDailyPriceSize reports 0 in
     * the same case.
     */
    public Iterator<Double> getDailyPriceIterator() {
        return this.dailyPrice == null ? null : this.dailyPrice.iterator();
    }

    public int getDailyPriceSize() {
        return this.dailyPrice == null ? 0 : this.dailyPrice.size();
    }

    /**
     * Primitives are boxed and returned with their current value even when unset. A null field
     * throws NullPointerException at the switch.
     */
    public Object getFieldValue(Room$_Fields field) {
        switch (field) {
            case ROOOM_ID:
                return Integer.valueOf(getRooomId());
            case NAME:
                return getName();
            case PRICE__DEPRECATED:
                return Double.valueOf(getPrice_DEPRECATED());
            case AVAILABLE_ROOMS:
                return Integer.valueOf(getAvailableRooms());
            case BRIEF_DESCRIPTION:
                return getBriefDescription();
            case MARKET_ID:
                return Integer.valueOf(getMarketId());
            case MARKET_AVAILABLE_ROOMS:
                return Integer.valueOf(getMarketAvailableRooms());
            case DAILY_PRICE:
                return getDailyPrice();
            case ROOM_PRICE:
                return getRoomPrice();
            case PAYBACK_PRICE:
                return getPaybackPrice();
            case IS_CAN_USE_POINT:
                return Boolean.valueOf(isIsCanUsePoint());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The cast throws ClassCastException for any k that is not a Room$_Fields.
     */
    public Object getFieldValue(k field) {
        return getFieldValue((Room$_Fields) field);
    }

    public int getMarketAvailableRooms() {
        return this.marketAvailableRooms;
    }

    public int getMarketId() {
        return this.marketId;
    }

    public String getName() {
        return this.name;
    }

    public List<Double> getPaybackPrice() {
        return this.paybackPrice;
    }

    public Iterator<Double> getPaybackPriceIterator() {
        return this.paybackPrice == null ? null : this.paybackPrice.iterator();
    }

    public int getPaybackPriceSize() {
        return this.paybackPrice == null ? 0 : this.paybackPrice.size();
    }

    public double getPrice_DEPRECATED() {
        return this.price_DEPRECATED;
    }

    public List<Double> getRoomPrice() {
        return this.roomPrice;
    }

    public Iterator<Double> getRoomPriceIterator() {
        return this.roomPrice == null ? null : this.roomPrice.iterator();
    }

    public int getRoomPriceSize() {
        return this.roomPrice == null ? 0 : this.roomPrice.size();
    }

    public int getRooomId() {
        return this.rooomId;
    }

    /**
     * Returns 0 for every Room, which keeps hashCode consistent with equals for any pair.
     */
    public int hashCode() {
        return 0;
    }

    public boolean isIsCanUsePoint() {
        return this.isCanUsePoint;
    }

    /**
     * Gives the same answer as the matching isSet method, and null is rejected with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(Room$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ROOOM_ID:
                return isSetRooomId();
            case NAME:
                return isSetName();
            case PRICE__DEPRECATED:
                return isSetPrice_DEPRECATED();
            case AVAILABLE_ROOMS:
                return isSetAvailableRooms();
            case BRIEF_DESCRIPTION:
                return isSetBriefDescription();
            case MARKET_ID:
                return isSetMarketId();
            case MARKET_AVAILABLE_ROOMS:
                return isSetMarketAvailableRooms();
            case DAILY_PRICE:
                return isSetDailyPrice();
            case ROOM_PRICE:
                return isSetRoomPrice();
            case PAYBACK_PRICE:
                return isSetPaybackPrice();
            case IS_CAN_USE_POINT:
                return isSetIsCanUsePoint();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((Room$_Fields) field);
    }

    /**
     * Primitive presence comes only from __isset_bitfield, which the setters and the schemes' read
     * methods update.
     */
    public boolean isSetAvailableRooms() {
        return a_2.a(this.__isset_bitfield, __AVAILABLEROOMS_ISSET_ID);
    }

    /**
     * Presence here is non-nullness, so an empty string counts as set.
     */
    public boolean isSetBriefDescription() {
        return this.briefDescription != null;
    }

    /**
     * An empty list counts as set; only null counts as absent.
     */
    public boolean isSetDailyPrice() {
        return this.dailyPrice != null;
    }

    public boolean isSetIsCanUsePoint() {
        return a_2.a(this.__isset_bitfield, __ISCANUSEPOINT_ISSET_ID);
    }

    public boolean isSetMarketAvailableRooms() {
        return a_2.a(this.__isset_bitfield, __MARKETAVAILABLEROOMS_ISSET_ID);
    }

    public boolean isSetMarketId() {
        return a_2.a(this.__isset_bitfield, __MARKETID_ISSET_ID);
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public boolean isSetPaybackPrice() {
        return this.paybackPrice != null;
    }

    public boolean isSetPrice_DEPRECATED() {
        return a_2.a(this.__isset_bitfield, __PRICE_DEPRECATED_ISSET_ID);
    }

    public boolean isSetRoomPrice() {
        return this.roomPrice != null;
    }

    public boolean isSetRooomId() {
        return a_2.a(this.__isset_bitfield, __ROOOMID_ISSET_ID);
    }

    /**
     * Picks a factory by protocol.t() and lets a new scheme fill this Room in place; fields the
     * input leaves out keep their values.
     */
    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * Returns this so calls can be chained, and marks bit index 2 as set.
     */
    public Room setAvailableRooms(int availableRooms) {
        this.availableRooms = availableRooms;
        setAvailableRoomsIsSet(true);
        return this;
    }

    public void setAvailableRoomsIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __AVAILABLEROOMS_ISSET_ID, value);
    }

    /**
     * No set bit is involved; passing null makes briefDescription absent.
     */
    public Room setBriefDescription(String briefDescription) {
        this.briefDescription = briefDescription;
        return this;
    }

    /**
     * Only false has any effect, by nulling the field; true leaves it as it is.
     */
    public void setBriefDescriptionIsSet(boolean value) {
        if (!value) {
            this.briefDescription = null;
        }
    }

    /**
     * Stores the caller's list by reference; passing null makes dailyPrice absent.
     */
    public Room setDailyPrice(List<Double> dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public void setDailyPriceIsSet(boolean value) {
        if (!value) {
            this.dailyPrice = null;
        }
    }

    /**
     * Null unsets the field. Any other value must be the boxed type the field expects, such as
     * Integer for ROOOM_ID, or a ClassCastException follows. Lists are stored as given, without
     * copying. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(Room$_Fields field, Object value) {
        switch (field) {
            case ROOOM_ID:
                if (value == null) {
                    unsetRooomId();
                    return;
                } else {
                    setRooomId(((Integer) value).intValue());
                    return;
                }
            case NAME:
                if (value == null) {
                    unsetName();
                    return;
                } else {
                    setName((String) value);
                    return;
                }
            case PRICE__DEPRECATED:
                if (value == null) {
                    unsetPrice_DEPRECATED();
                    return;
                } else {
                    setPrice_DEPRECATED(((Double) value).doubleValue());
                    return;
                }
            case AVAILABLE_ROOMS:
                if (value == null) {
                    unsetAvailableRooms();
                    return;
                } else {
                    setAvailableRooms(((Integer) value).intValue());
                    return;
                }
            case BRIEF_DESCRIPTION:
                if (value == null) {
                    unsetBriefDescription();
                    return;
                } else {
                    setBriefDescription((String) value);
                    return;
                }
            case MARKET_ID:
                if (value == null) {
                    unsetMarketId();
                    return;
                } else {
                    setMarketId(((Integer) value).intValue());
                    return;
                }
            case MARKET_AVAILABLE_ROOMS:
                if (value == null) {
                    unsetMarketAvailableRooms();
                    return;
                } else {
                    setMarketAvailableRooms(((Integer) value).intValue());
                    return;
                }
            case DAILY_PRICE:
                if (value == null) {
                    unsetDailyPrice();
                    return;
                } else {
                    setDailyPrice((List) value);
                    return;
                }
            case ROOM_PRICE:
                if (value == null) {
                    unsetRoomPrice();
                    return;
                } else {
                    setRoomPrice((List) value);
                    return;
                }
            case PAYBACK_PRICE:
                if (value == null) {
                    unsetPaybackPrice();
                    return;
                } else {
                    setPaybackPrice((List) value);
                    return;
                }
            case IS_CAN_USE_POINT:
                if (value == null) {
                    unsetIsCanUsePoint();
                    return;
                } else {
                    setIsCanUsePoint(((Boolean) value).booleanValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The cast throws ClassCastException for any k that is not a Room$_Fields.
     */
    public void setFieldValue(k field, Object value) {
        setFieldValue((Room$_Fields) field, value);
    }

    /**
     * Returns this for chaining, and marks bit index 5 as set.
     */
    public Room setIsCanUsePoint(boolean isCanUsePoint) {
        this.isCanUsePoint = isCanUsePoint;
        setIsCanUsePointIsSet(true);
        return this;
    }

    public void setIsCanUsePointIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __ISCANUSEPOINT_ISSET_ID, value);
    }

    public Room setMarketAvailableRooms(int marketAvailableRooms) {
        this.marketAvailableRooms = marketAvailableRooms;
        setMarketAvailableRoomsIsSet(true);
        return this;
    }

    public void setMarketAvailableRoomsIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __MARKETAVAILABLEROOMS_ISSET_ID, value);
    }

    public Room setMarketId(int marketId) {
        this.marketId = marketId;
        setMarketIdIsSet(true);
        return this;
    }

    public void setMarketIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __MARKETID_ISSET_ID, value);
    }

    public Room setName(String name) {
        this.name = name;
        return this;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    /**
     * Stores the caller's list by reference; passing null makes paybackPrice absent.
     */
    public Room setPaybackPrice(List<Double> paybackPrice) {
        this.paybackPrice = paybackPrice;
        return this;
    }

    public void setPaybackPriceIsSet(boolean value) {
        if (!value) {
            this.paybackPrice = null;
        }
    }

    public Room setPrice_DEPRECATED(double price_DEPRECATED) {
        this.price_DEPRECATED = price_DEPRECATED;
        setPrice_DEPRECATEDIsSet(true);
        return this;
    }

    public void setPrice_DEPRECATEDIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __PRICE_DEPRECATED_ISSET_ID, value);
    }

    public Room setRoomPrice(List<Double> roomPrice) {
        this.roomPrice = roomPrice;
        return this;
    }

    public void setRoomPriceIsSet(boolean value) {
        if (!value) {
            this.roomPrice = null;
        }
    }

    public Room setRooomId(int rooomId) {
        this.rooomId = rooomId;
        setRooomIdIsSet(true);
        return this;
    }

    public void setRooomIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __ROOOMID_ISSET_ID, value);
    }

    /**
     * Prints all fields in id order, whether set or not. Primitives show their current value and
     * absent strings and lists show null. Example: a fresh Room starts "Room(rooomId:0, name:null,
     * price_DEPRECATED:0.0".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Room(");
        stringBuilder.append("rooomId:");
        stringBuilder.append(this.rooomId);
        stringBuilder.append(", ");
        stringBuilder.append("name:");
        if (this.name == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.name);
        }
        stringBuilder.append(", ");
        stringBuilder.append("price_DEPRECATED:");
        stringBuilder.append(this.price_DEPRECATED);
        stringBuilder.append(", ");
        stringBuilder.append("availableRooms:");
        stringBuilder.append(this.availableRooms);
        stringBuilder.append(", ");
        stringBuilder.append("briefDescription:");
        if (this.briefDescription == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.briefDescription);
        }
        stringBuilder.append(", ");
        stringBuilder.append("marketId:");
        stringBuilder.append(this.marketId);
        stringBuilder.append(", ");
        stringBuilder.append("marketAvailableRooms:");
        stringBuilder.append(this.marketAvailableRooms);
        stringBuilder.append(", ");
        stringBuilder.append("dailyPrice:");
        if (this.dailyPrice == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.dailyPrice);
        }
        stringBuilder.append(", ");
        stringBuilder.append("roomPrice:");
        if (this.roomPrice == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.roomPrice);
        }
        stringBuilder.append(", ");
        stringBuilder.append("paybackPrice:");
        if (this.paybackPrice == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.paybackPrice);
        }
        stringBuilder.append(", ");
        stringBuilder.append("isCanUsePoint:");
        stringBuilder.append(this.isCanUsePoint);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * ~4 clears bit index 2 (__AVAILABLEROOMS_ISSET_ID). The value itself stays, so
     * getAvailableRooms still returns it.
     */
    public void unsetAvailableRooms() {
        this.__isset_bitfield &= ~4;
    }

    public void unsetBriefDescription() {
        this.briefDescription = null;
    }

    public void unsetDailyPrice() {
        this.dailyPrice = null;
    }

    public void unsetIsCanUsePoint() {
        // ~0x20 clears bit index 5, __ISCANUSEPOINT_ISSET_ID, and leaves isCanUsePoint's value as
        // it is.
        this.__isset_bitfield &= ~0x20;
    }

    public void unsetMarketAvailableRooms() {
        // ~0x10 clears bit index 4, __MARKETAVAILABLEROOMS_ISSET_ID.
        this.__isset_bitfield &= ~0x10;
    }

    public void unsetMarketId() {
        // ~8 clears bit index 3, __MARKETID_ISSET_ID.
        this.__isset_bitfield &= ~8;
    }

    public void unsetName() {
        this.name = null;
    }

    public void unsetPaybackPrice() {
        this.paybackPrice = null;
    }

    public void unsetPrice_DEPRECATED() {
        // ~2 clears bit index 1, __PRICE_DEPRECATED_ISSET_ID.
        this.__isset_bitfield &= ~2;
    }

    public void unsetRoomPrice() {
        this.roomPrice = null;
    }

    public void unsetRooomId() {
        // ~1 clears bit index 0, __ROOOMID_ISSET_ID.
        this.__isset_bitfield &= ~1;
    }

    /**
     * Checks nothing. Only the standard scheme calls it, so any rule added here would apply to
     * standard reads and writes but not to tuple ones.
     */
    public void validate() {
    }

    /**
     * Uses the same factory lookup as read; an unlisted scheme class throws NullPointerException.
     */
    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}

/*
 * Holds one reservation request: two long ids, an int hotel id and a forceCancel flag, each with a
 * presence bit in __isset_bitfield. read and write look up a scheme factory in the static schemes
 * map by the key protocol.t() returns, and hand the object to the standard or the tuple scheme,
 * which fill or emit the public fields and the presence bits. Java serialisation takes the same
 * path by wrapping the object streams in a TIOStreamTransport. Setters mark a field present, while
 * the unset methods and clear drop the mark, and compareTo orders by presence before value.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ReservationRequest implements Serializable, Cloneable, e<ReservationRequest, ReservationRequest$_Fields> {
    /**
     * Bit indices into __isset_bitfield. The isSet and set*IsSet methods pass the same numbers 0
     * to 3 as literals, and the unset methods use the matching masks 1, 2, 4 and 8.
     */
    private static final int __FORCECANCEL_ISSET_ID = 3;
    private static final int __HOTELID_ISSET_ID = 2;
    private static final int __MEMBERID_ISSET_ID = 0;
    private static final int __RESERVATIONID_ISSET_ID = 1;
    static final d FORCE_CANCEL_FIELD_DESC;
    static final d HOTEL_ID_FIELD_DESC;
    /**
     * Field descriptors carry a name, a type byte and an id. The standard scheme writes each
     * descriptor ahead of its value, and its read switch expects the same type byte for each id.
     */
    static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 1);
    /**
     * Per-field metadata keyed by the enum, wrapped as unmodifiable before it is published.
     */
    public static final Map<ReservationRequest$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("ReservationRequest");
    /**
     * Maps a key class to the factory whose scheme read and write use; exactly two keys are
     * registered in the static block.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final d RESERVATION_ID_FIELD_DESC;
    /**
     * Bit i is 1 once the field with index i has been assigned. The value fields are primitives
     * with no null, so this byte is the only record of presence.
     */
    private byte __isset_bitfield;
    public boolean forceCancel;
    public int hotelId;
    public long memberId;
    public long reservationId;

    static {
        schemes = new HashMap();
        schemes.put(c.class, new ReservationRequest$ReservationRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ReservationRequest$ReservationRequestTupleSchemeFactory());
        RESERVATION_ID_FIELD_DESC = new d("reservationId", (byte) 10, (short) 2);
        HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8, (short) 3);
        FORCE_CANCEL_FIELD_DESC = new d("forceCancel", (byte) 2, (short) 4);
        // An EnumMap keeps its entries in the enum's declaration order, which is id order 1 to 4.
        Map enumMap = new EnumMap(ReservationRequest$_Fields.class);
        enumMap.put(ReservationRequest$_Fields.MEMBER_ID, new b("memberId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        enumMap.put(ReservationRequest$_Fields.RESERVATION_ID, new b("reservationId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        enumMap.put(ReservationRequest$_Fields.HOTEL_ID, new b("hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        enumMap.put(ReservationRequest$_Fields.FORCE_CANCEL, new b("forceCancel", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ReservationRequest.class, metaDataMap);
    }

    /**
     * Starts with every presence bit cleared, so all four fields read as unset, with values 0, 0,
     * 0 and false.
     */
    public ReservationRequest() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Assigns all four values and marks each one present through its set*IsSet call.
     */
    public ReservationRequest(long memberId, long reservationId, int hotelId, boolean forceCancel) {
        this();
        this.memberId = memberId;
        setMemberIdIsSet(true);
        this.reservationId = reservationId;
        setReservationIdIsSet(true);
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        this.forceCancel = forceCancel;
        setForceCancelIsSet(true);
    }

    /**
     * Copies the presence byte as a whole along with the four primitive values, so the copy
     * reports the same fields as set and holds no reference into the source.
     */
    public ReservationRequest(ReservationRequest reservationRequest) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = reservationRequest.__isset_bitfield;
        this.memberId = reservationRequest.memberId;
        this.reservationId = reservationRequest.reservationId;
        this.hotelId = reservationRequest.hotelId;
        this.forceCancel = reservationRequest.forceCancel;
    }

    /**
     * Java serialisation hook. The presence bits are cleared explicitly before read refills them
     * from the stream, and any j thrown while reading is wrapped in an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Uses the same scheme lookup as write, with any j wrapped in an IOException so it fits the
     * signature serialisation requires.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Clears each presence bit and resets each value to its zero default, so after clear, toString
     * shows 0, 0, 0, false and isSet is false for every field.
     */
    public void clear() {
        setMemberIdIsSet(false);
        this.memberId = 0;
        setReservationIdIsSet(false);
        this.reservationId = 0;
        setHotelIdIsSet(false);
        this.hotelId = 0;
        setForceCancelIsSet(false);
        this.forceCancel = false;
    }

    @Override
    public int compareTo(ReservationRequest reservationRequest) {
        int compareTo;
        if (getClass().equals(reservationRequest.getClass())) {
            compareTo = Boolean.valueOf(isSetMemberId()).compareTo(Boolean.valueOf(reservationRequest.isSetMemberId()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetMemberId()) {
                compareTo = f.a(this.memberId, reservationRequest.memberId);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetReservationId()).compareTo(Boolean.valueOf(reservationRequest.isSetReservationId()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetReservationId()) {
                compareTo = f.a(this.reservationId, reservationRequest.reservationId);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetHotelId()).compareTo(Boolean.valueOf(reservationRequest.isSetHotelId()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetHotelId()) {
                compareTo = f.a(this.hotelId, reservationRequest.hotelId);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            compareTo = Boolean.valueOf(isSetForceCancel()).compareTo(Boolean.valueOf(reservationRequest.isSetForceCancel()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetForceCancel()) {
                compareTo = f.a(this.forceCancel, reservationRequest.forceCancel);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name, and equal names fall
        // through to 0.
        compareTo = getClass().getName().compareTo(reservationRequest.getClass().getName());
        if (compareTo != 0) {
            return compareTo;
        }
        return 0;
    }

    /**
     * Delegates to the copy constructor; with only primitive fields, the copy is fully independent
     * of this object.
     */
    public ReservationRequest deepCopy() {
        return new ReservationRequest(this);
    }

    /**
     * Compares only the four values and ignores the presence bits. So a fresh object and one with
     * all fields explicitly set to 0, 0, 0, false are equal, even though compareTo ranks them
     * differently.
     */
    public boolean equals(ReservationRequest reservationRequest) {
        return reservationRequest == null ? false : this.memberId == reservationRequest.memberId && this.reservationId == reservationRequest.reservationId && this.hotelId == reservationRequest.hotelId && this.forceCancel == reservationRequest.forceCancel;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and any object that is not a ReservationRequest are unequal; everything else goes
        // to the typed overload.
        return obj == null ? false : obj instanceof ReservationRequest ? equals((ReservationRequest) obj) : false;
    }

    public ReservationRequest$_Fields fieldForId(int fieldId) {
        return ReservationRequest$_Fields.findByThriftId(fieldId);
    }

    /**
     * Returns the value boxed as Long, Long, Integer or Boolean whether or not the field is set; a
     * null field makes the enum switch throw NullPointerException.
     */
    public Object getFieldValue(ReservationRequest$_Fields field) {
        switch (field) {
            case MEMBER_ID:
                return getMemberId();
            case RESERVATION_ID:
                return getReservationId();
            case HOTEL_ID:
                return Integer.valueOf(getHotelId());
            case FORCE_CANCEL:
                return Boolean.valueOf(isForceCancel());
            default:
                throw new IllegalStateException();
        }
    }

    public int getHotelId() {
        return this.hotelId;
    }

    public long getMemberId() {
        return this.memberId;
    }

    public long getReservationId() {
        return this.reservationId;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals, since
        // equal objects always share a hash.
        return 0;
    }

    public boolean isForceCancel() {
        return this.forceCancel;
    }

    /**
     * Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
     * switch is reached.
     */
    public boolean isSet(ReservationRequest$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case MEMBER_ID:
                return isSetMemberId();
            case RESERVATION_ID:
                return isSetReservationId();
            case HOTEL_ID:
                return isSetHotelId();
            case FORCE_CANCEL:
                return isSetForceCancel();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Each isSet method passes its own index to a_2.a; the indices 0 to 3 match the __*_ISSET_ID
     * constants and the masks used by the unset methods.
     */
    public boolean isSetForceCancel() {
        return a_2.a(this.__isset_bitfield, 3);
    }

    public boolean isSetHotelId() {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public boolean isSetMemberId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSetReservationId() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    @Override
    public void read(h protocol) throws j {
        // Picks the factory registered under the key protocol.t() returns. A key other than the
        // two registered makes the map return null, and the call then throws NullPointerException.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field but leaves its stored value in place. A non-null value must be
     * the matching box type (Long, Long, Integer, Boolean), or the cast throws ClassCastException.
     */
    public void setFieldValue(ReservationRequest$_Fields field, Object obj) {
        switch (field) {
            case MEMBER_ID:
                if (obj == null) {
                    unsetMemberId();
                    return;
                } else {
                    setMemberId(((Long) obj).longValue());
                    return;
                }
            case RESERVATION_ID:
                if (obj == null) {
                    unsetReservationId();
                    return;
                } else {
                    setReservationId(((Long) obj).longValue());
                    return;
                }
            case HOTEL_ID:
                if (obj == null) {
                    unsetHotelId();
                    return;
                } else {
                    setHotelId(((Integer) obj).intValue());
                    return;
                }
            case FORCE_CANCEL:
                if (obj == null) {
                    unsetForceCancel();
                    return;
                } else {
                    setForceCancel(((Boolean) obj).booleanValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Setters return this so calls can be chained; for example, new
     * ReservationRequest().setMemberId(7).setHotelId(3) marks only those two fields present.
     */
    public ReservationRequest setForceCancel(boolean forceCancel) {
        this.forceCancel = forceCancel;
        setForceCancelIsSet(true);
        return this;
    }

    /**
     * Stores a_2.a's result for index 3 back into the presence byte; the (byte) cast narrows it to
     * fit the field.
     */
    public void setForceCancelIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 3, value);
    }

    public ReservationRequest setHotelId(int hotelId) {
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        return this;
    }

    public void setHotelIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
    }

    public ReservationRequest setMemberId(long memberId) {
        this.memberId = memberId;
        setMemberIdIsSet(true);
        return this;
    }

    public void setMemberIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public ReservationRequest setReservationId(long reservationId) {
        this.reservationId = reservationId;
        setReservationIdIsSet(true);
        return this;
    }

    public void setReservationIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    @Override
    public String toString() {
        // Prints all four values whether set or not, so an unset field shows its current value,
        // such as 0.
        return "ReservationRequest(memberId:" + this.memberId + ", reservationId:" + this.reservationId + ", hotelId:" + this.hotelId + ", forceCancel:" + this.forceCancel + ")";
    }

    public void unsetForceCancel() {
        // Clears only bit 3 (mask 8) and keeps forceCancel's value, so a later
        // setForceCancelIsSet(true) marks the old value present again.
        this.__isset_bitfield = (byte) (this.__isset_bitfield & ~8);
    }

    public void unsetHotelId() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield & ~4);
    }

    /**
     * Mask ~1 clears bit 0 and leaves the other three presence bits and memberId's value
     * unchanged.
     */
    public void unsetMemberId() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield & ~1);
    }

    public void unsetReservationId() {
        this.__isset_bitfield = (byte) (this.__isset_bitfield & ~2);
    }

    /**
     * The standard scheme calls this at the end of read and at the start of write; with an empty
     * body, neither path refuses any mix of set and unset fields.
     */
    public void validate() {
    }

    @Override
    public void write(h protocol) throws j {
        // Uses the same scheme lookup as read, so a protocol whose key is not in schemes fails
        // here in the same way.
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}

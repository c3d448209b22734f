/*
 * Holds one booked-room record: a room id, a room name, a count, a login member name, a list of
 * payback prices and a list of member names, each with a presence test. The two int fields track
 * presence in __isset_bitfield, while the strings and lists count as present when non-null. read
 * and write pick a factory from the static schemes map by the value the protocol's t() returns.
 * They then hand this object to the standard or tuple scheme, which use the descriptors declared
 * here. Java serialization goes through the same write and read.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class BookedRoomInfo implements Serializable, Cloneable, e<BookedRoomInfo, BookedRoomInfo$_Fields> {
    /**
     * These descriptors are shared with the standard scheme, which checks incoming headers against
     * the same byte codes and ids, so changing one here alone breaks reading.
     */
    static final m_2 STRUCT_DESC = new m_2("BookedRoomInfo");
    static final d ROOOM_ID_FIELD_DESC = new d("rooomId", (byte) 8, (short) 1);
    static final d ROOM_NAME_FIELD_DESC = new d("roomName", (byte) 11, (short) 2);
    static final d COUNT_FIELD_DESC = new d("count", (byte) 8, (short) 3);
    static final d LOGIN_MEM_NAME_FIELD_DESC = new d("loginMemName", (byte) 11, (short) 4);
    static final d PAYBACK_PRICE_FIELD_DESC = new d("paybackPrice", (byte) 15, (short) 5);
    static final d MEMBER_NAME_LIST_FIELD_DESC = new d("memberNameList", (byte) 15, (short) 6);
    /**
     * Bit positions in __isset_bitfield are 0 for rooomId and 1 for count, though the presence
     * methods use the literals 0 and 1 directly.
     */
    private static final int __ROOOMID_ISSET_ID = 0;
    private static final int __COUNT_ISSET_ID = 1;
    /**
     * The static block fills this with exactly two factories, keyed by the base classes of the
     * standard and tuple schemes.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<BookedRoomInfo$_Fields, b> metaDataMap;
    /**
     * The schemes assign these public fields directly; writing rooomId or count this way leaves
     * their presence bits unchanged.
     */
    public int rooomId;
    public String roomName;
    public int count;
    public String loginMemName;
    public List<Double> paybackPrice;
    public List<String> memberNameList;
    /**
     * Only bits 0 and 1 are used, and every other field's presence comes from a null check.
     */
    private byte __isset_bitfield;

    public BookedRoomInfo() {
        this.__isset_bitfield = 0;
    }

    /**
     * Both int fields are marked present. The strings and lists are stored as given, so a null
     * leaves that field absent, and the caller's list objects are kept rather than copied.
     */
    public BookedRoomInfo(int rooomId, String roomName, int count, String loginMemName, List<Double> paybackPrice, List<String> memberNameList) {
        this();
        this.rooomId = rooomId;
        this.setRooomIdIsSet(true);
        this.roomName = roomName;
        this.count = count;
        this.setCountIsSet(true);
        this.loginMemName = loginMemName;
        this.paybackPrice = paybackPrice;
        this.memberNameList = memberNameList;
    }

    /**
     * Copies the presence bits and both ints as they are and shares the immutable strings. It
     * builds fresh ArrayLists for the two lists, so adding to or removing from a copy's list
     * leaves the original alone, though the elements are shared. Absent lists stay null.
     */
    public BookedRoomInfo(BookedRoomInfo other) {
        this.__isset_bitfield = 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.rooomId = other.rooomId;
        if(other.isSetRoomName()) {
            this.roomName = other.roomName;
        }

        this.count = other.count;
        if(other.isSetLoginMemName()) {
            this.loginMemName = other.loginMemName;
        }

        ArrayList __this__paybackPrice;
        if(other.isSetPaybackPrice()) {
            __this__paybackPrice = new ArrayList();
            Iterator priceIterator = other.paybackPrice.iterator();

            while(priceIterator.hasNext()) {
                Double other_element = (Double)priceIterator.next();
                __this__paybackPrice.add(other_element);
            }

            this.paybackPrice = __this__paybackPrice;
        }

        if(other.isSetMemberNameList()) {
            __this__paybackPrice = new ArrayList();
            Iterator nameIterator = other.memberNameList.iterator();

            while(nameIterator.hasNext()) {
                String other_element1 = (String)nameIterator.next();
                __this__paybackPrice.add(other_element1);
            }

            this.memberNameList = __this__paybackPrice;
        }

    }

    public BookedRoomInfo deepCopy() {
        return new BookedRoomInfo(this);
    }

    /**
     * Returns the object to the state the no-argument constructor leaves: both presence bits
     * clear, ints 0, references null.
     */
    public void clear() {
        this.setRooomIdIsSet(false);
        this.rooomId = 0;
        this.roomName = null;
        this.setCountIsSet(false);
        this.count = 0;
        this.loginMemName = null;
        this.paybackPrice = null;
        this.memberNameList = null;
    }

    public int getRooomId() {
        return this.rooomId;
    }

    /**
     * Setting a value always marks it present, so setRooomId(0) counts as set even though 0 is
     * also the value after clear.
     */
    public BookedRoomInfo setRooomId(int rooomId) {
        this.rooomId = rooomId;
        this.setRooomIdIsSet(true);
        return this;
    }

    /**
     * Only the flag changes, and rooomId keeps its number, which getRooomId, equals, toString and
     * the standard scheme's write still see.
     */
    public void unsetRooomId() {
        // clear bit 0 of the isset bitfield
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetRooomId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    /**
     * Works on bit 0, the position unsetRooomId clears, and narrows the int result of a_2.a back
     * to a byte.
     */
    public void setRooomIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public String getRoomName() {
        return this.roomName;
    }

    public BookedRoomInfo setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public void unsetRoomName() {
        this.roomName = null;
    }

    public boolean isSetRoomName() {
        return this.roomName != null;
    }

    /**
     * Only false has an effect, clearing roomName; true does nothing, because presence here means
     * non-null and the readers assign the string before calling this.
     */
    public void setRoomNameIsSet(boolean value) {
        if(!value) {
            this.roomName = null;
        }

    }

    public int getCount() {
        return this.count;
    }

    public BookedRoomInfo setCount(int count) {
        this.count = count;
        this.setCountIsSet(true);
        return this;
    }

    /**
     * Like unsetRooomId, this keeps the stored count, so getCount still returns it.
     */
    public void unsetCount() {
        // clear bit 1 of the isset bitfield
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetCount() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    /**
     * Works on bit 1, the one unsetCount clears.
     */
    public void setCountIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    public String getLoginMemName() {
        return this.loginMemName;
    }

    public BookedRoomInfo setLoginMemName(String loginMemName) {
        this.loginMemName = loginMemName;
        return this;
    }

    public void unsetLoginMemName() {
        this.loginMemName = null;
    }

    public boolean isSetLoginMemName() {
        return this.loginMemName != null;
    }

    /**
     * true is a no-op for the same reason as in setRoomNameIsSet.
     */
    public void setLoginMemNameIsSet(boolean value) {
        if(!value) {
            this.loginMemName = null;
        }

    }

    /**
     * Returns 0 for an absent list, the same as for a present empty one; use isSetPaybackPrice to
     * tell them apart.
     */
    public int getPaybackPriceSize() {
        return this.paybackPrice == null?0:this.paybackPrice.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent.
     */
    public Iterator<Double> getPaybackPriceIterator() {
        return this.paybackPrice == null?null:this.paybackPrice.iterator();
    }

    /**
     * Creates the list on first use, which also makes paybackPrice count as present.
     */
    public void addToPaybackPrice(double elem) {
        if(this.paybackPrice == null) {
            this.paybackPrice = new ArrayList();
        }

        this.paybackPrice.add(Double.valueOf(elem));
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<Double> getPaybackPrice() {
        return this.paybackPrice;
    }

    /**
     * Keeps the given list without copying, and null makes the field absent.
     */
    public BookedRoomInfo setPaybackPrice(List<Double> paybackPrice) {
        this.paybackPrice = paybackPrice;
        return this;
    }

    public void unsetPaybackPrice() {
        this.paybackPrice = null;
    }

    public boolean isSetPaybackPrice() {
        return this.paybackPrice != null;
    }

    public void setPaybackPriceIsSet(boolean value) {
        if(!value) {
            this.paybackPrice = null;
        }

    }

    public int getMemberNameListSize() {
        return this.memberNameList == null?0:this.memberNameList.size();
    }

    public Iterator<String> getMemberNameListIterator() {
        return this.memberNameList == null?null:this.memberNameList.iterator();
    }

    /**
     * As with addToPaybackPrice, the first add creates the list and makes the field present.
     */
    public void addToMemberNameList(String elem) {
        if(this.memberNameList == null) {
            this.memberNameList = new ArrayList();
        }

        this.memberNameList.add(elem);
    }

    public List<String> getMemberNameList() {
        return this.memberNameList;
    }

    public BookedRoomInfo setMemberNameList(List<String> memberNameList) {
        this.memberNameList = memberNameList;
        return this;
    }

    public void unsetMemberNameList() {
        this.memberNameList = null;
    }

    public boolean isSetMemberNameList() {
        return this.memberNameList != null;
    }

    public void setMemberNameListIsSet(boolean value) {
        if(!value) {
            this.memberNameList = null;
        }

    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's type, so ROOOM_ID
     * and COUNT need an Integer and anything else throws ClassCastException. Lists are stored
     * without copying, and a null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(BookedRoomInfo$_Fields field, Object value) {
        switch(field) {
            case ROOOM_ID:
                if(value == null) {
                    this.unsetRooomId();
                } else {
                    this.setRooomId(((Integer)value).intValue());
                }
                break;
            case ROOM_NAME:
                if(value == null) {
                    this.unsetRoomName();
                } else {
                    this.setRoomName((String)value);
                }
                break;
            case COUNT:
                if(value == null) {
                    this.unsetCount();
                } else {
                    this.setCount(((Integer)value).intValue());
                }
                break;
            case LOGIN_MEM_NAME:
                if(value == null) {
                    this.unsetLoginMemName();
                } else {
                    this.setLoginMemName((String)value);
                }
                break;
            case PAYBACK_PRICE:
                if(value == null) {
                    this.unsetPaybackPrice();
                } else {
                    this.setPaybackPrice((List)value);
                }
                break;
            case MEMBER_NAME_LIST:
                if(value == null) {
                    this.unsetMemberNameList();
                } else {
                    this.setMemberNameList((List)value);
                }
        }

    }

    /**
     * Int fields come back boxed even when unset, holding the stored number, while absent strings
     * and lists come back as null.
     */
    public Object getFieldValue(BookedRoomInfo$_Fields field) {
        switch(field) {
            case ROOOM_ID:
                return Integer.valueOf(this.getRooomId());
            case ROOM_NAME:
                return this.getRoomName();
            case COUNT:
                return Integer.valueOf(this.getCount());
            case LOGIN_MEM_NAME:
                return this.getLoginMemName();
            case PAYBACK_PRICE:
                return this.getPaybackPrice();
            case MEMBER_NAME_LIST:
                return this.getMemberNameList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Delegates to the per-field presence tests, so for strings and lists the answer is just
     * whether the reference is non-null.
     */
    public boolean isSet(BookedRoomInfo$_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ROOOM_ID:
                    return this.isSetRooomId();
                case ROOM_NAME:
                    return this.isSetRoomName();
                case COUNT:
                    return this.isSetCount();
                case LOGIN_MEM_NAME:
                    return this.isSetLoginMemName();
                case PAYBACK_PRICE:
                    return this.isSetPaybackPrice();
                case MEMBER_NAME_LIST:
                    return this.isSetMemberNameList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof BookedRoomInfo?this.equals((BookedRoomInfo)that):false);
    }

    /**
     * Compares field by field in id order and stops at the first difference. The int fields are
     * treated as always present, so only their numbers count and their presence bits are ignored.
     * For strings and lists, both absent is equal and one absent is unequal; otherwise their
     * equals decides, so [1.0, 2.0] differs from [2.0, 1.0].
     */
    public boolean equals(BookedRoomInfo that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_rooomId = true;
            boolean that_present_rooomId = true;
            if(this_present_rooomId || that_present_rooomId) {
                if(!this_present_rooomId || !that_present_rooomId) {
                    return false;
                }

                if(this.rooomId != that.rooomId) {
                    return false;
                }
            }

            boolean this_present_roomName = this.isSetRoomName();
            boolean that_present_roomName = that.isSetRoomName();
            if(this_present_roomName || that_present_roomName) {
                if(!this_present_roomName || !that_present_roomName) {
                    return false;
                }

                if(!this.roomName.equals(that.roomName)) {
                    return false;
                }
            }

            boolean this_present_count = true;
            boolean that_present_count = true;
            if(this_present_count || that_present_count) {
                if(!this_present_count || !that_present_count) {
                    return false;
                }

                if(this.count != that.count) {
                    return false;
                }
            }

            boolean this_present_loginMemName = this.isSetLoginMemName();
            boolean that_present_loginMemName = that.isSetLoginMemName();
            if(this_present_loginMemName || that_present_loginMemName) {
                if(!this_present_loginMemName || !that_present_loginMemName) {
                    return false;
                }

                if(!this.loginMemName.equals(that.loginMemName)) {
                    return false;
                }
            }

            boolean this_present_paybackPrice = this.isSetPaybackPrice();
            boolean that_present_paybackPrice = that.isSetPaybackPrice();
            if(this_present_paybackPrice || that_present_paybackPrice) {
                if(!this_present_paybackPrice || !that_present_paybackPrice) {
                    return false;
                }

                if(!this.paybackPrice.equals(that.paybackPrice)) {
                    return false;
                }
            }

            boolean this_present_memberNameList = this.isSetMemberNameList();
            boolean that_present_memberNameList = that.isSetMemberNameList();
            if(this_present_memberNameList || that_present_memberNameList) {
                if(!this_present_memberNameList || !that_present_memberNameList) {
                    return false;
                }

                if(!this.memberNameList.equals(that.memberNameList)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns 0, so objects that are equal always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first when the classes differ, then walks the fields in id order. For
     * each field, an unset one sorts before a set one, because Boolean false compares below true,
     * and only when both are set does f.a compare the values. Unlike equals, the int fields'
     * presence bits count here. For example, with equal set rooomIds, a null roomName here against
     * "A" gives -1. A null other throws NullPointerException at getClass.
     */
    public int compareTo(BookedRoomInfo other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetRooomId()).compareTo(Boolean.valueOf(other.isSetRooomId()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetRooomId()) {
                    lastComparison = f.a(this.rooomId, other.rooomId);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRoomName()).compareTo(Boolean.valueOf(other.isSetRoomName()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetRoomName()) {
                        lastComparison = f.a(this.roomName, other.roomName);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetCount()) {
                            lastComparison = f.a(this.count, other.count);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetLoginMemName()).compareTo(Boolean.valueOf(other.isSetLoginMemName()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetLoginMemName()) {
                                lastComparison = f.a(this.loginMemName, other.loginMemName);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetPaybackPrice()).compareTo(Boolean.valueOf(other.isSetPaybackPrice()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetPaybackPrice()) {
                                    lastComparison = f.a(this.paybackPrice, other.paybackPrice);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetMemberNameList()).compareTo(Boolean.valueOf(other.isSetMemberNameList()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetMemberNameList()) {
                                        lastComparison = f.a(this.memberNameList, other.memberNameList);
                                        if(lastComparison != 0) {
                                            return lastComparison;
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

    /**
     * Returns null for ids outside 1 to 6.
     */
    public BookedRoomInfo$_Fields fieldForId(int fieldId) {
        return BookedRoomInfo$_Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory stored under the value iprot.t() returns and lets its scheme fill this
     * object, and a key missing from schemes gives a NullPointerException. Fields absent from the
     * input keep their current values, since neither scheme clears them first.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read. The chosen scheme decides whether unset int fields go out: the standard
     * scheme writes them, the tuple scheme does not.
     */
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, including unset int fields with their stored numbers. Absent
     * strings and lists show as null, and lists use List.toString, for example
     * BookedRoomInfo(rooomId:3, roomName:A, count:2, loginMemName:null, paybackPrice:[1.5],
     * memberNameList:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BookedRoomInfo(");
        sb.append("rooomId:");
        sb.append(this.rooomId);
        sb.append(", ");
        sb.append("roomName:");
        if(this.roomName == null) {
            sb.append("null");
        } else {
            sb.append(this.roomName);
        }

        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("loginMemName:");
        if(this.loginMemName == null) {
            sb.append("null");
        } else {
            sb.append(this.loginMemName);
        }

        sb.append(", ");
        sb.append("paybackPrice:");
        if(this.paybackPrice == null) {
            sb.append("null");
        } else {
            sb.append(this.paybackPrice);
        }

        sb.append(", ");
        sb.append("memberNameList:");
        if(this.memberNameList == null) {
            sb.append("null");
        } else {
            sb.append(this.memberNameList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any mix of set and unset fields passes the standard scheme's calls to it
     * before writing and after reading.
     */
    public void validate() {
    }

    /**
     * Java serialization hook: the object goes out through write over a TIOStreamTransport
     * wrapping the stream instead of default field serialization, and a j failure is rethrown as
     * IOException with the cause kept.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Java serialization skips this class's constructors, so the presence bits are reset before
     * read fills the fields, and the protocol is built exactly as in writeObject so the bytes read
     * back.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = 0;
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    static {
        // Keys are the base classes that the standard and tuple schemes extend, and read and write
        // look factories up here.
        schemes.put(c.class, new BookedRoomInfo$BookedRoomInfoStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new BookedRoomInfo$BookedRoomInfoTupleSchemeFactory());
        // Metadata is built per field in enum order. The byte codes mirror the descriptors above
        // (8 for the int fields, 11 for the strings), and the lists wrap element bytes 4 and 11,
        // the same bytes the schemes pass when building e for each list.
        EnumMap tmpMap = new EnumMap(BookedRoomInfo$_Fields.class);
        tmpMap.put(BookedRoomInfo$_Fields.ROOOM_ID, new b("rooomId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(BookedRoomInfo$_Fields.ROOM_NAME, new b("roomName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(BookedRoomInfo$_Fields.COUNT, new b("count", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(BookedRoomInfo$_Fields.LOGIN_MEM_NAME, new b("loginMemName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(BookedRoomInfo$_Fields.PAYBACK_PRICE, new b("paybackPrice", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 4, (byte) 0))));
        tmpMap.put(BookedRoomInfo$_Fields.MEMBER_NAME_LIST, new b("memberNameList", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
        // The map is wrapped unmodifiable before it is published, so holders of metaDataMap cannot
        // change it, and it is then passed with this class to b.a.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(BookedRoomInfo.class, metaDataMap);
    }
}

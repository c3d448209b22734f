/*
 * Holds a fast-pay request (member id, enable flag, optional card, username and password) and
 * moves it to and from a protocol. read and write look up a scheme factory in schemes by the key
 * the protocol's t() returns, so one object can go through either the field-tagged standard scheme
 * or the header-free tuple scheme. The two primitive fields record presence in a bit field, while
 * the three reference fields count as present whenever non-null. Java serialization is routed
 * through the same write and read path.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class FastPayRequest implements Serializable, Cloneable, e<FastPayRequest, FastPayRequest$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("FastPayRequest");
    /**
     * The short ids in these descriptors match FastPayRequest$_Fields and the case labels in the
     * standard reader; the type codes must match the checks made there.
     */
    static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 1);
    static final d ENABLE_FIELD_DESC = new d("enable", (byte) 2, (short) 2);
    static final d CREDIT_CARD_FIELD_DESC = new d("creditCard", (byte) 12, (short) 3);
    static final d USERNAME_FIELD_DESC = new d("username", (byte) 11, (short) 4);
    static final d PASSWORD_FIELD_DESC = new d("password", (byte) 11, (short) 5);
    /**
     * Scheme key to factory; filled once in the static block and consulted on every read and
     * write.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Bit positions in __isset_bitfield: enable uses bit 1 and memberId bit 0. unsetEnable and
     * unsetMemberId hard-code masks for these same bits.
     */
    private static final int __ENABLE_ISSET_ID = 1;
    private static final int __MEMBERID_ISSET_ID = 0;
    /**
     * Per-field metadata keyed by the enum, wrapped read-only after the static block.
     */
    public static final Map<FastPayRequest$_Fields, b> metaDataMap;
    // Tracks which primitive fields (memberId, enable) have been assigned
    private byte __isset_bitfield;
    /**
     * These fields are public, but a direct write to memberId or enable leaves the presence bits
     * unchanged; the setters keep isSetMemberId and isSetEnable in step.
     */
    public CreditCard creditCard;
    public boolean enable;
    public long memberId;
    public String password;
    public String username;

    static {
        // Both factories are registered before any instance can be read or written; a key with no
        // entry makes schemes.get return null, and read or write then throws NullPointerException.
        schemes.put(c.class, new FastPayRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new FastPayRequestTupleSchemeFactory());
        Map tmpMap = new EnumMap(FastPayRequest$_Fields.class);
        tmpMap.put(FastPayRequest$_Fields.MEMBER_ID, new b("memberId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(FastPayRequest$_Fields.ENABLE, new b("enable", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        tmpMap.put(FastPayRequest$_Fields.CREDIT_CARD, new b("creditCard", (byte) 3, new org.apache.thrift.b.e(CreditCard.class)));
        tmpMap.put(FastPayRequest$_Fields.USERNAME, new b("username", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(FastPayRequest$_Fields.PASSWORD, new b("password", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(FastPayRequest.class, metaDataMap);
    }

    public FastPayRequest() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Copies the presence bits, so the copy reports the same set fields. The card is duplicated
     * through the CreditCard copy constructor, while the strings are shared as references, String
     * being immutable.
     */
    public FastPayRequest(FastPayRequest other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.memberId = other.memberId;
        this.enable = other.enable;
        if (other.isSetCreditCard()) {
            this.creditCard = new CreditCard(other.creditCard);
        }
        if (other.isSetUsername()) {
            this.username = other.username;
        }
        if (other.isSetPassword()) {
            this.password = other.password;
        }
    }

    /**
     * Marks memberId and enable as set. The three references count as set only when non-null, so
     * passing null leaves them unset.
     */
    public FastPayRequest(long memberId, boolean enable, CreditCard creditCard, String username, String password) {
        this();
        this.memberId = memberId;
        setMemberIdIsSet(true);
        this.enable = enable;
        setEnableIsSet(true);
        this.creditCard = creditCard;
        this.username = username;
        this.password = password;
    }

    /**
     * Deserialization does not run the constructors, so the bit field is reset before read fills
     * it again. The checked j thrown by read is wrapped as IOException to match the readObject
     * signature.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Serialized form is whatever the struct's own write produces over a stream transport on out,
     * so readObject can read it back the same way.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns every field to unset: both presence bits cleared, primitives zeroed and references
     * nulled.
     */
    public void clear() {
        setMemberIdIsSet(false);
        this.memberId = 0;
        setEnableIsSet(false);
        this.enable = false;
        this.creditCard = null;
        this.username = null;
        this.password = null;
    }

    /**
     * Orders the fields one at a time in id order. A side lacking a field sorts before a side that
     * has it, because false compares below true. When both sides have the field, their values are
     * compared, and the first difference wins. For example, memberId 5 against 7 with both set
     * returns a negative result without looking at later fields. Objects of different classes are
     * ordered by class name.
     */
    public int compareTo(FastPayRequest other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(Boolean.valueOf(other.isSetMemberId()));
            if (lastComparison == 0) {
                if (isSetMemberId()) {
                    lastComparison = f.a(this.memberId, other.memberId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isSetEnable()).compareTo(Boolean.valueOf(other.isSetEnable()));
                if (lastComparison == 0) {
                    if (isSetEnable()) {
                        lastComparison = f.a(this.enable, other.enable);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isSetCreditCard()).compareTo(Boolean.valueOf(other.isSetCreditCard()));
                    if (lastComparison == 0) {
                        if (isSetCreditCard()) {
                            lastComparison = f.a(this.creditCard, other.creditCard);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(isSetUsername()).compareTo(Boolean.valueOf(other.isSetUsername()));
                        if (lastComparison == 0) {
                            if (isSetUsername()) {
                                lastComparison = f.a(this.username, other.username);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            lastComparison = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(other.isSetPassword()));
                            if (lastComparison == 0) {
                                if (isSetPassword()) {
                                    lastComparison = f.a(this.password, other.password);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }
                                // All five fields tie, so the objects compare equal.
                                lastComparison = 0;
                                return lastComparison;
                            }
                            return lastComparison;
                        }
                        return lastComparison;
                    }
                    return lastComparison;
                }
                return lastComparison;
            }
            return lastComparison;
        }
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        return lastComparison;
    }

    /**
     * Delegates to the copy constructor, so the card is duplicated rather than shared.
     */
    public FastPayRequest deepCopy() {
        return new FastPayRequest(this);
    }

    /**
     * Variant with the wider return type; it returns the same copy as deepCopy.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * memberId and enable are compared by value only. For each reference field, both sides must be
     * absent, or both present and equal. For example, username "a" against null is unequal, while
     * null against null passes on to the next field.
     */
    public boolean equals(FastPayRequest that) {
        if (that == null || this.memberId != that.memberId || this.enable != that.enable) {
            return false;
        }
        boolean this_present_creditCard;
        boolean that_present_creditCard;
        if (isSetCreditCard()) {
            this_present_creditCard = true;
        } else {
            this_present_creditCard = false;
        }
        if (that.isSetCreditCard()) {
            that_present_creditCard = true;
        } else {
            that_present_creditCard = false;
        }
        if (this_present_creditCard || that_present_creditCard) {
            if (!this_present_creditCard || !that_present_creditCard) {
                return false;
            }
            if (!this.creditCard.equals(that.creditCard)) {
                return false;
            }
        }
        boolean this_present_username;
        boolean that_present_username;
        if (isSetUsername()) {
            this_present_username = true;
        } else {
            this_present_username = false;
        }
        if (that.isSetUsername()) {
            that_present_username = true;
        } else {
            that_present_username = false;
        }
        if (this_present_username || that_present_username) {
            if (!this_present_username || !that_present_username) {
                return false;
            }
            if (!this.username.equals(that.username)) {
                return false;
            }
        }
        boolean this_present_password;
        boolean that_present_password;
        if (isSetPassword()) {
            this_present_password = true;
        } else {
            this_present_password = false;
        }
        if (that.isSetPassword()) {
            that_present_password = true;
        } else {
            that_present_password = false;
        }
        if (this_present_password || that_present_password) {
            if (!this_present_password || !that_present_password) {
                return false;
            }
            if (!this.password.equals(that.password)) {
                return false;
            }
        }
        return true;
    }

    /**
     * null or any object that is not a FastPayRequest gives false before the typed comparison
     * runs.
     */
    public boolean equals(Object that) {
        if (that == null || !(that instanceof FastPayRequest)) {
            return false;
        }
        return equals((FastPayRequest) that);
    }

    /**
     * Returns null for ids outside 1 to 5, just as findByThriftId does.
     */
    public FastPayRequest$_Fields fieldForId(int fieldId) {
        return FastPayRequest$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    public CreditCard getCreditCard() {
        return this.creditCard;
    }

    /**
     * Primitive fields come back boxed and are returned even when unset, as 0 or false.
     */
    public Object getFieldValue(FastPayRequest$_Fields field) {
        switch (field) {
            case MEMBER_ID:
                return Long.valueOf(getMemberId());
            case ENABLE:
                return Boolean.valueOf(isEnable());
            case CREDIT_CARD:
                return getCreditCard();
            case USERNAME:
                return getUsername();
            case PASSWORD:
                return getPassword();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Casts the generic field key; a key of any other type throws ClassCastException.
     */
    public Object getFieldValue(k field) {
        return getFieldValue((FastPayRequest$_Fields) field);
    }

    public long getMemberId() {
        return this.memberId;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    public int hashCode() {
        return 0;
    }

    public boolean isEnable() {
        return this.enable;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(FastPayRequest$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case MEMBER_ID:
                return isSetMemberId();
            case ENABLE:
                return isSetEnable();
            case CREDIT_CARD:
                return isSetCreditCard();
            case USERNAME:
                return isSetUsername();
            case PASSWORD:
                return isSetPassword();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((FastPayRequest$_Fields) field);
    }

    /**
     * Reference fields have no separate flag; they count as set exactly when non-null.
     */
    public boolean isSetCreditCard() {
        return this.creditCard != null;
    }

    public boolean isSetEnable() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public boolean isSetMemberId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSetPassword() {
        return this.password != null;
    }

    public boolean isSetUsername() {
        return this.username != null;
    }

    /**
     * A fresh scheme instance comes from the matching factory on every call and fills this object
     * from iprot.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * Setters return this so that calls can be chained.
     */
    public FastPayRequest setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
        return this;
    }

    /**
     * Only false has an effect, which nulls the card; true does nothing, since presence follows
     * from non-null. The username and password variants below behave the same way.
     */
    public void setCreditCardIsSet(boolean value) {
        if (!value) {
            this.creditCard = null;
        }
    }

    public FastPayRequest setEnable(boolean enable) {
        this.enable = enable;
        setEnableIsSet(true);
        return this;
    }

    public void setEnableIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's boxed type, so a value
     * of the wrong type throws ClassCastException. For example, (MEMBER_ID, 42L) stores 42 and
     * marks memberId set.
     */
    public void setFieldValue(FastPayRequest$_Fields field, Object value) {
        switch (field) {
            case MEMBER_ID:
                if (value == null) {
                    unsetMemberId();
                    return;
                } else {
                    setMemberId(((Long) value).longValue());
                    return;
                }
            case ENABLE:
                if (value == null) {
                    unsetEnable();
                    return;
                } else {
                    setEnable(((Boolean) value).booleanValue());
                    return;
                }
            case CREDIT_CARD:
                if (value == null) {
                    unsetCreditCard();
                    return;
                } else {
                    setCreditCard((CreditCard) value);
                    return;
                }
            case USERNAME:
                if (value == null) {
                    unsetUsername();
                    return;
                } else {
                    setUsername((String) value);
                    return;
                }
            case PASSWORD:
                if (value == null) {
                    unsetPassword();
                    return;
                } else {
                    setPassword((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((FastPayRequest$_Fields) field, value);
    }

    public FastPayRequest setMemberId(long memberId) {
        this.memberId = memberId;
        setMemberIdIsSet(true);
        return this;
    }

    public void setMemberIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public FastPayRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    public FastPayRequest setUsername(String username) {
        this.username = username;
        return this;
    }

    public void setUsernameIsSet(boolean value) {
        if (!value) {
            this.username = null;
        }
    }

    /**
     * Prints memberId and enable even when they are unset, and null references as "null". A new
     * object gives FastPayRequest(memberId:0, enable:false, creditCard:null, username:null,
     * password:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FastPayRequest(");
        sb.append("memberId:");
        sb.append(this.memberId);
        sb.append(", ");
        sb.append("enable:");
        sb.append(this.enable);
        sb.append(", ");
        sb.append("creditCard:");
        if (this.creditCard == null) {
            sb.append("null");
        } else {
            sb.append(this.creditCard);
        }
        sb.append(", ");
        sb.append("username:");
        if (this.username == null) {
            sb.append("null");
        } else {
            sb.append(this.username);
        }
        sb.append(", ");
        sb.append("password:");
        if (this.password == null) {
            sb.append("null");
        } else {
            sb.append(this.password);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetCreditCard() {
        this.creditCard = null;
    }

    public void unsetEnable() {
        // Masking with -3 keeps every bit except bit 1. For example, a bit field of 3 (both set)
        // becomes 1 (only memberId set). The enable value itself is left unchanged.
        this.__isset_bitfield = (byte) (this.__isset_bitfield & -3);
    }

    public void unsetMemberId() {
        // Masking with -2 clears only bit 0, so 3 becomes 2.
        this.__isset_bitfield = (byte) (this.__isset_bitfield & -2);
    }

    public void unsetPassword() {
        this.password = null;
    }

    public void unsetUsername() {
        this.username = null;
    }

    /**
     * Makes no checks of its own and only delegates to the card when one is present. The standard
     * scheme calls it before writing and after reading the end of the struct.
     */
    public void validate() {
        if (this.creditCard != null) {
            this.creditCard.validate();
        }
    }

    /**
     * Picks the scheme in the same way as read.
     */
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}

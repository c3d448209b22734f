/*
 * Holds a request carrying a member id, a username, a verification code and a new password, with
 * Thrift-style set tracking, comparison and serialization. memberId is a primitive whose set-ness
 * lives in bit 0 of __isset_bitfield, while each string counts as set exactly when it is non-null.
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme class
 * and delegate to the standard or tuple scheme. Java serialization routes through the same read
 * and write.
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

/**
 * 修改密码请求
 */
public class ModifyRequest implements Serializable, Cloneable,
        e<ModifyRequest, ModifyRequest$_Fields> {

    /**
     * 会员ID
     */
    public long memberId;
    /**
     * 修改密码的用户名
     */
    public String username;
    /**
     * 验证码
     */
    public String verificationCode;
    /**
     * 新密码
     */
    public String newPassword;

    public ModifyRequest() {
    }

    /**
     * This marks memberId as set. Each string passed as null simply stays unset. The argument
     * order differs from the Thrift ids 1, 4, 2, 3.
     */
    public ModifyRequest(long memberId, String username,
                         String verificationCode, String newPassword) {
        this();
        this.memberId = memberId;
        this.setMemberIdIsSet(true);
        this.username = username;
        this.verificationCode = verificationCode;
        this.newPassword = newPassword;
    }

    /**
     * 复制另一个请求的字段
     *
     * @param other
     */
    public ModifyRequest(ModifyRequest other) {
        // The bitfield is copied first so that memberId's set bit carries over. String references
        // are shared, String being immutable, and unset strings stay null.
        __isset_bitfield = other.__isset_bitfield;
        this.memberId = other.memberId;
        if (other.isSetUsername()) {
            this.username = other.username;
        }
        if (other.isSetVerificationCode()) {
            this.verificationCode = other.verificationCode;
        }
        if (other.isSetNewPassword()) {
            this.newPassword = other.newPassword;
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            // Any j from read is rethrown as IOException, the only checked type readObject
            // declares. writeObject builds its protocol the same way, so the bytes round-trip.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the request to its freshly constructed state: the memberId bit is cleared, its value
     * is 0, and every string is null.
     */
    public void clear() {
        setMemberIdIsSet(false);
        this.memberId = 0;
        this.username = null;
        this.verificationCode = null;
        this.newPassword = null;
    }

    @Override
    public int compareTo(ModifyRequest other) {
        int lastComparison = 0;

        // Different classes order by class name before any field is read. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Each field is compared first by set-ness, with unset sorting before set, then by value
        // when both are set. The first nonzero result wins, in the field order memberId, username,
        // verificationCode, newPassword. Example: equal memberIds, with this username null and the
        // other's "a", gives Boolean false against true, so -1.
        lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(
                other.isSetMemberId());
        if (lastComparison == 0) {
            if (isSetMemberId()) {
                lastComparison = f.a(this.memberId,
                        other.memberId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUsername()).compareTo(
                    other.isSetUsername());
            if (lastComparison == 0) {
                if (isSetUsername()) {
                    lastComparison = f.a(this.username,
                            other.username);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isSetVerificationCode())
                        .compareTo(other.isSetVerificationCode());
                if (lastComparison == 0) {
                    if (isSetVerificationCode()) {
                        lastComparison = f.a(this.verificationCode,
                                other.verificationCode);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isSetNewPassword())
                            .compareTo(other.isSetNewPassword());
                    if (lastComparison == 0) {
                        if (isSetNewPassword()) {
                            lastComparison = f.a(
                                    this.newPassword, other.newPassword);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        return 0;
                    }
                }
            }
        }
        // Reached only when a set-ness comparison was nonzero, since nonzero value comparisons
        // return earlier, so the result here is -1 or 1.
        return lastComparison;
    }

    @Override
    public ModifyRequest deepCopy() {
        // Goes through the copy constructor. No field holds a mutable object, so the copy and the
        // original share nothing that can change.
        return new ModifyRequest(this);
    }

    /**
     * 确定是否相等
     */

    public boolean equals(ModifyRequest that) {
        if (that == null) {
            return false;
        }

        // memberId is treated as always present, so its set bit plays no part: an unset id still
        // compares by its stored value.
        boolean this_present_memberId = true;
        boolean that_present_memberId = true;
        if (this_present_memberId || that_present_memberId) {
            if (!(this_present_memberId && that_present_memberId)) {
                return false;
            }
            if (this.memberId != that.memberId) {
                return false;
            }
        }

        boolean this_present_username = true && this.isSetUsername();
        boolean that_present_username = true && that.isSetUsername();
        // Two strings are equal when both are null, or when both are non-null and String.equals
        // holds. One null and one non-null differ.
        if (this_present_username || that_present_username) {
            if (!(this_present_username && that_present_username)) {
                return false;
            }
            if (!this.username.equals(that.username)) {
                return false;
            }
        }

        boolean this_present_verificationCode = true && this
                .isSetVerificationCode();
        boolean that_present_verificationCode = true && that
                .isSetVerificationCode();
        if (this_present_verificationCode || that_present_verificationCode) {
            if (!(this_present_verificationCode && that_present_verificationCode)) {
                return false;
            }
            if (!this.verificationCode.equals(that.verificationCode)) {
                return false;
            }
        }

        boolean this_present_newPassword = true && this.isSetNewPassword();
        boolean that_present_newPassword = true && that.isSetNewPassword();
        if (this_present_newPassword || that_present_newPassword) {
            if (!(this_present_newPassword && that_present_newPassword)) {
                return false;
            }
            if (!this.newPassword.equals(that.newPassword)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Only ModifyRequest instances, subclasses included, reach the field comparison.
        if (that instanceof ModifyRequest) {
            return this.equals((ModifyRequest) that);
        }
        return false;
    }

    @Override
    public ModifyRequest$_Fields fieldForId(int fieldId) {
        // Returns null for ids other than 1 to 4.
        return ModifyRequest$_Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(ModifyRequest$_Fields field) {
        // A null field throws NullPointerException at the switch. The trailing
        // IllegalStateException is reached only for a constant that has no case here.
        switch (field) {
            case MEMBER_ID:
                return Long.valueOf(getMemberId());

            case USERNAME:
                return getUsername();

            case VERIFICATION_CODE:
                return getVerificationCode();

            case NEW_PASSWORD:
                return getNewPassword();

        }
        throw new IllegalStateException();
    }

    public long getMemberId() {
        return this.memberId;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so instances that equals calls equal always share a hash
        // code.
        return 0;
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been
     * assigned a value) and false otherwise
     *
     * @param field
     */
    public boolean isSet(ModifyRequest$_Fields field) {
        // Null is rejected with IllegalArgumentException before the switch, unlike in
        // getFieldValue and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MEMBER_ID:
                return isSetMemberId();
            case USERNAME:
                return isSetUsername();
            case VERIFICATION_CODE:
                return isSetVerificationCode();
            case NEW_PASSWORD:
                return isSetNewPassword();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field memberId is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetMemberId() {
        // The result depends only on __isset_bitfield and __MEMBERID_ISSET_ID, never on the stored
        // memberId. A set id of 0 and an unset one therefore differ here.
        return a_2.a(__isset_bitfield,
                __MEMBERID_ISSET_ID);
    }

    /**
     * Returns true if field newPassword is set (has been
     * assigned a value) and false otherwise
     */
    public boolean isSetNewPassword() {
        return this.newPassword != null;
    }

    /**
     * Returns true if field username is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetUsername() {
        return this.username != null;
    }

    /**
     * Returns true if field verificationCode is set (has been assigned
     * a value) and false otherwise
     */
    public boolean isSetVerificationCode() {
        return this.verificationCode != null;
    }

    @Override
    public void read(h iprot) throws j {
        // The factory is chosen by the class that iprot.t() returns. Only the standard and tuple
        // scheme classes have entries, so any other class gets null from the map and a
        // NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void setFieldValue(ModifyRequest$_Fields field, Object value) {
        switch (field) {
            case MEMBER_ID:
                // A null value unsets the field. A non-null value of the wrong type throws
                // ClassCastException, and a Long for MEMBER_ID is unboxed into setMemberId.
                if (value == null) {
                    unsetMemberId();
                } else {
                    setMemberId((Long) value);
                }
                break;

            case USERNAME:
                if (value == null) {
                    unsetUsername();
                } else {
                    setUsername((String) value);
                }
                break;

            case VERIFICATION_CODE:
                if (value == null) {
                    unsetVerificationCode();
                } else {
                    setVerificationCode((String) value);
                }
                break;

            case NEW_PASSWORD:
                if (value == null) {
                    unsetNewPassword();
                } else {
                    setNewPassword((String) value);
                }
                break;

        }
    }

    public ModifyRequest setMemberId(long memberId) {
        this.memberId = memberId;
        // Without this line, the new value would still count as unset in isSetMemberId, compareTo
        // and the tuple scheme.
        setMemberIdIsSet(true);
        return this;
    }

    public void setMemberIdIsSet(boolean value) {
        // Rewrites __isset_bitfield through a_2.a and narrows the result to a byte. The memberId
        // value itself is left as it is.
        __isset_bitfield = (byte) a_2.a(__isset_bitfield,
                __MEMBERID_ISSET_ID, value);
    }

    /**
     * Passing null here has the same effect as unsetNewPassword, because a string counts as set
     * only when non-null.
     */
    public ModifyRequest setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public void setNewPasswordIsSet(boolean value) {
        // true has no effect: a string counts as set only by holding a value, which the scheme
        // readers assign just before calling this.
        if (!value) {
            this.newPassword = null;
        }
    }

    public ModifyRequest setUsername(String username) {
        this.username = username;
        return this;
    }

    public void setUsernameIsSet(boolean value) {
        if (!value) {
            this.username = null;
        }
    }

    public ModifyRequest setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public void setVerificationCodeIsSet(boolean value) {
        if (!value) {
            this.verificationCode = null;
        }
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including memberId when unset. Example: new
        // ModifyRequest() gives "ModifyRequest(memberId:0, username:null, verificationCode:null,
        // newPassword:null)".
        StringBuilder sb = new StringBuilder("ModifyRequest(");

        sb.append("memberId:");
        sb.append(this.memberId);
        sb.append(", ");
        sb.append("username:");
        if (this.username == null) {
            sb.append("null");
        } else {
            sb.append(this.username);
        }
        sb.append(", ");
        sb.append("verificationCode:");
        if (this.verificationCode == null) {
            sb.append("null");
        } else {
            sb.append(this.verificationCode);
        }
        sb.append(", ");
        sb.append("newPassword:");
        if (this.newPassword == null) {
            sb.append("null");
        } else {
            sb.append(this.newPassword);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetMemberId() {
        // Clears mask 1, which is bit __MEMBERID_ISSET_ID = 0. memberId keeps its value, so
        // getMemberId, equals and toString still see it.
        __isset_bitfield &= ~1;
    }

    public void unsetNewPassword() {
        this.newPassword = null;
    }

    public void unsetUsername() {
        this.username = null;
    }

    public void unsetVerificationCode() {
        this.verificationCode = null;
    }

    /**
     * 没有必填字段需要校验
     */
    public void validate() {

    }

    @Override
    public void write(h oprot) throws j {
        // Uses the same dispatch as read. The standard scheme calls validate before writing; the
        // tuple scheme does not.
        schemes.get(oprot.t()).getScheme().write(oprot,
                this);
    }

    /**
     * Bit position of memberId in __isset_bitfield. unsetMemberId hard-codes the matching mask 1.
     */
    private static final int __MEMBERID_ISSET_ID = 0;
    private byte __isset_bitfield = 0;
    static final m_2 STRUCT_DESC = new m_2(
            "ModifyRequest");
    /**
     * Field descriptors used by the standard scheme, each holding a name, a type code and an id.
     * The ids must match ModifyRequest$_Fields and that scheme's switch cases.
     */
    static final d MEMBER_ID_FIELD_DESC = new d(
            "memberId", (byte) 10, (short) 1);
    static final d VERIFICATION_CODE_FIELD_DESC = new d(
            "verificationCode", (byte) 11, (short) 2);
    static final d NEW_PASSWORD_FIELD_DESC = new d(
            "newPassword", (byte) 11, (short) 3);
    static final d USERNAME_FIELD_DESC = new d("username",
            (byte) 11, (short) 4);

    /**
     * Keyed by scheme class: c.class leads to the standard scheme factory and
     * org.apache.thrift.d.d.class to the tuple one. read and write look up their factory here.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
    static {
        schemes.put(c.class,
                new ModifyRequest$ModifyRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class,
                new ModifyRequest$ModifyRequestTupleSchemeFactory());
    }

    public static final Map<ModifyRequest$_Fields, b> metaDataMap;
    static {
        // EnumMap keeps its entries in enum declaration order. Each entry carries the field name,
        // 3, and the same type code as the field's descriptor: 10 for memberId and 11 for the
        // strings. The map is exposed only as an unmodifiable view.
        Map<ModifyRequest$_Fields, b> map = new EnumMap<ModifyRequest$_Fields, b>(ModifyRequest$_Fields.class);
        map.put(ModifyRequest$_Fields.MEMBER_ID,
                new b("memberId",
                        (byte) 3, new org.apache.thrift.b.c(
                        (byte) 10, (byte) 0)));
        map.put(ModifyRequest$_Fields.USERNAME,
                new b("username",
                        (byte) 3, new org.apache.thrift.b.c(
                        (byte) 11, (byte) 0)));
        map.put(ModifyRequest$_Fields.VERIFICATION_CODE,
                new b("verificationCode",
                        (byte) 3, new org.apache.thrift.b.c(
                        (byte) 11, (byte) 0)));
        map.put(ModifyRequest$_Fields.NEW_PASSWORD,
                new b("newPassword",
                        (byte) 3, new org.apache.thrift.b.c(
                        (byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(map);
    }

    static {
        // Static initializers run in textual order, so this block runs after the one that fills
        // metaDataMap and b.a receives the finished map.
        b.a(ModifyRequest.class, metaDataMap);
    }

}

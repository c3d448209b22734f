/*
 * Holds four optional strings as a Thrift struct, where a field counts as set exactly when it is
 * non-null. read and write look up a scheme factory in the schemes map by the protocol's t()
 * result and hand the work to that scheme, which reads or fills the public fields directly.
 * equals, compareTo and the copy constructor all walk the fields in id order and check presence
 * before value. Java serialization goes through the same write and read, over a TIOStreamTransport
 * wrapped around the object stream.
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

public class Signature
        implements Serializable, Cloneable, e<Signature, Signature$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("Signature");
    /**
     * The standard scheme writes these descriptors ahead of each non-null field; their names, type
     * byte 11 and ids 1 to 4 match the _Fields enum.
     */
    static final d USERNAME_FIELD_DESC = new d("username", (byte) 11, (short) 1);
    static final d PASSWORD_FIELD_DESC = new d("password", (byte) 11, (short) 2);
    static final d BAIDU_CHANNEL_ID_FIELD_DESC = new d("baiduChannelId", (byte) 11,
            (short) 3);
    static final d BAIDU_USER_ID_FIELD_DESC = new d("baiduUserId", (byte) 11, (short) 4);
    /**
     * Holds two entries, keyed by the scheme base classes c and org.apache.thrift.d.d. read and
     * write look up this map by the protocol's t() result. A result matching neither key makes get
     * return null, and the following getScheme call then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes =
            new HashMap();
    /**
     * Holds one entry per field in enum order. It is wrapped as unmodifiable, so a put from a
     * caller throws UnsupportedOperationException.
     */
    public static final Map<Signature$_Fields, b> metaDataMap;
    /**
     * These fields are public, and both schemes assign them directly. For every isSet, equals and
     * compareTo check, null means unset.
     */
    public String username;
    public String password;
    public String baiduChannelId;
    public String baiduUserId;

    static {
        schemes.put(c.class, new Signature$SignatureStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Signature$SignatureTupleSchemeFactory());
        Map<Signature$_Fields, b> tmpMap =
                new EnumMap(Signature$_Fields.class);
        tmpMap.put(Signature$_Fields.USERNAME, new b("username", (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(Signature$_Fields.PASSWORD, new b("password", (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(Signature$_Fields.BAIDU_CHANNEL_ID,
                new b("baiduChannelId", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(Signature$_Fields.BAIDU_USER_ID, new b("baiduUserId", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The map is wrapped as read-only before it is passed to b.a, so b.a receives the
        // read-only view.
        b.a(Signature.class, metaDataMap);
    }

    public Signature() {
    }

    /**
     * Null arguments are stored as given and leave those fields unset.
     */
    public Signature(String username, String password, String baiduChannelId, String baiduUserId) {
        this();
        this.username = username;
        this.password = password;
        this.baiduChannelId = baiduChannelId;
        this.baiduUserId = baiduUserId;
    }

    /**
     * Only set fields are assigned, but since unset means null the result matches a plain copy of
     * all four. The strings are assigned by reference.
     */
    public Signature(Signature other) {
        if (other.isSetUsername()) {
            this.username = other.username;
        }
        if (other.isSetPassword()) {
            this.password = other.password;
        }
        if (other.isSetBaiduChannelId()) {
            this.baiduChannelId = other.baiduChannelId;
        }
        if (other.isSetBaiduUserId()) {
            this.baiduUserId = other.baiduUserId;
        }
    }

    /**
     * Delegates to the copy constructor, so the copy compares equal to this object under equals.
     */
    public Signature deepCopy() {
        return new Signature(this);
    }

    /**
     * Leaves all four fields unset.
     */
    public void clear() {
        this.username = null;
        this.password = null;
        this.baiduChannelId = null;
        this.baiduUserId = null;
    }

    public String getUsername() {
        return this.username;
    }

    public Signature setUsername(String username) {
        this.username = username;
        return this;
    }

    public void unsetUsername() {
        this.username = null;
    }

    public boolean isSetUsername() {
        return this.username != null;
    }

    /**
     * Only false has an effect, which is to clear the field. true changes nothing, because being
     * set means being non-null, so a value must be assigned separately; the schemes call this with
     * true right after assigning one.
     */
    public void setUsernameIsSet(boolean value) {
        if (!value) {
            this.username = null;
        }
    }

    public String getPassword() {
        return this.password;
    }

    public Signature setPassword(String password) {
        this.password = password;
        return this;
    }

    public void unsetPassword() {
        this.password = null;
    }

    public boolean isSetPassword() {
        return this.password != null;
    }

    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    public String getBaiduChannelId() {
        return this.baiduChannelId;
    }

    public Signature setBaiduChannelId(String baiduChannelId) {
        this.baiduChannelId = baiduChannelId;
        return this;
    }

    public void unsetBaiduChannelId() {
        this.baiduChannelId = null;
    }

    public boolean isSetBaiduChannelId() {
        return this.baiduChannelId != null;
    }

    public void setBaiduChannelIdIsSet(boolean value) {
        if (!value) {
            this.baiduChannelId = null;
        }
    }

    public String getBaiduUserId() {
        return this.baiduUserId;
    }

    public Signature setBaiduUserId(String baiduUserId) {
        this.baiduUserId = baiduUserId;
        return this;
    }

    public void unsetBaiduUserId() {
        this.baiduUserId = null;
    }

    public boolean isSetBaiduUserId() {
        return this.baiduUserId != null;
    }

    public void setBaiduUserIdIsSet(boolean value) {
        if (!value) {
            this.baiduUserId = null;
        }
    }

    /**
     * A null value unsets the field. A non-null value is cast to String, so a value of any other
     * type throws ClassCastException. A null field throws NullPointerException at the enum switch.
     */
    public void setFieldValue(Signature$_Fields field, Object value) {
        switch (field) {
            case USERNAME:
                if (value == null) {
                    unsetUsername();
                } else {
                    setUsername((String) value);
                }
                break;
            case PASSWORD:
                if (value == null) {
                    unsetPassword();
                } else {
                    setPassword((String) value);
                }
                break;
            case BAIDU_CHANNEL_ID:
                if (value == null) {
                    unsetBaiduChannelId();
                } else {
                    setBaiduChannelId((String) value);
                }
                break;
            case BAIDU_USER_ID:
                if (value == null) {
                    unsetBaiduUserId();
                } else {
                    setBaiduUserId((String) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null for an unset field, and a null field throws NullPointerException at the switch.
     * The trailing IllegalStateException is reached only for a constant with no case here; all
     * four constants have one.
     */
    public Object getFieldValue(Signature$_Fields field) {
        switch (field) {
            case USERNAME:
                return getUsername();
            case PASSWORD:
                return getPassword();
            case BAIDU_CHANNEL_ID:
                return getBaiduChannelId();
            case BAIDU_USER_ID:
                return getBaiduUserId();
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
     */
    public boolean isSet(Signature$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case USERNAME:
                return isSetUsername();
            case PASSWORD:
                return isSetPassword();
            case BAIDU_CHANNEL_ID:
                return isSetBaiduChannelId();
            case BAIDU_USER_ID:
                return isSetBaiduUserId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a Signature, including null, is unequal; a Signature goes to the
        // typed overload.
        if ((that != null) && ((that instanceof Signature))) {
            return equals((Signature) that);
        }
        return false;
    }

    /**
     * Checks each field in id order. Both unset counts as a match, exactly one set returns false,
     * and both set are compared with String.equals. Example: username "a" against an unset
     * username returns false without looking at the other fields.
     */
    public boolean equals(Signature that) {
        if (that == null) {
            return false;
        }
        boolean this_present_username = isSetUsername();
        boolean that_present_username = that.isSetUsername();
        if ((this_present_username) || (that_present_username)) {
            if ((!this_present_username) || (!that_present_username)) {
                return false;
            }
            if (!this.username.equals(that.username)) {
                return false;
            }
        }
        boolean this_present_password = isSetPassword();
        boolean that_present_password = that.isSetPassword();
        if ((this_present_password) || (that_present_password)) {
            if ((!this_present_password) || (!that_present_password)) {
                return false;
            }
            if (!this.password.equals(that.password)) {
                return false;
            }
        }
        boolean this_present_baiduChannelId = isSetBaiduChannelId();
        boolean that_present_baiduChannelId = that.isSetBaiduChannelId();
        if ((this_present_baiduChannelId) || (that_present_baiduChannelId)) {
            if ((!this_present_baiduChannelId) || (!that_present_baiduChannelId)) {
                return false;
            }
            if (!this.baiduChannelId.equals(that.baiduChannelId)) {
                return false;
            }
        }
        boolean this_present_baiduUserId = isSetBaiduUserId();
        boolean that_present_baiduUserId = that.isSetBaiduUserId();
        if ((this_present_baiduUserId) || (that_present_baiduUserId)) {
            if ((!this_present_baiduUserId) || (!that_present_baiduUserId)) {
                return false;
            }
            if (!this.baiduUserId.equals(that.baiduUserId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Signature other) {
        int lastComparison = 0;
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean false sorts before true, so an object missing username sorts before one that has
        // it: false.compareTo(true) is -1.
        lastComparison = Boolean.valueOf(isSetUsername()).compareTo(Boolean.valueOf(
                other.isSetUsername()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because a presence mismatch has
        // already returned above; f.a gives the value comparison.
        if (isSetUsername()) {
            lastComparison = f.a(this.username, other.username);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(
                other.isSetPassword()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = f.a(this.password, other.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaiduChannelId()).compareTo(Boolean.valueOf(
                other.isSetBaiduChannelId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaiduChannelId()) {
            lastComparison = f.a(this.baiduChannelId, other.baiduChannelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaiduUserId()).compareTo(Boolean.valueOf(
                other.isSetBaiduUserId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaiduUserId()) {
            lastComparison = f.a(this.baiduUserId, other.baiduUserId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching this line means every field matched in both presence and value, so the result
        // is 0.
        return lastComparison;
    }

    /**
     * Returns null for an id outside 1 to 4.
     */
    public Signature$_Fields fieldForId(int fieldId) {
        return Signature$_Fields.findByThriftId(fieldId);
    }

    // The scheme (standard or tuple) is chosen by the protocol's scheme type
    @Override
    public void read(h iprot)
            throws j {
        // Each call gets a new scheme from the factory. The scheme fills the public fields of this
        // object, overwriting each one present in the input.
        schemes.get(iprot.t()).getScheme().read(iprot,
                this);
    }

    @Override
    public void write(h oprot)
            throws j {
        // Uses the same lookup as read; the chosen scheme reads the public fields of this object
        // and writes them out.
        schemes.get(oprot.t()).getScheme().write(oprot,
                this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example Signature(username:u, password:p,
        // baiduChannelId:null, baiduUserId:null).
        StringBuilder sb = new StringBuilder("Signature(");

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
        sb.append(", ");
        sb.append("baiduChannelId:");
        if (this.baiduChannelId == null) {
            sb.append("null");
        } else {
            sb.append(this.baiduChannelId);
        }
        sb.append(", ");
        sb.append("baiduUserId:");
        if (this.baiduUserId == null) {
            sb.append("null");
        } else {
            sb.append(this.baiduUserId);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Java serialization hook. The object goes out through write on an org.apache.thrift.c.c built
     * over a TIOStreamTransport wrapping the stream, and any j thrown is rethrown as IOException,
     * the only checked exception this method declares.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject. It builds the protocol the same way, because the fields come
     * back only through read.
     */
    private void readObject(ObjectInputStream in)
            throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}

/*
 * Holds one request's app version and screen size and converts it to and from a protocol object.
 * read and write look up a scheme factory by the protocol's t() result, so the standard and tuple
 * schemes share the public fields and the isset bitfield. appVersion counts as set whenever it is
 * non-null, while the two ints track presence in bits 0 and 1 of __isset_bitfield. Java
 * serialization goes through the same read and write.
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

public class AdRequest implements Serializable, Cloneable, e<AdRequest, AdRequest$_Fields> {
    /**
     * Unmodifiable per-field metadata, built in the static block and registered through b.a under
     * this class.
     */
    public static final Map<AdRequest$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("AdRequest");
    static final d APP_VERSION_FIELD_DESC = new d("appVersion", (byte) 11, (short) 1);
    static final d SCREEN_WIDTH_FIELD_DESC = new d("screenWidth", (byte) 8, (short) 2);
    static final d SCREEN_HEIGHT_FIELD_DESC = new d("screenHeight", (byte) 8, (short) 3);
    /**
     * Keyed by class: t() must return c.class or the d class, or get yields null and the getScheme
     * call throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    /**
     * Bit positions in __isset_bitfield; appVersion needs none because null marks it unset.
     */
    private static final int __SCREENHEIGHT_ISSET_ID = 1;
    private static final int __SCREENWIDTH_ISSET_ID = 0;

    static {
        schemes = new HashMap();
        schemes.put(c.class, new AdRequest$AdRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new AdRequest$AdRequestTupleSchemeFactory());
        Map tmpMap = new EnumMap(AdRequest$_Fields.class);
        tmpMap.put(AdRequest$_Fields.APP_VERSION,
                new b("appVersion", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(AdRequest$_Fields.SCREEN_WIDTH,
                new b("screenWidth", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(AdRequest$_Fields.SCREEN_HEIGHT,
                new b("screenHeight", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(AdRequest.class, metaDataMap);
    }

    public String appVersion;
    public int screenWidth;
    public int screenHeight;
    private byte __isset_bitfield;

    public AdRequest() {
        this.__isset_bitfield = 0;
    }

    /**
     * Only the int fields get their bits set here; a null appVersion stays unset.
     */
    public AdRequest(String appVersion, int screenWidth, int screenHeight) {
        this();
        this.appVersion = appVersion;
        this.screenWidth = screenWidth;
        setScreenWidthIsSet(true);
        this.screenHeight = screenHeight;
        setScreenHeightIsSet(true);
    }

    /**
     * Copies the bitfield so presence matches the source; the String reference is shared, as
     * Strings are immutable.
     */
    public AdRequest(AdRequest other) {
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetAppVersion()) {
            this.appVersion = other.appVersion;
        }
        this.screenWidth = other.screenWidth;
        this.screenHeight = other.screenHeight;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Deserialization does not run AdRequest's constructors, so the bitfield is reset here
            // before read marks the fields it finds.
            this.__isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            // Protocol errors of type j are wrapped so callers see the IOException that readObject
            // declares.
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns the object to its no-arg state: appVersion null, and both ints 0 with their bits
     * cleared.
     */
    public void clear() {
        this.appVersion = null;
        setScreenWidthIsSet(false);
        this.screenWidth = 0;
        setScreenHeightIsSet(false);
        this.screenHeight = 0;
    }

    /**
     * Objects of different classes are ordered by class name; otherwise fields are compared in id
     * order. At each field, unset sorts before set, and values are compared with f.a only when
     * both sides are set. Example: equal app versions, then width unset against width 800, gives a
     * negative result whatever the heights.
     */
    public int compareTo(AdRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));

        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppVersion()) {
            lastComparison = f.a(this.appVersion, other.appVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetScreenWidth()).compareTo(Boolean.valueOf(other.isSetScreenWidth()));

        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScreenWidth()) {
            lastComparison = f.a(this.screenWidth, other.screenWidth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetScreenHeight()).compareTo(Boolean.valueOf(other.isSetScreenHeight()));

        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScreenHeight()) {
            lastComparison = f.a(this.screenHeight, other.screenHeight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public AdRequest deepCopy() {
        return new AdRequest(this);
    }

    /**
     * Returns the same copy typed as e, the interface the class implements.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * appVersion is compared by presence and content, but the ints are compared by value alone,
     * ignoring their bits, so an unset width of 0 equals a set width of 0.
     */
    public boolean equals(AdRequest that) {
        if (that == null) {
            return false;
        }

        boolean this_present_appVersion = isSetAppVersion();
        boolean that_present_appVersion = that.isSetAppVersion();
        if ((this_present_appVersion) || (that_present_appVersion)) {
            if (!(this_present_appVersion) || !(that_present_appVersion)) {
                return false;
            }
            if (!this.appVersion.equals(that.appVersion)) {
                return false;
            }
        }

        if (this.screenWidth != that.screenWidth) {
            return false;
        }

        if (this.screenHeight != that.screenHeight) {
            return false;
        }

        return true;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof AdRequest)) {
            return equals((AdRequest) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 3.
     */
    public AdRequest$_Fields fieldForId(int fieldId) {
        return AdRequest$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Ints come back boxed. A null field makes the switch throw NullPointerException, and the
     * final throw is reached only by a constant that has no case.
     */
    public Object getFieldValue(AdRequest$_Fields field) {
        switch (field) {
            case APP_VERSION:
                return getAppVersion();
            case SCREEN_WIDTH:
                return Integer.valueOf(getScreenWidth());
            case SCREEN_HEIGHT:
                return Integer.valueOf(getScreenHeight());
        }
        throw new IllegalStateException();
    }

    /**
     * Casts the generic key, so a k of any other type throws ClassCastException.
     */
    public Object getFieldValue(k field) {
        return getFieldValue((AdRequest$_Fields) field);
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(AdRequest$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case APP_VERSION:
                return isSetAppVersion();
            case SCREEN_WIDTH:
                return isSetScreenWidth();
            case SCREEN_HEIGHT:
                return isSetScreenHeight();
        }
        throw new IllegalStateException();
    }

    public boolean isSet(k field) {
        return isSet((AdRequest$_Fields) field);
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public boolean isSetScreenHeight() {
        return a_2.a(this.__isset_bitfield, __SCREENHEIGHT_ISSET_ID);
    }

    public boolean isSetScreenWidth() {
        return a_2.a(this.__isset_bitfield, __SCREENWIDTH_ISSET_ID);
    }

    /**
     * Dispatches by iprot.t() to a new scheme from the matching factory; the standard path
     * validates after reading, the tuple path does not.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public AdRequest setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Passing true does nothing, because appVersion is present exactly when non-null; the schemes
     * call it only after assigning the value.
     */
    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }

    /**
     * A null value unsets the field instead of storing null, and for the ints that leaves the old
     * number in place with its bit cleared. Non-null values must be a String or an Integer, or the
     * cast throws ClassCastException.
     */
    public void setFieldValue(AdRequest$_Fields field, Object value) {
        switch (field) {
            case APP_VERSION:
                if (value == null) {
                    unsetAppVersion();
                } else {
                    setAppVersion((String) value);
                }
                break;
            case SCREEN_WIDTH:
                if (value == null) {
                    unsetScreenWidth();
                } else {
                    setScreenWidth(((Integer) value).intValue());
                }
                break;
            case SCREEN_HEIGHT:
                if (value == null) {
                    unsetScreenHeight();
                } else {
                    setScreenHeight(((Integer) value).intValue());
                }
                break;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((AdRequest$_Fields) field, value);
    }

    public AdRequest setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        setScreenHeightIsSet(true);
        return this;
    }

    public void setScreenHeightIsSet(boolean value) {
        // The result of a_2.a is narrowed back to a byte and replaces the whole bitfield.
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __SCREENHEIGHT_ISSET_ID, value);
    }

    public AdRequest setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        setScreenWidthIsSet(true);
        return this;
    }

    public void setScreenWidthIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __SCREENWIDTH_ISSET_ID, value);
    }

    /**
     * The ints are printed even when unset, showing whatever value is stored.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AdRequest(");

        sb.append("appVersion:");
        if (this.appVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.appVersion);
        }
        sb.append(", ");
        sb.append("screenWidth:");
        sb.append(this.screenWidth);
        sb.append(", ");
        sb.append("screenHeight:");
        sb.append(this.screenHeight);
        sb.append(")");
        return sb.toString();
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    /**
     * Clears bit 1 with a mask, e.g. 0b11 becomes 0b01; the stored int is left unchanged.
     */
    public void unsetScreenHeight() {
        this.__isset_bitfield &= ~(1 << __SCREENHEIGHT_ISSET_ID);
    }

    public void unsetScreenWidth() {
        this.__isset_bitfield &= ~(1 << __SCREENWIDTH_ISSET_ID);
    }

    public void validate() {
    }

    /**
     * Same dispatch as read; the standard scheme validates before writing.
     */
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}

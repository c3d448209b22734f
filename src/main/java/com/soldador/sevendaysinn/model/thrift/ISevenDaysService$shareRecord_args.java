/*
 * Holds the two arguments of a shareRecord call, an int activityId and a ShareChannel channel, and
 * moves them to and from a Thrift protocol. Because an int cannot be null, a bit in
 * __isset_bitfield records whether activityId was assigned, while channel counts as set whenever
 * it is non-null. read and write pick a scheme from the schemes map, which the static block fills
 * in together with the unmodifiable metaDataMap. The generic accessors turn a field enum into a
 * switch label through FieldSwitchMap, and the methods at the end of the class pass the k- and
 * e-typed calls on to the typed versions.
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
import org.apache.thrift.b.a;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$shareRecord_args implements Serializable, Cloneable, e<ISevenDaysService$shareRecord_args, ISevenDaysService$shareRecord_args$_Fields> {
    private static final int __ACTIVITYID_ISSET_ID = 0;
    /**
     * Bit 0 of this byte records whether activityId was assigned; channel needs no bit, since null
     * marks it unset.
     */
    private byte __isset_bitfield = 0;
    public int activityId;
    public ShareChannel channel;
    static final m_2 STRUCT_DESC = new m_2("shareRecord_args");
    /**
     * Field ids 1 and 2 are the numbers written with each value, and both fields carry type code
     * 8.
     */
    static final d ACTIVITY_ID_FIELD_DESC = new d("activityId", (byte) 8, (short) 1);
    static final d CHANNEL_FIELD_DESC = new d("channel", (byte) 8, (short) 2);
    /**
     * Keyed by scheme class; filled once in the static block with one standard and one tuple
     * factory.
     */
    private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$shareRecord_args$_Fields, org.apache.thrift.b.b> metaDataMap;

    public ISevenDaysService$shareRecord_args() {
    }

    /**
     * Marks activityId as set even when it is 0, but channel only counts as set if the argument is
     * non-null.
     */
    public ISevenDaysService$shareRecord_args(int activityId, ShareChannel channel) {
        this();
        this.activityId = activityId;
        setActivityIdIsSet(true);
        this.channel = channel;
    }

    /**
     * Copying the bitfield carries over the set flag of activityId; channel is copied as a
     * reference, so both structs share the same ShareChannel object.
     */
    public ISevenDaysService$shareRecord_args(ISevenDaysService$shareRecord_args other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.activityId = other.activityId;
        if (other.isSetChannel()) {
            this.channel = other.channel;
        }
    }

    public ISevenDaysService$shareRecord_args deepCopy() {
        return new ISevenDaysService$shareRecord_args(this);
    }

    /**
     * Clears the flag first and then zeroes the value, so the struct looks as if it had just been
     * constructed.
     */
    public void clear() {
        setActivityIdIsSet(false);
        this.activityId = 0;
        this.channel = null;
    }

    public int getActivityId() {
        return this.activityId;
    }

    public ISevenDaysService$shareRecord_args setActivityId(int activityId) {
        this.activityId = activityId;
        setActivityIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0 (mask ~1) and leaves the old int value in place; bit 0 is the same index 0
     * that the two methods below pass to a_2.a.
     */
    public void unsetActivityId() {
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetActivityId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setActivityIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public ShareChannel getChannel() {
        return this.channel;
    }

    public ISevenDaysService$shareRecord_args setChannel(ShareChannel channel) {
        this.channel = channel;
        return this;
    }

    public void unsetChannel() {
        this.channel = null;
    }

    public boolean isSetChannel() {
        return this.channel != null;
    }

    /**
     * Passing true does nothing, because channel's set state follows from being non-null and
     * cannot be set without a value.
     */
    public void setChannelIsSet(boolean value) {
        if (!value) {
            this.channel = null;
        }
    }

    /**
     * A null value unsets the field, and any other value is cast, so a wrong type throws
     * ClassCastException. A null field throws NullPointerException at ordinal(), and a label of 0
     * matches no case, leaving the struct unchanged.
     */
    public void setFieldValue(ISevenDaysService$shareRecord_args$_Fields field, Object value) {
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetActivityId();
                } else {
                    setActivityId(((Integer) value).intValue());
                }
                break;
            case 2:
                if (value == null) {
                    unsetChannel();
                } else {
                    setChannel((ShareChannel) value);
                }
                break;
        }
    }

    /**
     * Returns activityId boxed even when it is unset, so an unset field reads as 0; only an
     * unmapped field throws.
     */
    public Object getFieldValue(ISevenDaysService$shareRecord_args$_Fields field) {
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                return Integer.valueOf(getActivityId());
            case 2:
                return getChannel();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$shareRecord_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                return isSetActivityId();
            case 2:
                return isSetChannel();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$shareRecord_args)) {
            return false;
        }
        return equals((ISevenDaysService$shareRecord_args) that);
    }

    /**
     * Compares activityId by value only and ignores its set flag. Channels match when both are
     * null, or when both are non-null and equals holds.
     */
    public boolean equals(ISevenDaysService$shareRecord_args that) {
        if (that == null) {
            return false;
        }
        if (this.activityId != that.activityId) {
            return false;
        }
        boolean this_present_channel = isSetChannel();
        boolean that_present_channel = that.isSetChannel();
        if (!(this_present_channel || that_present_channel) || (this_present_channel && that_present_channel && this.channel.equals(that.channel))) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name, then by each set flag, then by value. For example, if this has
     * activityId set and other does not, true compared with false gives 1, so this sorts after
     * other.
     */
    public int compareTo(ISevenDaysService$shareRecord_args other) {
        int lastComparison = 0;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetActivityId()).compareTo(Boolean.valueOf(other.isSetActivityId()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetActivityId() && (lastComparison = f.a(this.activityId, other.activityId)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetChannel()).compareTo(Boolean.valueOf(other.isSetChannel()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetChannel() && (lastComparison = f.a(this.channel, other.channel)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public ISevenDaysService$shareRecord_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$shareRecord_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * If iprot.t() returns a key other than the two registered classes, get yields null and the
     * call throws NullPointerException.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints activityId even when unset (as 0), and prints channel as the text null when it is
     * absent.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("shareRecord_args(");
        sb.append("activityId:");
        sb.append(this.activityId);
        sb.append(", ");
        sb.append("channel:");
        if (this.channel == null) {
            sb.append("null");
        } else {
            sb.append(this.channel);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts every state, including an unset activityId and a null channel.
     */
    public void validate() {
    }

    /**
     * Java serialization writes the struct through its own Thrift write, over a protocol built on
     * the object stream; a j failure is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears all set flags first, so after the read only fields actually present in the
            // input are marked set.
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        schemes.put(c.class, new ISevenDaysService$shareRecord_args$shareRecord_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$shareRecord_args$shareRecord_argsTupleSchemeFactory());
        Map<ISevenDaysService$shareRecord_args$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<>(ISevenDaysService$shareRecord_args$_Fields.class);
        // Both entries pass the byte 3 along with type details, code 8 for activityId and the
        // ShareChannel class for channel.
        tmpMap.put(ISevenDaysService$shareRecord_args$_Fields.ACTIVITY_ID, new org.apache.thrift.b.b("activityId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(ISevenDaysService$shareRecord_args$_Fields.CHANNEL, new org.apache.thrift.b.b("channel", (byte) 3, new a(ShareChannel.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(ISevenDaysService$shareRecord_args.class, metaDataMap);
    }

    // Maps field ordinals to the case labels used by the switches above.
    static class FieldSwitchMap {
        /**
         * Sized to the number of enum constants, and entries default to 0, which no switch case
         * matches.
         */
        static final int[] _fields = new int[ISevenDaysService$shareRecord_args$_Fields.values().length];

        static {
            // A NoSuchFieldError for a missing constant is swallowed, leaving that slot at 0
            // rather than failing class initialisation.
            try {
                _fields[ISevenDaysService$shareRecord_args$_Fields.ACTIVITY_ID.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                _fields[ISevenDaysService$shareRecord_args$_Fields.CHANNEL.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
        }
    }

    /**
     * Bridges for the untyped k interface: each casts and delegates, so passing some other k type
     * throws ClassCastException.
     */
    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public void setFieldValue(k k, Object obj) {
        setFieldValue((ISevenDaysService$shareRecord_args$_Fields) k, obj);
    }

    public Object getFieldValue(k k) {
        return getFieldValue((ISevenDaysService$shareRecord_args$_Fields) k);
    }

    public boolean isSet(k k) {
        return isSet((ISevenDaysService$shareRecord_args$_Fields) k);
    }

    public e deepCopy_2() {
        return deepCopy();
    }
}

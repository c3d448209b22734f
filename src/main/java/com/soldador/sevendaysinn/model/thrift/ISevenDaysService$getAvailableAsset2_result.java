/*
 * Carries the return value of getAvailableAsset2, a single Asset2 in success, and moves it across
 * a Thrift protocol through the scheme registered for the class that protocol.t() reports. The
 * standard and tuple schemes do the actual encoding and call back into validate and
 * setSuccessIsSet. Field-generic callers pair _Fields with getFieldValue, setFieldValue and isSet,
 * which go through a lazily built ordinal table. Presence means only that success is non-null, so
 * clear, unsetSuccess and setSuccessIsSet(false) all null it.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getAvailableAsset2_result implements Serializable, Cloneable, e<ISevenDaysService$getAvailableAsset2_result, ISevenDaysService$getAvailableAsset2_result$_Fields>
{
    /**
     * Filled on the first call of the accessor below and reused afterwards.
     */
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields;
    static final m_2 STRUCT_DESC = new m_2("getAvailableAsset2_result");
    /**
     * Pairs success with id 0 and the byte 12; the standard scheme writes it before the Asset2 and
     * matches incoming entries against the same 0 and 12.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
    /**
     * Maps each scheme key class to its factory; the static block adds exactly two entries.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$getAvailableAsset2_result$_Fields, b> metaDataMap;
    /**
     * Null stands for unset; both schemes assign it directly on read and then call
     * setSuccessIsSet(true).
     */
    public Asset2 success;

    // Lazily built lookup from field ordinal to switch case number.
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields() {
        int[] table = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields;
        if (table == null) {
            // Every slot starts at 0 and only the slot for SUCCESS becomes 1, so a 0 lands in the
            // default branches of the switches.
            table = new int[ISevenDaysService$getAvailableAsset2_result$_Fields.values().length];
            try {
                table[ISevenDaysService$getAvailableAsset2_result$_Fields.SUCCESS.ordinal()] = 1;
            }
            catch (NoSuchFieldError ignored) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields = table;
        }
        return table;
    }

    @Override
    public ISevenDaysService$getAvailableAsset2_result$_Fields fieldForId(final int n) {
        return ISevenDaysService$getAvailableAsset2_result$_Fields.findByThriftId(n);
    }
    
    @Override
    public Object getFieldValue(final ISevenDaysService$getAvailableAsset2_result$_Fields iSevenDaysService$getAvailableAsset2_result$_Fields) {
        // SUCCESS resolves to case 1 and returns the current value, which is null when unset.
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields()[iSevenDaysService$getAvailableAsset2_result$_Fields.ordinal()]) {
            case 1: {
                return this.getSuccess();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public void setFieldValue(final ISevenDaysService$getAvailableAsset2_result$_Fields iSevenDaysService$getAvailableAsset2_result$_Fields, final Object o) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields()[iSevenDaysService$getAvailableAsset2_result$_Fields.ordinal()]) {
            case 1: {
                // A null value unsets success; any other value is cast to Asset2, so a wrong type
                // throws ClassCastException.
                if (o == null) {
                    this.unsetSuccess();
                    return;
                }
                this.setSuccess((Asset2)o);
            }
            default: {
            }
        }
    }
    
    @Override
    public boolean isSet(final ISevenDaysService$getAvailableAsset2_result$_Fields iSevenDaysService$getAvailableAsset2_result$_Fields) {
        // Null fails fast here, whereas getFieldValue and setFieldValue fail with
        // NullPointerException on ordinal().
        if (iSevenDaysService$getAvailableAsset2_result$_Fields == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_result$_Fields()[iSevenDaysService$getAvailableAsset2_result$_Fields.ordinal()]) {
            case 1: {
                return this.isSetSuccess();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    public ISevenDaysService$getAvailableAsset2_result() {
    }
    
    /**
     * Keeps the exact reference passed; passing null gives an unset result.
     */
    public ISevenDaysService$getAvailableAsset2_result(final Asset2 success) {
        this();
        this.success = success;
    }
    
    public ISevenDaysService$getAvailableAsset2_result(final ISevenDaysService$getAvailableAsset2_result other) {
        // When other has a success it is rebuilt through the Asset2 copy constructor; otherwise
        // the new object stays unset. deepCopy relies on this.
        if (other.isSetSuccess()) {
            this.success = new Asset2(other.success);
        }
    }
    
    @Override
    public ISevenDaysService$getAvailableAsset2_result deepCopy() {
        return new ISevenDaysService$getAvailableAsset2_result(this);
    }
    
    @Override
    public void clear() {
        this.success = null;
    }
    
    public Asset2 getSuccess() {
        return this.success;
    }
    
    public ISevenDaysService$getAvailableAsset2_result setSuccess(final Asset2 success) {
        this.success = success;
        return this;
    }
    
    public void unsetSuccess() {
        this.success = null;
    }
    
    public boolean isSetSuccess() {
        return this.success != null;
    }
    
    /**
     * Only false has an effect, nulling success; true is a no-op because a non-null success
     * already counts as set.
     */
    public void setSuccessIsSet(final boolean b) {
        if (!b) {
            this.success = null;
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ISevenDaysService$getAvailableAsset2_result && this.equals((ISevenDaysService$getAvailableAsset2_result)o);
    }
    
    public boolean equals(final ISevenDaysService$getAvailableAsset2_result other) {
        if (other == null) {
            return false;
        }
        boolean setSuccess = this.isSetSuccess();
        final boolean setSuccess2 = other.isSetSuccess();
        // Example: two results without success are equal, and if only one has success they differ
        // without Asset2.equals being called.
        return (!setSuccess && !setSuccess2) || (setSuccess && setSuccess2 && this.success.equals(other.success));
    }
    
    @Override
    public int hashCode() {
        return 0;
    }
    
    @Override
    public int compareTo(final ISevenDaysService$getAvailableAsset2_result other) {
        int compareTo = 0;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Example: this set and other unset gives Boolean.TRUE.compareTo(false), which is 1, so a
        // result with success sorts after one without.
        compareTo = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetSuccess()) {
            // Reached only when both sides are set; f.a settles the order, and a 0 falls through
            // to the final 0.
            compareTo = f.a(this.success, other.success);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }
    
    @Override
    public void read(final h protocol) throws j {
        // The lookup is not null-checked, so a key class absent from schemes makes getScheme()
        // throw NullPointerException.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }
    
    @Override
    public void write(final h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
    
    @Override
    public String toString() {
        // Example: an unset result prints getAvailableAsset2_result(success:null).
        final StringBuilder sb = new StringBuilder("getAvailableAsset2_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        }
        else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }
    
    public void validate() {
        // Only a present Asset2 is checked, through its own validate. The standard scheme calls
        // this after reading and before writing.
        if (this.success != null) {
            this.success.validate();
        }
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // Serializes through write with a protocol wrapper built over the object stream,
            // turning an exception of type j into IOException to fit writeObject.
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte)0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        try {
            // Must use the same wrapper and byte 0 as writeObject so both sides agree on the
            // encoding.
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte)0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    static {
        // read and write depend on both factories being registered here at class load, the
        // standard one under c and the tuple one under org.apache.thrift.d.d.
        ISevenDaysService$getAvailableAsset2_result.schemes.put(c.class, new ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultStandardSchemeFactory());
        ISevenDaysService$getAvailableAsset2_result.schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultTupleSchemeFactory());
        final Map<ISevenDaysService$getAvailableAsset2_result$_Fields, b> map = new EnumMap<>(ISevenDaysService$getAvailableAsset2_result$_Fields.class);
        // SUCCESS gets metadata with the name success, the byte 3 and an entry wrapping
        // Asset2.class.
        map.put(ISevenDaysService$getAvailableAsset2_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Asset2.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Passes this class with its read-only metadata map to b.a once.
        b.a(ISevenDaysService$getAvailableAsset2_result.class, ISevenDaysService$getAvailableAsset2_result.metaDataMap);
    }
}

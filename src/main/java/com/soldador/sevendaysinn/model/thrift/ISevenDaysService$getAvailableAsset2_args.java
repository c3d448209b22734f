/*
 * Holds the single AssetRequest argument of getAvailableAsset2 and moves it to and from a Thrift
 * protocol. read and write do no encoding themselves. They pick a factory from the schemes map by
 * the class that protocol.t() returns, and the resulting scheme fills or emits the request field.
 * Generic access through getFieldValue, setFieldValue and isSet goes through an ordinal table that
 * maps REQUEST to case 1. A null request means the field is unset, so every presence check is a
 * null check, and Java serialization reuses write and read over a TIOStreamTransport.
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

public class ISevenDaysService$getAvailableAsset2_args implements Serializable, Cloneable, e<ISevenDaysService$getAvailableAsset2_args, ISevenDaysService$getAvailableAsset2_args$_Fields>
{
    /**
     * Cached ordinal-to-case table; it stays null until the accessor below first builds it.
     */
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields;
    static final m_2 STRUCT_DESC = new m_2("getAvailableAsset2_args");
    static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
    /**
     * Keyed by the class of a protocol's t() result and filled in the static block. A key with no
     * entry makes get return null, so the getScheme() call in read or write throws
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Read-only per-field metadata, built once in the static block and also handed to b.a together
     * with this class.
     */
    public static final Map<ISevenDaysService$getAvailableAsset2_args$_Fields, b> metaDataMap;
    /**
     * The only field; null means unset, and that is exactly what isSetRequest, equals, compareTo
     * and toString test.
     */
    public AssetRequest request;

    // Lazily built lookup from field ordinal to switch case number.
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields() {
        int[] table = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields;
        if (table == null) {
            // Sized by the enum's value count so any ordinal indexes it; slots left at 0 send the
            // switches below to their default branch.
            table = new int[ISevenDaysService$getAvailableAsset2_args$_Fields.values().length];
            // A NoSuchFieldError from this lookup is swallowed, so the table is still stored with
            // that slot left at 0.
            try {
                table[ISevenDaysService$getAvailableAsset2_args$_Fields.REQUEST.ordinal()] = 1;
            }
            catch (NoSuchFieldError ignored) {
            }
            // The cache is written without synchronization; concurrent first calls may each build
            // a table, but every build has identical contents.
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields = table;
        }
        return table;
    }

    @Override
    public ISevenDaysService$getAvailableAsset2_args$_Fields fieldForId(final int n) {
        return ISevenDaysService$getAvailableAsset2_args$_Fields.findByThriftId(n);
    }
    
    @Override
    public Object getFieldValue(final ISevenDaysService$getAvailableAsset2_args$_Fields iSevenDaysService$getAvailableAsset2_args$_Fields) {
        // The ordinal goes through the table, so REQUEST lands on case 1; a slot holding 0 reaches
        // default and throws IllegalStateException.
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields()[iSevenDaysService$getAvailableAsset2_args$_Fields.ordinal()]) {
            case 1: {
                return this.getRequest();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public void setFieldValue(final ISevenDaysService$getAvailableAsset2_args$_Fields iSevenDaysService$getAvailableAsset2_args$_Fields, final Object o) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields()[iSevenDaysService$getAvailableAsset2_args$_Fields.ordinal()]) {
            case 1: {
                // A null value goes through unsetRequest; any other value is cast, so a
                // non-AssetRequest throws ClassCastException.
                if (o == null) {
                    this.unsetRequest();
                    return;
                }
                this.setRequest((AssetRequest)o);
            }
            default: {
            }
        }
    }
    
    @Override
    public boolean isSet(final ISevenDaysService$getAvailableAsset2_args$_Fields iSevenDaysService$getAvailableAsset2_args$_Fields) {
        // Null is rejected up front with IllegalArgumentException, before ordinal() would
        // dereference it.
        if (iSevenDaysService$getAvailableAsset2_args$_Fields == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableAsset2_args$_Fields()[iSevenDaysService$getAvailableAsset2_args$_Fields.ordinal()]) {
            case 1: {
                return this.isSetRequest();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    public ISevenDaysService$getAvailableAsset2_args() {
    }
    
    /**
     * Stores the given reference as it is; a null argument leaves the field unset.
     */
    public ISevenDaysService$getAvailableAsset2_args(final AssetRequest request) {
        this();
        this.request = request;
    }
    
    /**
     * The request is rebuilt through new AssetRequest(other.request) only when other has one, so
     * an unset source gives an unset copy. deepCopy depends on this constructor, and a null other
     * throws NullPointerException.
     */
    public ISevenDaysService$getAvailableAsset2_args(final ISevenDaysService$getAvailableAsset2_args other) {
        if (other.isSetRequest()) {
            this.request = new AssetRequest(other.request);
        }
    }
    
    @Override
    public ISevenDaysService$getAvailableAsset2_args deepCopy() {
        return new ISevenDaysService$getAvailableAsset2_args(this);
    }
    
    @Override
    public void clear() {
        this.request = null;
    }
    
    public AssetRequest getRequest() {
        return this.request;
    }
    
    public ISevenDaysService$getAvailableAsset2_args setRequest(final AssetRequest request) {
        this.request = request;
        return this;
    }
    
    public void unsetRequest() {
        this.request = null;
    }
    
    public boolean isSetRequest() {
        return this.request != null;
    }
    
    /**
     * Only false has an effect, nulling the request; true changes nothing because presence is just
     * a non-null request.
     */
    public void setRequestIsSet(final boolean b) {
        if (!b) {
            this.request = null;
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        // Instances of other classes are unequal; matching instances go to the typed overload.
        return o != null && o instanceof ISevenDaysService$getAvailableAsset2_args && this.equals((ISevenDaysService$getAvailableAsset2_args)o);
    }
    
    public boolean equals(final ISevenDaysService$getAvailableAsset2_args other) {
        if (other == null) {
            return false;
        }
        boolean requestEquals = this.isSetRequest();
        final boolean setRequest = other.isSetRequest();
        // Equal when both requests are unset, or when both are set and AssetRequest.equals agrees.
        // One set and one unset is unequal without calling equals.
        return (!requestEquals && !setRequest) || (requestEquals && setRequest && this.request.equals(other.request));
    }
    
    @Override
    public int hashCode() {
        return 0;
    }
    
    @Override
    public int compareTo(final ISevenDaysService$getAvailableAsset2_args other) {
        int compareTo = 0;
        // Objects of different classes are ordered by their class names.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Example: this unset and other set gives Boolean.FALSE.compareTo(true), which is -1, so a
        // missing request sorts first.
        compareTo = Boolean.valueOf(this.isSetRequest()).compareTo(other.isSetRequest());
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.isSetRequest()) {
            // Reached only when both sides hold a request; f.a settles the order, and a 0 falls
            // through to the final 0.
            compareTo = f.a(this.request, other.request);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }
    
    @Override
    public void read(final h protocol) throws j {
        // A fresh scheme from the factory registered for protocol.t() populates this object.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }
    
    @Override
    public void write(final h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
    
    @Override
    public String toString() {
        // Example: with no request this yields getAvailableAsset2_args(request:null); otherwise
        // the request's own toString follows the colon.
        final StringBuilder sb = new StringBuilder("getAvailableAsset2_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        }
        else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }
    
    public void validate() {
        // Has no rule of its own and only delegates to a present request, so an unset request
        // always passes.
        if (this.request != null) {
            this.request.validate();
        }
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // Serializes through write with a wrapper over the object stream. An exception of type
            // j is rethrown as IOException because writeObject may only throw that.
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte)0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        try {
            // Must use the same wrapper and byte 0 as writeObject so the bytes read back match
            // those written.
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte)0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    static {
        // The standard factory goes under c and the tuple factory under org.apache.thrift.d.d.
        // These two keys are the only ones read and write can resolve.
        ISevenDaysService$getAvailableAsset2_args.schemes.put(c.class, new ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsStandardSchemeFactory());
        ISevenDaysService$getAvailableAsset2_args.schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsTupleSchemeFactory());
        final Map<ISevenDaysService$getAvailableAsset2_args$_Fields, b> map = new EnumMap<>(ISevenDaysService$getAvailableAsset2_args$_Fields.class);
        // REQUEST is described by the name request, the byte 3 and an entry wrapping
        // AssetRequest.class.
        map.put(ISevenDaysService$getAvailableAsset2_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(AssetRequest.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Runs once at class load, after metaDataMap has been made read-only.
        b.a(ISevenDaysService$getAvailableAsset2_args.class, ISevenDaysService$getAvailableAsset2_args.metaDataMap);
    }
}

/*
 * Holds the reply to a getFreeExchangeCodeInfo call as one nullable list of ExchangeCodeInfo. A
 * null list means unset, and any non-null list, even an empty one, means set. read and write look
 * up the key returned by the protocol's t() in the static schemes map and pass the work to the
 * standard or tuple scheme registered there. Those schemes assign and read the public success
 * field directly. Java serialization goes through the same read and write over an
 * org.apache.thrift.c.c protocol. The static block fills the descriptors and the schemes map
 * before any instance can read or write.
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

public class ISevenDaysService$getFreeExchangeCodeInfo_result
        implements e<ISevenDaysService$getFreeExchangeCodeInfo_result, ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields>, Serializable, Cloneable {

    /**
     * Public so the scheme classes can assign it directly; null is the only unset marker, as there
     * is no separate flag.
     */
    public List<ExchangeCodeInfo> success;

    public static final Map<ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields, b> metaDataMap;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final m_2 STRUCT_DESC;
    static final d SUCCESS_FIELD_DESC;

    public ISevenDaysService$getFreeExchangeCodeInfo_result() {
    }

    /**
     * Each element goes through the ExchangeCodeInfo copy constructor, so the new list holds new
     * element objects; an unset source leaves this.success null.
     */
    public ISevenDaysService$getFreeExchangeCodeInfo_result(ISevenDaysService$getFreeExchangeCodeInfo_result other) {
        if (other.isSetSuccess()) {
            List<ExchangeCodeInfo> __this__success = new ArrayList();
            for (ExchangeCodeInfo other_element : other.success) {
                __this__success.add(new ExchangeCodeInfo(other_element));
            }
            this.success = __this__success;
        }
    }

    /**
     * Stores the list it is given, not a copy, so later changes to that list show in this object.
     */
    public ISevenDaysService$getFreeExchangeCodeInfo_result(List<ExchangeCodeInfo> success) {
        this();
        this.success = success;
    }

    /**
     * Default field serialization is replaced by the protocol read; a j thrown there is wrapped in
     * an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Creates the list on first use, so adding to an unset result makes it set.
     */
    public void addToSuccess(ExchangeCodeInfo elem) {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(elem);
    }

    public void clear() {
        this.success = null;
    }

    @Override
    public int compareTo(ISevenDaysService$getFreeExchangeCodeInfo_result other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // An unset success sorts before a set one, because false compares below true.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Reached only when both sides are set, since differing presence already returned
            // above.
            lastComparison = f.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$getFreeExchangeCodeInfo_result deepCopy() {
        return new ISevenDaysService$getFreeExchangeCodeInfo_result(this);
    }

    public boolean equals(ISevenDaysService$getFreeExchangeCodeInfo_result that) {
        if (that == null) {
            return false;
        }

        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // Both unset counts as equal and exactly one set as unequal; when both are set,
        // List.equals compares the elements in order.
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success)) {
                return false;
            }
            if (!this.success.equals(that.success)) {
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
        if (that instanceof ISevenDaysService$getFreeExchangeCodeInfo_result) {
            return equals((ISevenDaysService$getFreeExchangeCodeInfo_result)that);
        }
        return false;
    }

    public ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * A null field makes the switch throw a NullPointerException before IllegalStateException is
     * reached.
     */
    public Object getFieldValue(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();

        }
        throw new IllegalStateException();
    }

    public List<ExchangeCodeInfo> getSuccess() {
        return this.success;
    }

    public Iterator<ExchangeCodeInfo> getSuccessIterator() {
        // Returns null rather than an empty iterator when success is unset.
        return this.success == null ? null : this.success.iterator();
    }

    /**
     * Gives 0 both for an unset result and for an empty list, so the size alone cannot tell them
     * apart.
     */
    public int getSuccessSize() {
        return this.success == null ? 0 : this.success.size();
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which stays consistent with equals whatever success holds.
        return 0;
    }

    public boolean isSet(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
        }
        throw new IllegalStateException();
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    public void read(h iprot) throws j {
        // If schemes has no entry for the key from t(), get returns null and the call throws a
        // NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void setFieldValue(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                // A null value unsets success; any other value is cast unchecked, so a list of the
                // wrong element type fails only when its elements are used.
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((List<ExchangeCodeInfo>)value);
                }
                break;
        }
    }

    public ISevenDaysService$getFreeExchangeCodeInfo_result setSuccess(List<ExchangeCodeInfo> success) {
        this.success = success;
        return this;
    }

    public void setSuccessIsSet(boolean value) {
        // Passing true changes nothing, because being set is just success != null; the schemes
        // call this with true after they have filled the list.
        if (!value) {
            this.success = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getFreeExchangeCodeInfo_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetSuccess() {
        this.success = null;
    }

    /**
     * The empty body means read and write accept a result in any state.
     */
    public void validate() {
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    static {
        STRUCT_DESC = new m_2("getFreeExchangeCodeInfo_result");
        // field type 15: list
        SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);

        schemes = new HashMap();
        ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardSchemeFactory getFreeExchangeCodeInfo_resultStandardSchemeFactory = new ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardSchemeFactory();
        // The keys are the classes the standard and tuple schemes extend, c and
        // org.apache.thrift.d.d, and these are the keys that read and write look up.
        schemes.put( c.class, getFreeExchangeCodeInfo_resultStandardSchemeFactory);
        ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleSchemeFactory getFreeExchangeCodeInfo_resultTupleSchemeFactory = new ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleSchemeFactory();
        schemes.put( org.apache.thrift.d.d.class, getFreeExchangeCodeInfo_resultTupleSchemeFactory);

        Map<ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields.class);
        // Records SUCCESS with the name success, byte 3 and a nested type built from
        // ExchangeCodeInfo.class, then hands the finished unmodifiable map to b.a for this class.
        tmpMap.put(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(ExchangeCodeInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getFreeExchangeCodeInfo_result.class, metaDataMap);
    }
}

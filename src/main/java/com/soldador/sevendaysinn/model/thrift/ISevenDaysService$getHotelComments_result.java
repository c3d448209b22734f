/*
 * Holds one optional HotelCommentResponse, with null meaning unset, and gives it equality,
 * ordering, copying and serialization. read and write look up a factory in schemes by paramh.t()
 * and run the standard or tuple scheme it creates. Both schemes assign success directly and then
 * call setSuccessIsSet. Java serialization passes through the same read and write, and field
 * access by _Fields or k goes through switches over SUCCESS, the only constant.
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

public class ISevenDaysService$getHotelComments_result
        implements e<ISevenDaysService$getHotelComments_result, ISevenDaysService$getHotelComments_result$_Fields>,
                Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("getHotelComments_result");
    /**
     * Built from the name "success", the byte 12 and the id 0; the standard scheme writes it ahead
     * of the success value and matches those same two numbers when reading.
     */
    static final d SUCCESS_FIELD_DESC = new d("success",
            (byte)12, (short)0);
    /**
     * Only c.class and org.apache.thrift.d.d.class are keys, mapping to the standard and tuple
     * scheme factories; a paramh.t() class outside these makes get return null, and read or write
     * then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$getHotelComments_result$_Fields, b> metaDataMap;
        /**
         * Public and assigned directly by both schemes, so the null test in isSetSuccess is the
         * sole record of whether a response is present.
         */
        public HotelCommentResponse success;

        static {
            schemes.put(c.class,
                    new ISevenDaysService$getHotelComments_result$getHotelComments_resultStandardSchemeFactory());
            schemes.put(org.apache.thrift.d.d.class,
                    new ISevenDaysService$getHotelComments_result$getHotelComments_resultTupleSchemeFactory());
            Map localEnumMap = new EnumMap(ISevenDaysService$getHotelComments_result$_Fields.class);
            localEnumMap.put(ISevenDaysService$getHotelComments_result$_Fields.SUCCESS,
                    new b("success",
                    (byte)3, new org.apache.thrift.b.e(HotelCommentResponse.class)));
            metaDataMap = Collections.unmodifiableMap(localEnumMap);
            b.a(ISevenDaysService$getHotelComments_result.class, metaDataMap);
        }

    public ISevenDaysService$getHotelComments_result() {
        }

    /**
     * Keeps the given reference, null included, without copying it.
     */
    public ISevenDaysService$getHotelComments_result(HotelCommentResponse paramgetHotelCommentsResponse) {
            this();
            this.success = paramgetHotelCommentsResponse;
        }

    /**
     * When the source is set, builds a new HotelCommentResponse from the source's value, so the
     * copy does not share that reference; an unset source gives an unset copy.
     */
    public ISevenDaysService$getHotelComments_result(ISevenDaysService$getHotelComments_result paramgetHotelComments_result) {
            if (paramgetHotelComments_result.isSetSuccess())
                this.success = new HotelCommentResponse(paramgetHotelComments_result.success);
        }

    /**
     * Routes Java deserialization through read, using a TIOStreamTransport over the stream wrapped
     * in org.apache.thrift.c.c, and rewraps j as IOException because that is all this hook may
     * throw.
     */
    private void readObject(ObjectInputStream paramObjectInputStream)
                throws IOException {
            try {
                read(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectInputStream), (byte) 0));
            } catch (j ex) {
                throw new IOException(ex);
            }
        }

    private void writeObject(ObjectOutputStream paramObjectOutputStream)
                throws IOException {
            try {
                write(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectOutputStream), (byte) 0));
            } catch (j ex) {
                throw new IOException(ex);
            }
        }

        public void clear() {
            this.success = null;
        }

    /**
     * Differing classes compare by name. Otherwise set sorts after unset, so an unset this against
     * a set other gives -1 from Boolean.compareTo, and two set values go to f.a.
     */
    public int compareTo(ISevenDaysService$getHotelComments_result paramgetHotelComments_result) {
            int i = 0;
            if (!getClass().equals(paramgetHotelComments_result.getClass())) {
                i = getClass().getName().compareTo(paramgetHotelComments_result.getClass().getName());
            } else {
                i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(paramgetHotelComments_result.isSetSuccess()));
                if (i == 0 && isSetSuccess() && (i = f.a(this.success, paramgetHotelComments_result.success)) != 0) {
                    return i;
                }
            }
            return i;
        }

    /**
     * Delegates to the copy constructor, so how deep the copy goes rests on HotelCommentResponse's
     * copy constructor.
     */
    public ISevenDaysService$getHotelComments_result deepCopy() {
            return new ISevenDaysService$getHotelComments_result(this);
        }

    public e deepCopy_2() {
            return deepCopy();
        }

    /**
     * Both unset counts as equal, exactly one set as unequal, and both set defers to
     * HotelCommentResponse.equals; a null argument yields false.
     */
    public boolean equals(ISevenDaysService$getHotelComments_result paramgetHotelComments_result) {
            if (paramgetHotelComments_result != null) {
                boolean bool1 = isSetSuccess();
                boolean bool2 = paramgetHotelComments_result.isSetSuccess();
                if (bool1 || bool2)
                    return (bool1) && (bool2) && (this.success.equals(paramgetHotelComments_result.success));
                return true;
            }
            return false;
        }

    public boolean equals(Object paramObject) {
            if (paramObject == null) return false;
            if (paramObject instanceof ISevenDaysService$getHotelComments_result)
                return equals((ISevenDaysService$getHotelComments_result) paramObject);
            return false;
        }

    /**
     * Returns SUCCESS for 0 and null for any other id, through _Fields.findByThriftId.
     */
    public ISevenDaysService$getHotelComments_result$_Fields fieldForId(int paramInt) {
            return ISevenDaysService$getHotelComments_result$_Fields.findByThriftId(paramInt);
        }

    public k fieldForId_2(int paramInt) {
            return fieldForId(paramInt);
        }

    /**
     * SUCCESS is the only constant, so any non-null argument returns getSuccess(); null throws
     * NullPointerException from the switch.
     */
    public Object getFieldValue(ISevenDaysService$getHotelComments_result$_Fields paramgetHotelComments_result$_Fields) {
            switch (paramgetHotelComments_result$_Fields) {
                case SUCCESS:
                    return getSuccess();
                default:
                    throw new IllegalStateException();
            }
        }

    public Object getFieldValue(k paramk) {
            return getFieldValue((ISevenDaysService$getHotelComments_result$_Fields) paramk);
        }

    public HotelCommentResponse getSuccess() {
            return this.success;
        }

    /**
     * Constant 0 for every instance, which keeps equal objects on equal hash codes.
     */
    public int hashCode() {
            return 0;
        }

    /**
     * Checks for null first and throws IllegalArgumentException, where getFieldValue would instead
     * fail in the switch.
     */
    public boolean isSet(ISevenDaysService$getHotelComments_result$_Fields paramgetHotelComments_result$_Fields) {
            if (paramgetHotelComments_result$_Fields == null) {
                throw new IllegalArgumentException();
            }
            switch (paramgetHotelComments_result$_Fields) {
                case SUCCESS:
                    return isSetSuccess();
                default:
                    throw new IllegalStateException();
            }
        }

    public boolean isSet(k paramk) {
            return isSet((ISevenDaysService$getHotelComments_result$_Fields) paramk);
        }

    public boolean isSetSuccess() {
            return this.success != null;
        }

    public void read(h paramh)
            throws j {
            schemes.get(paramh.t()).getScheme().read(paramh, this);
        }

    /**
     * Null unsets; any other value is cast to HotelCommentResponse and may throw
     * ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$getHotelComments_result$_Fields paramgetHotelComments_result$_Fields, Object paramObject) {
            switch (paramgetHotelComments_result$_Fields) {
                case SUCCESS:
                    if (paramObject == null) {
                        unsetSuccess();
                        return;
                    }
                    setSuccess((HotelCommentResponse) paramObject);
                    return;
                default:
                    return;
            }
        }

    public void setFieldValue(k paramk, Object paramObject) {
            setFieldValue((ISevenDaysService$getHotelComments_result$_Fields) paramk, paramObject);
        }

    public ISevenDaysService$getHotelComments_result setSuccess(HotelCommentResponse paramHotelCommentResponse) {
            this.success = paramHotelCommentResponse;
            return this;
        }

    /**
     * Both schemes call this with true after assigning success, which changes nothing; only false
     * acts, by nulling success.
     */
    public void setSuccessIsSet(boolean paramBoolean) {
            if (!paramBoolean)
                this.success = null;
        }

    /**
     * Unset prints getHotelComments_result(success:null); otherwise the response's own toString
     * fills the parentheses.
     */
    public String toString() {
            StringBuilder localStringBuilder = new StringBuilder("getHotelComments_result(");
            localStringBuilder.append("success:");
            if (this.success == null)
                localStringBuilder.append("null");
            else
                localStringBuilder.append(this.success);
            localStringBuilder.append(")");
            return localStringBuilder.toString();
        }

    public void unsetSuccess() {
            this.success = null;
        }

    /**
     * The standard scheme calls this after reading and before writing; a null success passes, and
     * a set one runs its own validate.
     */
    public void validate()
            throws j {
            if (this.success != null)
                this.success.validate();
        }

    public void write(h paramh)
            throws j {
            schemes.get(paramh.t()).getScheme().write(paramh, this);
        }
    }

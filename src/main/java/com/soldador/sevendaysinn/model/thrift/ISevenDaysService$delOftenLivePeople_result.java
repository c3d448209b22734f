/*
 * Holds the single boolean outcome named success (field id 0), together with one isset bit that
 * records whether it was ever assigned. read and write pick a scheme factory from the static
 * schemes map using the protocol's t() value: the standard or the tuple factory. The chosen scheme
 * then reads into or writes from this instance. Java serialization goes through the same read and
 * write by wrapping the object streams in a TIOStreamTransport.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ISevenDaysService$delOftenLivePeople_result implements org.apache.thrift.e<ISevenDaysService$delOftenLivePeople_result, ISevenDaysService$delOftenLivePeople_result$_Fields>, java.io.Serializable, Cloneable {
  static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("delOftenLivePeople_result");

  // type 2 = BOOL
  static final org.apache.thrift.c.d SUCCESS_FIELD_DESC = new org.apache.thrift.c.d("success", (byte) 2, (short)0);

  /**
   * Looked up on every read and write call, so it must be filled before any instance is encoded;
   * the static block maps d.c to the standard scheme factory and d.d to the tuple scheme factory.
   */
  private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
  static {
    schemes.put(org.apache.thrift.d.c.class, new ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultTupleSchemeFactory());
  }

  public boolean success;

  // isset id assignments
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Only bit 0 (__SUCCESS_ISSET_ID) is used; the bit is needed because the primitive success
   * cannot tell unset apart from assigned false.
   */
  private byte __isset_bitfield = 0;
  public static final Map<ISevenDaysService$delOftenLivePeople_result$_Fields, org.apache.thrift.b.b> metaDataMap;
  static {
    Map<ISevenDaysService$delOftenLivePeople_result$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ISevenDaysService$delOftenLivePeople_result$_Fields, org.apache.thrift.b.b>(ISevenDaysService$delOftenLivePeople_result$_Fields.class);
    tmpMap.put(ISevenDaysService$delOftenLivePeople_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte) 3, 
        new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    // Wrapped read-only before publication, so any put on metaDataMap throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.b.b.a(ISevenDaysService$delOftenLivePeople_result.class, metaDataMap);
  }

  public ISevenDaysService$delOftenLivePeople_result() {
  }

  public ISevenDaysService$delOftenLivePeople_result(
    boolean success)
  {
    this();
    this.success = success;
    // Unlike the no-argument constructor, this one marks success as assigned even when the value
    // passed is false.
    setSuccessIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$delOftenLivePeople_result(ISevenDaysService$delOftenLivePeople_result other) {
    // Copies the whole bitfield, so the copy keeps the same set or unset state as well as the
    // value.
    __isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$delOftenLivePeople_result deepCopy() {
    return new ISevenDaysService$delOftenLivePeople_result(this);
  }

  public void clear() {
    // Resets both the flag and the value, so a cleared instance matches a freshly built one.
    setSuccessIsSet(false);
    this.success = false;
  }

  public boolean isSuccess() {
    return this.success;
  }

  public ISevenDaysService$delOftenLivePeople_result setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void unsetSuccess() {
    // Clears only bit 0, for example 1 & ~1 = 0, and leaves the stored success value as it was.
    __isset_bitfield &= ~1;
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return org.apache.thrift.a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bitfield = (byte) org.apache.thrift.a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
  }

  public void setFieldValue(ISevenDaysService$delOftenLivePeople_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      // A null value only clears the flag; a non-null value that is not a Boolean throws
      // ClassCastException at the cast.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$delOftenLivePeople_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      // Returns the boxed value even when success is unset, which then reads as false.
      return isSuccess();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$delOftenLivePeople_result$_Fields field) {
    // getFieldValue has no such check, so a null field there throws NullPointerException from the
    // enum switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$delOftenLivePeople_result)
      return this.equals((ISevenDaysService$delOftenLivePeople_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$delOftenLivePeople_result that) {
    if (that == null)
      return false;

    // Both presence flags are fixed at true, so equality comes down to comparing the two success
    // values; the isset bits are not consulted.
    boolean this_present_success = true;
    boolean that_present_success = true;
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (this.success != that.success)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals for any pair.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$delOftenLivePeople_result other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ISevenDaysService$delOftenLivePeople_result typedOther = (ISevenDaysService$delOftenLivePeople_result)other;

    // The isset state is compared before the value, so an unset result sorts before a set one
    // (Boolean false.compareTo(true) is -1). Two results holding false that differ only in the
    // flag are therefore equal under equals but not under compareTo.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = org.apache.thrift.f.a(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$delOftenLivePeople_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$delOftenLivePeople_result$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.c.h iprot) throws org.apache.thrift.j {
    // A protocol whose t() value has no entry in schemes makes get return null, and getScheme then
    // throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.c.h oprot) throws org.apache.thrift.j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("delOftenLivePeople_result(");

    sb.append("success:");
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validate has nothing to check.
   */
  public void validate() {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Any exception of class j thrown by write is rethrown as an IOException, which is the only
      // checked exception writeObject may throw.
      write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
    } catch (org.apache.thrift.j te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException {
    try {
      // deserialization does not run the field initializers, so reset the isset flags here
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
    } catch (org.apache.thrift.j te) {
      throw new IOException(te);
    }
  }

}

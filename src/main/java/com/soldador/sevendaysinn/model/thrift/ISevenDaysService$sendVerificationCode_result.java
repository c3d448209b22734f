/*
 * Holds the one boolean outcome of the sendVerificationCode call as a Thrift struct, with a flag
 * bit that records whether success was assigned, since a primitive boolean cannot be null. The
 * typed accessors, the generic setFieldValue, getFieldValue and isSet entry points, and compareTo
 * all work from that value and flag. read and write fetch a scheme from the factory registered in
 * the static schemes map under iprot.t() or oprot.t(), and hand the work to that scheme. Java
 * serialization takes the same path through writeObject and readObject.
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

/**
 * @Description: 获取 验证码
 */
@SuppressWarnings("all")
public class ISevenDaysService$sendVerificationCode_result implements Serializable, Cloneable, e<ISevenDaysService$sendVerificationCode_result, ISevenDaysService$sendVerificationCode_result$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("sendVerificationCode_result");

  static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);

  /**
   * Filled only in the static block below, so read and write rely on that block having registered
   * a factory for the protocol in use.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  public static final Map<ISevenDaysService$sendVerificationCode_result$_Fields, b> metaDataMap;

  /**
   * Bit index of success inside __isset_bitfield; unsetSuccess hard-codes the matching mask 1
   * (that is, 1 << 0), so changing this id means changing that mask too.
   */
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Holds the set flags; because success is a primitive, a set false and an unset false differ
   * only here.
   */
  private byte __isset_bitfield = 0;
  public boolean success;

  public ISevenDaysService$sendVerificationCode_result() {
  }

  /**
   * Assigning through this constructor also marks the value as set, so building with false gives
   * isSetSuccess() true, unlike the no-argument constructor.
   */
  public ISevenDaysService$sendVerificationCode_result(
    boolean success)
  {
    this();
    this.success = success;
    setSuccessIsSet(true);
  }

  /**
   * Copies the flag byte along with the value, so a copy of an unset instance stays unset.
   */
  public ISevenDaysService$sendVerificationCode_result(ISevenDaysService$sendVerificationCode_result other) {
    __isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$sendVerificationCode_result deepCopy() {
    return new ISevenDaysService$sendVerificationCode_result(this);
  }

  /**
   * Returns the same new instance as deepCopy, typed as the raw e that this class implements.
   */
  public e deepCopy_2() {
    return deepCopy();
  }

  /**
   * Clears the flag and resets success to false, so a cleared instance matches one built with the
   * no-argument constructor.
   */
  public void clear() {
    setSuccessIsSet(false);
    this.success = false;
  }

  public boolean isSuccess() {
    return this.success;
  }

  public ISevenDaysService$sendVerificationCode_result setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0 of the flags; success keeps its old value, so isSuccess can still return
   * true after this call.
   */
  public void unsetSuccess() {
    __isset_bitfield &= ~1;
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
  }

  /**
   * A null value unsets the field without touching success; any value that is not a Boolean fails
   * the cast with ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$sendVerificationCode_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    }
  }

  /**
   * A field of some other k type fails the cast with ClassCastException.
   */
  public void setFieldValue(k field, Object value) {
    setFieldValue((ISevenDaysService$sendVerificationCode_result$_Fields) field, value);
  }

  /**
   * Boxes the primitive even when the field is unset, so an unset instance yields Boolean.FALSE,
   * never null; a null field makes the switch throw NullPointerException.
   */
  public Object getFieldValue(ISevenDaysService$sendVerificationCode_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return Boolean.valueOf(isSuccess());

    }
    throw new IllegalStateException();
  }

  public Object getFieldValue(k field) {
    return getFieldValue((ISevenDaysService$sendVerificationCode_result$_Fields) field);
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$sendVerificationCode_result$_Fields field) {
    // Null is rejected with IllegalArgumentException, where getFieldValue would instead throw
    // NullPointerException from its switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(k field) {
    return isSet((ISevenDaysService$sendVerificationCode_result$_Fields) field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$sendVerificationCode_result)
      return this.equals((ISevenDaysService$sendVerificationCode_result)that);
    return false;
  }

  /**
   * Compares only the success values and ignores the flag byte, so two instances holding false are
   * equal whether or not either was set.
   */
  public boolean equals(ISevenDaysService$sendVerificationCode_result that) {
    if (that == null)
      return false;

    if (this.success != that.success)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps equal instances at equal hash codes as equals
    // requires.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$sendVerificationCode_result other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at; a null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset instance sorts ahead of a set one; f.a
    // sees the values only when both are set.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = f.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$sendVerificationCode_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$sendVerificationCode_result$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId) {
    return fieldForId(fieldId);
  }

  /**
   * A protocol whose t() class has no entry in schemes gets null from the map and fails with
   * NullPointerException on getScheme.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("sendVerificationCode_result(");

    sb.append("success:");
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Routes Java serialization through this class's write over a TIOStreamTransport, and rethrows j
   * as IOException to fit the serialization method signature.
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      // Rethrows any j raised while reading as IOException, as writeObject does.
      throw new IOException(te);
    }
  }

  static {
    // Runs after the schemes map has been created, because static initializers run in textual
    // order; both factories must be registered here before any read or write.
    schemes.put(c.class, new ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultTupleSchemeFactory());
    // The EnumMap keeps metadata in enum order; it is wrapped as unmodifiable before it is
    // published in metaDataMap and passed with this class to b.a.
    Map<ISevenDaysService$sendVerificationCode_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$sendVerificationCode_result$_Fields, b>(ISevenDaysService$sendVerificationCode_result$_Fields.class);
    tmpMap.put(ISevenDaysService$sendVerificationCode_result$_Fields.SUCCESS, new b("success", (byte) 3, 
        new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$sendVerificationCode_result.class, metaDataMap);
  }
}

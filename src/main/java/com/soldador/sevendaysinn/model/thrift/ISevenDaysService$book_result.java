/*
 * Holds the outcome of a book call, a single Reservation in the public success field, and reads or
 * writes it through Thrift. read and write look up a factory in the static schemes map, keyed by
 * the class the protocol's t() returns, and hand the work to the scheme that factory supplies.
 * That scheme reads or writes success directly. A null success means the field is unset, and
 * isSetSuccess, equals, compareTo, toString and validate all branch on that null check. Java
 * serialization goes through the same write and read, using a protocol built over the object
 * stream.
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

public class ISevenDaysService$book_result
  implements Serializable, Cloneable, e<ISevenDaysService$book_result, ISevenDaysService$book_result$_Fields>
{
  /**
   * Null stands for unset, with no separate flag, so the set state always follows this reference.
   */
  public Reservation success;
  static final m_2 STRUCT_DESC = new m_2("book_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
  /**
   * Holds two entries, keyed by c.class and org.apache.thrift.d.d.class. If a protocol's t()
   * returns any other class, get yields null and read or write throws a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  public static final Map<ISevenDaysService$book_result$_Fields, b> metaDataMap;

  static
  {
    schemes.put(c.class, new ISevenDaysService$book_result$book_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$book_result$book_resultTupleSchemeFactory());
    Map<ISevenDaysService$book_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$book_result$_Fields, b>(ISevenDaysService$book_result$_Fields.class);
    tmpMap.put(ISevenDaysService$book_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Reservation.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$book_result.class, metaDataMap);
  }

  public ISevenDaysService$book_result()
  {
  }

  /**
   * Builds a new Reservation from other.success instead of sharing the reference. An unset success
   * in other stays null here.
   */
  public ISevenDaysService$book_result(ISevenDaysService$book_result other)
  {
    if (other.isSetSuccess())
    {
      this.success = new Reservation(other.success);
    }
  }

  /**
   * Stores the given reference as is, so the caller and this result share the same Reservation
   * object.
   */
  public ISevenDaysService$book_result(Reservation success)
  {
    this();
    this.success = success;
  }

  public ISevenDaysService$book_result deepCopy() {
    return new ISevenDaysService$book_result(this);
  }

  public void clear()
  {
    this.success = null;
  }

  public Reservation getSuccess() {
    return this.success;
  }

  public ISevenDaysService$book_result setSuccess(Reservation success) {
    this.success = success;
    return this;
  }

  public void unsetSuccess() {
    this.success = null;
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * Passing true does nothing, because the set state comes only from success being non-null. Only
   * false clears it.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value)
      this.success = null;
  }

  /**
   * A null value goes through unsetSuccess, and any other value is cast to Reservation. A value of
   * the wrong type throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$book_result$_Fields field, Object value)
  {
    switch (field) {
    case SUCCESS:
      if (value == null)
        unsetSuccess();
      else
        setSuccess((Reservation)value);
      break;
    }
  }

  /**
   * A null field throws NullPointerException from the enum switch. Any case not handled falls
   * through to the IllegalStateException.
   */
  public Object getFieldValue(ISevenDaysService$book_result$_Fields field)
  {
    switch (field) {
    case SUCCESS:
      return getSuccess();
    }

    throw new IllegalStateException();
  }

  public boolean isSet(ISevenDaysService$book_result$_Fields field)
  {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch runs.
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
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$book_result))
      return equals((ISevenDaysService$book_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$book_result that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    // Results are equal when neither has success, or when both have one and Reservation.equals
    // agrees. One set and one unset are unequal.
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders by class name when the classes differ. Otherwise an unset success sorts before a set
   * one: this unset and other set gives false.compareTo(true) = -1. When both are set, the result
   * is whatever f.a returns for the two Reservations.
   */
  @Override
  public int compareTo(ISevenDaysService$book_result other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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

  public ISevenDaysService$book_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$book_result$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot)
    throws j
  {
    // Any exception the scheme raises while reading reaches the caller as j.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot)
    throws j
  {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("book_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only a Reservation that is present, so a result with success unset always passes.
   */
  public void validate()
  {
    if (this.success != null)
      this.success.validate();
  }

  /**
   * Writes through a protocol built over the object stream, and wraps any j in an IOException so
   * the failure fits writeObject's signature.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back what writeObject produced, using the same protocol construction, and likewise wraps
   * a j in an IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}

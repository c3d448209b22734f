/*
 * Holds the single value returned by the getHotelDetails call, a Hotel in the success field, and
 * moves it to and from the wire. read and write look up a scheme factory in schemes by the class
 * their protocol reports through t(), and the standard or tuple scheme then does the encoding.
 * Presence of success is tracked only by whether the field is non-null, and the setters,
 * unsetters, isSet, equals and compareTo all work from that one test. Java serialization is routed
 * through the same write and read methods instead of copying fields by default.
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

@SuppressWarnings("all") public class ISevenDaysService$getHotelDetails_result implements e<ISevenDaysService$getHotelDetails_result, ISevenDaysService$getHotelDetails_result$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("getHotelDetails_result");

  /**
   * Descriptor for the success field, built with type byte 12 and field id 0.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short)0);

  /**
   * Keyed by scheme class: c maps to the standard scheme factory and org.apache.thrift.d.d to the
   * tuple scheme factory. If a protocol's t() returns a class not in this map, get returns null
   * and read or write fails with NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$getHotelDetails_result$getHotelDetails_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getHotelDetails_result$getHotelDetails_resultTupleSchemeFactory());
  }

  /**
   * Null means unset; there is no separate presence flag.
   */
  public Hotel success;

  public static final Map<ISevenDaysService$getHotelDetails_result$_Fields, b> metaDataMap;
  static {
    // An EnumMap keeps one entry per _Fields constant; it is wrapped unmodifiable and then handed
    // with this class to b.a.
    Map<ISevenDaysService$getHotelDetails_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getHotelDetails_result$_Fields, b>(ISevenDaysService$getHotelDetails_result$_Fields.class);
    tmpMap.put(ISevenDaysService$getHotelDetails_result$_Fields.SUCCESS, new b("success", (byte) 3, 
        new org.apache.thrift.b.e(Hotel.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getHotelDetails_result.class, metaDataMap);
  }

  public ISevenDaysService$getHotelDetails_result() {
  }

  public ISevenDaysService$getHotelDetails_result(
    Hotel success)
  {
    this();
    this.success = success;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$getHotelDetails_result(ISevenDaysService$getHotelDetails_result other) {
    // Builds a new Hotel from the other result's value through Hotel's copying constructor, so the
    // two results never hold the same Hotel instance; an unset success stays null.
    if (other.isSetSuccess()) {
      this.success = new Hotel(other.success);
    }
  }

  public ISevenDaysService$getHotelDetails_result deepCopy() {
    return new ISevenDaysService$getHotelDetails_result(this);
  }

  @Override
  public void clear() {
    // Leaves the struct in the same state as the no-argument constructor.
    this.success = null;
  }

  public Hotel getSuccess() {
    return this.success;
  }

  /**
   * Returns this so calls can be chained.
   */
  public ISevenDaysService$getHotelDetails_result setSuccess(Hotel success) {
    this.success = success;
    return this;
  }

  public void unsetSuccess() {
    this.success = null;
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Passing true does nothing, because presence is read from success being non-null; only false
   * changes state, by clearing the field.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  /**
   * A null value unsets the field rather than storing null through setSuccess. A null field makes
   * the enum switch throw NullPointerException, unlike isSet, which checks for null first.
   */
  public void setFieldValue(ISevenDaysService$getHotelDetails_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Hotel)value);
      }
      break;

    }
  }

  /**
   * Reaching the throw would need a field constant with no case here; SUCCESS is the only one
   * handled.
   */
  public Object getFieldValue(ISevenDaysService$getHotelDetails_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return getSuccess();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$getHotelDetails_result$_Fields field) {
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
    if (that instanceof ISevenDaysService$getHotelDetails_result)
      return this.equals((ISevenDaysService$getHotelDetails_result)that);
    return false;
  }

  /**
   * Two results are equal when both lack success, or both have it and the Hotel values are equal;
   * one set and one unset is unequal.
   */
  public boolean equals(ISevenDaysService$getHotelDetails_result that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal results with equal hash codes whatever the Hotel holds.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$getHotelDetails_result other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: if this lacks success and other has it, false.compareTo(true) gives
    // -1. Only when both are set are the values passed to f.a.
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

  public ISevenDaysService$getHotelDetails_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getHotelDetails_result$_Fields.findByThriftId(fieldId);
  }

  /**
   * Each call takes a fresh scheme from the factory chosen by iprot.t() and fills this object in
   * place.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getHotelDetails_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
    // check for sub-struct validity
    if (success != null) {
      // Checks only the nested Hotel; a missing success is accepted.
      success.validate();
    }
  }

  /**
   * Java serialization hook: the struct is encoded by its own write over a c.c protocol wrapping
   * the stream, and the j exception is wrapped because this hook may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart of writeObject; it decodes with read over the same kind of protocol, so a stream
   * written by writeObject is read back in the same format.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}

/*
 * Holds the result of a pay2 call, one optional Payment named success, and handles copying,
 * equality, ordering, access by field and serialization. Presence is tracked only by success being
 * non-null, with no separate flag. read and write fetch a standard or tuple scheme factory from
 * the schemes map, using protocol.t() as the key. Java serialization goes through the same write
 * and read.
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

public class ISevenDaysService$pay2_result
  implements Serializable, Cloneable, e<ISevenDaysService$pay2_result, ISevenDaysService$pay2_result$_Fields>
{
  /**
   * Package-private so the standard scheme can read them; its read checks incoming fields against
   * the type 12 and id 0 of SUCCESS_FIELD_DESC.
   */
  static final m_2 STRUCT_DESC = new m_2("pay2_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
  public Payment success;
  /**
   * Scheme factories keyed by class: c selects the standard scheme and org.apache.thrift.d.d the
   * tuple scheme.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  public static final Map<ISevenDaysService$pay2_result$_Fields, b> metaDataMap;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$pay2_result$pay2_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$pay2_result$pay2_resultTupleSchemeFactory());
    Map<ISevenDaysService$pay2_result$_Fields, b> map = new EnumMap<ISevenDaysService$pay2_result$_Fields, b>(ISevenDaysService$pay2_result$_Fields.class);
    map.put(ISevenDaysService$pay2_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Payment.class)));
    // Wrapped as unmodifiable so this shared public map cannot change after it is passed to b.a
    // with the class.
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$pay2_result.class, metaDataMap);
  }
  
  public ISevenDaysService$pay2_result() {}
  
  public ISevenDaysService$pay2_result(Payment success)
  {
    this();
    this.success = success;
  }
  
  /**
   * Builds a new Payment from other's through Payment's constructor instead of sharing the
   * reference, and leaves success null when other has none.
   */
  public ISevenDaysService$pay2_result(ISevenDaysService$pay2_result other)
  {
    if (other.isSetSuccess()) {
      success = new Payment(other.success);
    }
  }
  
  public ISevenDaysService$pay2_result deepCopy()
  {
    return new ISevenDaysService$pay2_result(this);
  }
  
  public void clear()
  {
    success = null;
  }
  
  public Payment getSuccess()
  {
    return this.success;
  }
  
  public ISevenDaysService$pay2_result setSuccess(Payment success)
  {
    this.success = success;
    return this;
  }
  
  public void unsetSuccess()
  {
    success = null;
  }
  
  public boolean isSetSuccess()
  {
    return success != null;
  }
  
  /**
   * Passing true does nothing, because success counts as set exactly when it is non-null; only
   * false clears it. The schemes call it with true after assigning success.
   */
  public void setSuccessIsSet(boolean value)
  {
    if (!value) {
      success = null;
    }
  }
  
  /**
   * A null value unsets success; any other value is cast to Payment, so a wrong type fails with
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$pay2_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS: 
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Payment)value);
      }
      break;
    }
  }
  
  public Object getFieldValue(ISevenDaysService$pay2_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    }
    throw new IllegalStateException();
  }
  
  public boolean isSet(ISevenDaysService$pay2_result$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SUCCESS: 
      return isSetSuccess();
    }
    throw new IllegalStateException();
  }
  
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof ISevenDaysService$pay2_result))) {
      return false;
    }
    return equals((ISevenDaysService$pay2_result)that);
  }
  
  /**
   * Two results are equal when neither has success, or when both have it and the payments are
   * equal. One present and one absent is unequal.
   */
  public boolean equals(ISevenDaysService$pay2_result that)
  {
    if (that == null) {
      return false;
    }
    boolean thisPresentSuccess = isSetSuccess();
    boolean thatPresentSuccess = that.isSetSuccess();
    if ((thisPresentSuccess) || (thatPresentSuccess))
    {
      if (!thisPresentSuccess) {
        return false;
      }
      if (!thatPresentSuccess) {
        return false;
      }
      if (!success.equals(that.success)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * Orders first by class name when the classes differ, then by presence, then by f.a on the two
   * payments. An unset success sorts before a set one, since Boolean orders false below true.
   * Example: an empty result compared with one that holds a payment returns a negative number.
   */
  public int compareTo(ISevenDaysService$pay2_result other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (comparison != 0) {
      return comparison;
    }
    if (isSetSuccess())
    {
      comparison = f.a(success, other.success);
      if (comparison != 0) {
        return comparison;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$pay2_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$pay2_result$_Fields.findByThriftId(fieldId);
  }
  
  /**
   * The factory is looked up with protocol.t() as the key, and each call gets a new scheme from
   * it.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder("pay2_result(");
    builder.append("success:");
    if (success == null) {
      builder.append("null");
    } else {
      builder.append(success);
    }
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Only delegates to the payment, so a result with no success passes validation.
   */
  public void validate()
  {
    if (success != null) {
      success.validate();
    }
  }
  
  /**
   * Writes the struct through write onto a TIOStreamTransport over the object stream. A j failure
   * is rethrown as the IOException that writeObject declares.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  /**
   * Mirrors writeObject with the same c protocol and argument 0, so the stream must hold bytes
   * that writeObject produced.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
}

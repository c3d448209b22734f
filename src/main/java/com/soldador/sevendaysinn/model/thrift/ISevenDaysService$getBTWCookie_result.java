/*
 * Holds the reply of the getBTWCookie call: one optional string, success, which counts as present
 * simply when it is non-null. read and write pick a scheme factory from the static schemes map by
 * the class that protocol.t() returns, so the standard and tuple schemes both fill this one object
 * through its public field. Java serialization goes through the same read and write, and the copy
 * constructor, compareTo, equals and toString all branch on isSetSuccess.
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

public class ISevenDaysService$getBTWCookie_result
  implements Serializable, Cloneable, e<ISevenDaysService$getBTWCookie_result, ISevenDaysService$getBTWCookie_result$_Fields>
{
  public static final Map<ISevenDaysService$getBTWCookie_result$_Fields, b> metaDataMap;
  static final m_2 STRUCT_DESC = new m_2("getBTWCookie_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)11, (short)0);
  /**
   * The map is keyed by scheme base class, and each factory builds a fresh scheme for every read
   * or write, so calls share no scheme state.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public String success;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$getBTWCookie_result$getBTWCookie_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getBTWCookie_result$getBTWCookie_resultTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$getBTWCookie_result$_Fields.class);
    // Type byte 11 here agrees with SUCCESS_FIELD_DESC and with the type the standard scheme
    // accepts for SUCCESS, so change them together.
    fieldMap.put(ISevenDaysService$getBTWCookie_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    // The map is wrapped so that callers cannot add or remove field metadata after class setup.
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getBTWCookie_result.class, metaDataMap);
  }
  
  public ISevenDaysService$getBTWCookie_result() {}
  
  public ISevenDaysService$getBTWCookie_result(String success)
  {
    this();
    this.success = success;
  }
  
  public ISevenDaysService$getBTWCookie_result(ISevenDaysService$getBTWCookie_result other)
  {
    // Sharing the reference is enough because String is immutable; an unset other leaves this copy
    // unset too.
    if (other.isSetSuccess()) {
      this.success = other.success;
    }
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Java serialization calls this instead of default field reading, so the object is filled
      // through the same schemes used on the wire, and a j failure is rethrown as IOException.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }
  
  public void clear()
  {
    this.success = null;
  }
  
  public int compareTo(ISevenDaysService$getBTWCookie_result other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean ordering puts false before true, so a result without success sorts before one with
    // it, and two unset results compare as 0.
    int comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (comparison != 0) {
      return comparison;
    }
    if (isSetSuccess())
    {
      // This is reached only when both sides are set, since the presence flags matched above.
      comparison = f.a(this.success, other.success);
      if (comparison != 0) {
        return comparison;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getBTWCookie_result deepCopy()
  {
    return new ISevenDaysService$getBTWCookie_result(this);
  }
  
  public boolean equals(ISevenDaysService$getBTWCookie_result other)
  {
    if (other == null) {
      return false;
    }
    boolean thisHasSuccess = isSetSuccess();
    boolean otherHasSuccess = other.isSetSuccess();
    // Two unset results are equal and one set with one unset are not, so the dereference below
    // never sees a null success.
    if ((!thisHasSuccess) && (!otherHasSuccess)) {
      return true;
    }
    if ((!thisHasSuccess) || (!otherHasSuccess)) {
      return false;
    }
    return this.success.equals(other.success);
  }
  
  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof ISevenDaysService$getBTWCookie_result))) {
      return false;
    }
    return equals((ISevenDaysService$getBTWCookie_result)other);
  }
  
  public ISevenDaysService$getBTWCookie_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getBTWCookie_result$_Fields.findByThriftId(fieldId);
  }
  
  public Object getFieldValue(ISevenDaysService$getBTWCookie_result$_Fields field)
  {
    // Switching on a null field throws NullPointerException, unlike isSet, which checks for null
    // and throws IllegalArgumentException.
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public String getSuccess()
  {
    return this.success;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public boolean isSet(ISevenDaysService$getBTWCookie_result$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SUCCESS: 
      return isSetSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  public void read(h protocol)
    throws j
  {
    // A protocol whose t() class is neither registered key gets null from the map and fails with
    // NullPointerException.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  public void setFieldValue(ISevenDaysService$getBTWCookie_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS: 
      // A null value clears success, and any value that is not a String fails the cast with
      // ClassCastException.
      if (value == null)
      {
        unsetSuccess();
        return;
      }
      setSuccess((String)value);
      return;
    default: 
      return;
    }
  }
  
  public ISevenDaysService$getBTWCookie_result setSuccess(String success)
  {
    this.success = success;
    return this;
  }
  
  public void setSuccessIsSet(boolean value)
  {
    // Only false has an effect; true cannot mark a null success as set, because being set means
    // being non-null.
    if (!value) {
      this.success = null;
    }
  }
  
  public String toString()
  {
    // For example, success "abc" prints getBTWCookie_result(success:abc), and a null success
    // prints getBTWCookie_result(success:null).
    StringBuilder builder = new StringBuilder("getBTWCookie_result(");
    builder.append("success:");
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    return builder.append(")").toString();
  }
  
  public void unsetSuccess()
  {
    this.success = null;
  }
  
  public void validate() {}
  
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}

/*
 * Holds the boolean outcome of updateOftenLivePeople plus a bit recording whether that outcome was
 * set. Serialization picks a scheme factory from a static map keyed by the class that t() returns
 * on the given h, and the chosen scheme calls back into the accessors and validate. Java
 * serialization goes through the same read and write by wrapping the object streams. Copying,
 * comparison and the generic field accessors all work through the _Fields enum.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$updateOftenLivePeople_result
  implements Serializable, Cloneable, e<ISevenDaysService$updateOftenLivePeople_result, ISevenDaysService$updateOftenLivePeople_result$_Fields>
{
  private static final int __SUCCESS_ISSET_ID = 0;
  static final m_2 STRUCT_DESC = new m_2("updateOftenLivePeople_result");
  /**
   * Type 2 and id 0 are the values the standard scheme checks on read and emits on write; the id
   * matches _Fields.SUCCESS.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);
  /**
   * The static block puts in two entries, keyed by c.class and org.apache.thrift.d.d.class; read
   * and write look up a scheme here.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
  public static final Map<ISevenDaysService$updateOftenLivePeople_result$_Fields, b> metaDataMap;
  /**
   * Bit 0 is the success flag. setSuccessIsSet, isSetSuccess and unsetSuccess all act on it, and
   * the copy constructor copies the whole byte.
   */
  private byte __isset_bitfield = 0;
  public boolean success;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultTupleSchemeFactory());
    EnumMap<ISevenDaysService$updateOftenLivePeople_result$_Fields, b> localEnumMap = new EnumMap<>(ISevenDaysService$updateOftenLivePeople_result$_Fields.class);
    // Its type 2 matches SUCCESS_FIELD_DESC.
    localEnumMap.put(ISevenDaysService$updateOftenLivePeople_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    b.a(ISevenDaysService$updateOftenLivePeople_result.class, metaDataMap);
  }
  
  public ISevenDaysService$updateOftenLivePeople_result() {}
  
  /**
   * Copies both the flag byte and the value, so a copy of an unset result stays unset; deepCopy
   * relies on this.
   */
  public ISevenDaysService$updateOftenLivePeople_result(ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
  {
    __isset_bitfield = paramupdateOftenLivePeople_result.__isset_bitfield;
    success = paramupdateOftenLivePeople_result.success;
  }
  
  /**
   * Unlike the no-argument constructor, this marks success as set even when the value is false.
   */
  public ISevenDaysService$updateOftenLivePeople_result(boolean paramBoolean)
  {
    this();
    success = paramBoolean;
    setSuccessIsSet(true);
  }
  
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    try
    {
      // Flags are cleared first, so only a success present in the stream comes out set.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectInputStream), (byte)0));
      return;
    }
    catch (j localj)
    {
      // The caught j is rethrown as the cause of an IOException, the type readObject declares.
      throw new IOException(localj);
    }
  }
  
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectOutputStream), (byte)0));
      return;
    }
    catch (j localj)
    {
      throw new IOException(localj);
    }
  }
  
  public void clear()
  {
    setSuccessIsSet(false);
    // Resets the value as well as the flag, so isSuccess returns false after clear.
    success = false;
  }
  
  @Override
  public int compareTo(ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
  {
    if (!getClass().equals(paramupdateOftenLivePeople_result.getClass())) {
      return getClass().getName().compareTo(paramupdateOftenLivePeople_result.getClass().getName());
    }
    // An unset result sorts before a set one, since Boolean false orders before true. Values are
    // compared only when both are set.
    int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(paramupdateOftenLivePeople_result.isSetSuccess()));
    if (i != 0) {
      return i;
    }
    if (isSetSuccess())
    {
      i = f.a(success, paramupdateOftenLivePeople_result.success);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$updateOftenLivePeople_result deepCopy()
  {
    return new ISevenDaysService$updateOftenLivePeople_result(this);
  }
  
  public boolean equals(ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
  {
    return (paramupdateOftenLivePeople_result != null) && (success == paramupdateOftenLivePeople_result.success);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if ((paramObject != null) && ((paramObject instanceof ISevenDaysService$updateOftenLivePeople_result))) {
      return equals((ISevenDaysService$updateOftenLivePeople_result)paramObject);
    }
    return false;
  }
  
  public ISevenDaysService$updateOftenLivePeople_result$_Fields fieldForId(int paramInt)
  {
    return ISevenDaysService$updateOftenLivePeople_result$_Fields.findByThriftId(paramInt);
  }
  
  public Object getFieldValue(ISevenDaysService$updateOftenLivePeople_result$_Fields paramFields)
  {
    switch (paramFields)
    {
    case SUCCESS: 
      // Boxes the value without checking the flag.
      return Boolean.valueOf(isSuccess());
    default: 
      throw new IllegalStateException();
    }
  }
  
  @Override
  public int hashCode()
  {
    // A constant stays consistent with equals whatever success holds.
    return 0;
  }
  
  public boolean isSet(ISevenDaysService$updateOftenLivePeople_result$_Fields paramFields)
  {
    // A null field throws IllegalArgumentException before the switch, which would otherwise throw
    // NullPointerException.
    if (paramFields == null) {
      throw new IllegalArgumentException();
    }
    switch (paramFields)
    {
    case SUCCESS: 
      return isSetSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public boolean isSetSuccess()
  {
    return a_2.a(__isset_bitfield, 0);
  }
  
  public boolean isSuccess()
  {
    return success;
  }
  
  @Override
  public void read(h paramTProtocol)
    throws j
  {
    // The class returned by t() must be one of the two keys in schemes. For any other class, get
    // yields null and the call fails with NullPointerException.
    schemes.get(paramTProtocol.t()).getScheme().read(paramTProtocol, this);
  }
  
  public void setFieldValue(ISevenDaysService$updateOftenLivePeople_result$_Fields paramFields, Object paramObject)
  {
    switch (paramFields)
    {
    case SUCCESS: 
      // Null unsets success but keeps its value. A non-Boolean value fails the cast with
      // ClassCastException.
      if (paramObject == null)
      {
        unsetSuccess();
        return;
      }
      setSuccess(((Boolean)paramObject).booleanValue());
      return;
    default: 
      return;
    }
  }
  
  public ISevenDaysService$updateOftenLivePeople_result setSuccess(boolean paramBoolean)
  {
    success = paramBoolean;
    setSuccessIsSet(true);
    return this;
  }
  
  public void setSuccessIsSet(boolean paramBoolean)
  {
    __isset_bitfield = (byte)a_2.a(__isset_bitfield, 0, paramBoolean);
  }
  
  @Override
  public String toString()
  {
    return "updateOftenLivePeople_result(success:" + success + ")";
  }
  
  public void unsetSuccess()
  {
    // ~1 clears bit 0, the same bit setSuccessIsSet passes to a_2.a; the value itself is kept.
    __isset_bitfield &= ~1;
  }
  
  public void validate() {}
  
  @Override
  public void write(h paramTProtocol)
    throws j
  {
    // Uses the same lookup as read, so the same precondition on t() applies.
    schemes.get(paramTProtocol.t()).getScheme().write(paramTProtocol, this);
  }
}

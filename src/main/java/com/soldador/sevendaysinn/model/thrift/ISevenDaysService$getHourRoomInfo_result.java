/*
 * Holds the reply of one call: an optional list of HourRoomInfoResponse in success, where null
 * means absent. read and write pick a factory from the static schemes map by the class that
 * protocol.t() returns. That lets the standard and tuple schemes share the same success field.
 * Java serialization is routed through the same encoding by readObject and writeObject. Equality,
 * ordering, copying and the generic field accessors all treat "set" as success != null.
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

public class ISevenDaysService$getHourRoomInfo_result
  implements Serializable, Cloneable, e<ISevenDaysService$getHourRoomInfo_result, ISevenDaysService$getHourRoomInfo_result$_Fields>
{
  public static final Map<ISevenDaysService$getHourRoomInfo_result$_Fields, b> metaDataMap;
  static final m_2 STRUCT_DESC = new m_2("getHourRoomInfo_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
  /**
   * read and write look up their scheme here. Only the two keys added in the static block below
   * are present.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public List<HourRoomInfoResponse> success;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultTupleSchemeFactory());
    EnumMap fieldMetaData = new EnumMap(ISevenDaysService$getHourRoomInfo_result$_Fields.class);
    // The metadata for success records the name "success" and the element class
    // HourRoomInfoResponse. The map is then made unmodifiable and passed to b.a together with this
    // class.
    fieldMetaData.put(ISevenDaysService$getHourRoomInfo_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(HourRoomInfoResponse.class))));
    metaDataMap = Collections.unmodifiableMap(fieldMetaData);
    b.a(ISevenDaysService$getHourRoomInfo_result.class, metaDataMap);
  }
  
  public ISevenDaysService$getHourRoomInfo_result() {}
  
  /**
   * Stores the caller's list reference as given, so later changes to that list show through this
   * object.
   */
  public ISevenDaysService$getHourRoomInfo_result(List<HourRoomInfoResponse> success)
  {
    this();
    this.success = success;
  }
  
  /**
   * Builds a new ArrayList holding a new HourRoomInfoResponse constructed from each source
   * element. An unset source leaves success null here.
   */
  public ISevenDaysService$getHourRoomInfo_result(ISevenDaysService$getHourRoomInfo_result other)
  {
    if (other.isSetSuccess())
    {
      ArrayList copiedSuccess = new ArrayList();
      Iterator iterator = other.success.iterator();
      while (iterator.hasNext())
      {
        HourRoomInfoResponse response = (HourRoomInfoResponse)iterator.next();
        copiedSuccess.add(new HourRoomInfoResponse(response));
      }
      this.success = copiedSuccess;
    }
  }
  
  /**
   * Decodes this object from the stream with org.apache.thrift.c.c wrapped around a
   * TIOStreamTransport. Any j is rethrown as an IOException, the checked type that
   * ObjectInputStream callers expect.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  /**
   * Mirrors readObject, encoding through the same c.c construction and converting j into
   * IOException.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  /**
   * The list is created lazily, so the first add on an unset result makes success set with one
   * element.
   */
  public void addToSuccess(HourRoomInfoResponse response)
  {
    if (this.success == null) {
      this.success = new ArrayList();
    }
    this.success.add(response);
  }
  
  public void clear()
  {
    this.success = null;
  }
  
  /**
   * Orders first by class name when the classes differ, then unset before set because false
   * compares below true, then by f.a on the two lists. Two unset results compare as 0.
   */
  public int compareTo(ISevenDaysService$getHourRoomInfo_result other)
  {
    int i = 0;
    if (!getClass().equals(other.getClass()))
    {
      i = getClass().getName().compareTo(other.getClass().getName());
      return i;
    }
    i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (i != 0) {
      return i;
    }
    if (isSetSuccess())
    {
      i = f.a(this.success, other.success);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getHourRoomInfo_result deepCopy()
  {
    return new ISevenDaysService$getHourRoomInfo_result(this);
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if ((other instanceof ISevenDaysService$getHourRoomInfo_result)) {
      return equals((ISevenDaysService$getHourRoomInfo_result)other);
    }
    return false;
  }
  
  /**
   * Two results are equal when neither has success, or when both have it and the lists are equal
   * by List.equals. One set and one unset gives false.
   */
  public boolean equals(ISevenDaysService$getHourRoomInfo_result other)
  {
    if (other == null) {
      return false;
    }
    boolean thisPresentSuccess = isSetSuccess();
    boolean thatPresentSuccess = other.isSetSuccess();
    if ((thisPresentSuccess) || (thatPresentSuccess))
    {
      if ((!thisPresentSuccess) || (!thatPresentSuccess)) {
        return false;
      }
      if (!this.success.equals(other.success)) {
        return false;
      }
    }
    return true;
  }
  
  public ISevenDaysService$getHourRoomInfo_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getHourRoomInfo_result$_Fields.findByThriftId(fieldId);
  }
  
  /**
   * A null field throws NullPointerException from the switch itself, before any case is chosen.
   */
  public Object getFieldValue(ISevenDaysService$getHourRoomInfo_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public List<HourRoomInfoResponse> getSuccess()
  {
    return this.success;
  }
  
  /**
   * Returns null rather than an empty iterator when success is unset, so callers must check before
   * iterating.
   */
  public Iterator<HourRoomInfoResponse> getSuccessIterator()
  {
    if (this.success == null) {
      return null;
    }
    return this.success.iterator();
  }
  
  /**
   * An unset list counts as 0, the same as an empty one.
   */
  public int getSuccessSize()
  {
    if (this.success == null) {
      return 0;
    }
    return this.success.size();
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
   */
  public boolean isSet(ISevenDaysService$getHourRoomInfo_result$_Fields field)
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
  
  /**
   * A new scheme object from the factory matching protocol.t() does the actual read into this
   * instance.
   */
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }
  
  /**
   * A null value unsets success. Any other value is cast to a raw List, so its elements are not
   * checked against HourRoomInfoResponse at this point.
   */
  public void setFieldValue(ISevenDaysService$getHourRoomInfo_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS: 
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((List)value);
      }
      break;
    default: 
      break;
    }
  }
  
  public ISevenDaysService$getHourRoomInfo_result setSuccess(List<HourRoomInfoResponse> success)
  {
    this.success = success;
    return this;
  }
  
  /**
   * Only false has an effect, which is to clear success. Passing true cannot mark the field set
   * without a list.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    if (!isSet) {
      this.success = null;
    }
  }
  
  /**
   * Gives "getHourRoomInfo_result(success:null)" when unset; otherwise it embeds the list's own
   * toString.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getHourRoomInfo_result(");
    builder.append("success:");
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public void unsetSuccess()
  {
    this.success = null;
  }
  
  public void validate() {}
  
  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}

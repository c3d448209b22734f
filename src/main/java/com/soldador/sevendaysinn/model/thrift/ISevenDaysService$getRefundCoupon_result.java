/*
 * Holds the reply of the refund-coupon call: one list of RefundCoupon, where a null list means the
 * field is absent. read and write pick a factory from the schemes map by protocol.t() and pass the
 * work to the header-based or the tuple scheme. Java serialization reuses that same path through a
 * stream-backed protocol. Presence checks, copying, comparison and equality all turn on whether
 * success is null, so an empty list counts as set.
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

public class ISevenDaysService$getRefundCoupon_result
  implements Serializable, Cloneable, e<ISevenDaysService$getRefundCoupon_result, ISevenDaysService$getRefundCoupon_result$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("getRefundCoupon_result");
  /**
   * Header used by the header-based scheme: name "success", type 15 and id 0, matching
   * _Fields.SUCCESS.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
  /**
   * Keyed by scheme class. If protocol.t() returns a class not put here, get yields null and read
   * or write throw NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  /**
   * Read-only metadata for each field, also registered through b.a in the static block below.
   */
  public static final Map<ISevenDaysService$getRefundCoupon_result$_Fields, b> metaDataMap;
  public List<RefundCoupon> success;
  
  static
  {
    schemes = new HashMap();
    schemes.put(c.class, new ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultTupleSchemeFactory());
    EnumMap map = new EnumMap(ISevenDaysService$getRefundCoupon_result$_Fields.class);
    map.put(ISevenDaysService$getRefundCoupon_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(RefundCoupon.class))));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$getRefundCoupon_result.class, metaDataMap);
  }
  
  public ISevenDaysService$getRefundCoupon_result() {}
  
  /**
   * Builds a new list and copies each coupon through RefundCoupon's copy constructor, so no
   * element is shared with the source. A source with null success leaves success null here.
   */
  public ISevenDaysService$getRefundCoupon_result(ISevenDaysService$getRefundCoupon_result other)
  {
    if (other.isSetSuccess())
    {
      ArrayList list = new ArrayList();
      Iterator iterator = other.success.iterator();
      while (iterator.hasNext()) {
        list.add(new RefundCoupon((RefundCoupon)iterator.next()));
      }
      this.success = list;
    }
  }
  
  /**
   * Stores the caller's list reference as it is, so later changes to that list show up in this
   * result.
   */
  public ISevenDaysService$getRefundCoupon_result(List<RefundCoupon> success)
  {
    this();
    this.success = success;
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Deserialization decodes through the same read path over the object stream, and any j it
      // throws is wrapped in an IOException.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }
  
  /**
   * Creates the list on first use, so one call on an empty result makes isSetSuccess true.
   */
  public void addToSuccess(RefundCoupon coupon)
  {
    if (this.success == null) {
      this.success = new ArrayList();
    }
    this.success.add(coupon);
  }
  
  public void clear()
  {
    this.success = null;
  }
  
  /**
   * Orders first by class name when the classes differ. Next it orders by presence, where an
   * absent list sorts before a present one because false sorts below true. Last, it compares both
   * lists with f.a.
   */
  public int compareTo(ISevenDaysService$getRefundCoupon_result other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess())
    {
      lastComparison = f.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getRefundCoupon_result deepCopy()
  {
    return new ISevenDaysService$getRefundCoupon_result(this);
  }
  
  /**
   * Two results with null success are equal, and a null and a non-null one are not. Otherwise
   * List.equals compares the elements in order.
   */
  public boolean equals(ISevenDaysService$getRefundCoupon_result other)
  {
    if (other == null) {
      return false;
    }
    boolean thisPresent = isSetSuccess();
    boolean thatPresent = other.isSetSuccess();
    if (!thisPresent && !thatPresent) {
      return true;
    }
    return thisPresent && thatPresent && this.success.equals(other.success);
  }
  
  public boolean equals(Object other)
  {
    if ((other != null) && ((other instanceof ISevenDaysService$getRefundCoupon_result))) {
      return equals((ISevenDaysService$getRefundCoupon_result)other);
    }
    return false;
  }
  
  public ISevenDaysService$getRefundCoupon_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getRefundCoupon_result$_Fields.findByThriftId(fieldId);
  }
  
  public Object getFieldValue(ISevenDaysService$getRefundCoupon_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public List<RefundCoupon> getSuccess()
  {
    return this.success;
  }
  
  /**
   * Returns null instead of an empty iterator when success is absent, so callers must check for
   * it.
   */
  public Iterator<RefundCoupon> getSuccessIterator()
  {
    if (this.success == null) {
      return null;
    }
    return this.success.iterator();
  }
  
  /**
   * Both a null and an empty list give 0 here, though only the empty list counts as set.
   */
  public int getSuccessSize()
  {
    if (this.success == null) {
      return 0;
    }
    return this.success.size();
  }
  
  /**
   * Returns 0 for every instance, which stays consistent with equals whatever success holds.
   */
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null argument throws IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(ISevenDaysService$getRefundCoupon_result$_Fields field)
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
   * The scheme is chosen by the class that protocol.t() reports, so the same object decodes
   * differently under each protocol.
   */
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }
  
  /**
   * A null value unsets success. Any other value is cast to List, so a non-list throws
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$getRefundCoupon_result$_Fields field, Object value)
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
  
  public ISevenDaysService$getRefundCoupon_result setSuccess(List<RefundCoupon> success)
  {
    this.success = success;
    return this;
  }
  
  /**
   * Only false has an effect, which clears success; true leaves it alone, because presence means
   * the list is non-null.
   */
  public void setSuccessIsSet(boolean value)
  {
    if (!value) {
      this.success = null;
    }
  }
  
  /**
   * An absent list prints as getRefundCoupon_result(success:null).
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getRefundCoupon_result(");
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

/*
 * Holds the return value of the getLastSuppliesOrder call, a list of `SuppliesOrder`, where a null
 * list means the value is unset. Two schemes, a standard one and a tuple one, do the wire work,
 * and `read` and `write` pick between them by using `protocol.t()` as the key. Java serialization
 * reuses those paths. The copy constructor clones each order. Equality, ordering and `toString`
 * all treat the unset case separately from the set case.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getLastSuppliesOrder_result implements e<ISevenDaysService$getLastSuppliesOrder_result, ISevenDaysService$getLastSuppliesOrder_result$_Fields>, Serializable, Cloneable
{
  static final m_2 STRUCT_DESC = new m_2("getLastSuppliesOrder_result");
  /**
   * Type 15 and id 0 must agree with `_Fields.SUCCESS` and with the check in the standard scheme's
   * read loop.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
  public static final Map<ISevenDaysService$getLastSuppliesOrder_result$_Fields, b> metaDataMap;
  /**
   * Null marks the field as unset. `isSetSuccess`, `clear`, `unsetSuccess` and
   * `setSuccessIsSet(false)` all work through this one reference.
   */
  public List<SuppliesOrder> success;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultTupleSchemeFactory());
    Map<ISevenDaysService$getLastSuppliesOrder_result$_Fields, b> fieldMap = new EnumMap<>(ISevenDaysService$getLastSuppliesOrder_result$_Fields.class);
    // Registers the field's metadata under `SUCCESS`. The nested `org.apache.thrift.b.e` names
    // `SuppliesOrder.class` as the element type.
    fieldMap.put(ISevenDaysService$getLastSuppliesOrder_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(SuppliesOrder.class))));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getLastSuppliesOrder_result.class, metaDataMap);
  }
  
  public ISevenDaysService$getLastSuppliesOrder_result() {}
  
  public ISevenDaysService$getLastSuppliesOrder_result(ISevenDaysService$getLastSuppliesOrder_result other)
  {
    // An unset source leaves `success` null. A set source gets a new list filled with
    // `SuppliesOrder` copies made by that class's copy constructor, so the copy shares no list
    // with the original.
    if (other.isSetSuccess())
    {
      List<SuppliesOrder> list = new ArrayList<>();
      Iterator<SuppliesOrder> iterator = other.success.iterator();
      while (iterator.hasNext())
      {
        SuppliesOrder order = iterator.next();
        list.add(new SuppliesOrder(order));
      }
      this.success = list;
    }
  }
  
  /**
   * The list is stored as passed, so later changes made through the caller's reference show up
   * here.
   */
  public ISevenDaysService$getLastSuppliesOrder_result(List<SuppliesOrder> success)
  {
    this();
    this.success = success;
  }
  
  // Java serialization is delegated to the Thrift protocol
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  public void addToSuccess(SuppliesOrder order)
  {
    // The list is created only when the first order is added. After that, `success` is non-null,
    // so the field counts as set.
    if (this.success == null) {
      this.success = new ArrayList<>();
    }
    this.success.add(order);
  }
  
  public void clear()
  {
    this.success = null;
  }
  
  @Override
  public int compareTo(ISevenDaysService$getLastSuppliesOrder_result other)
  {
    int i;
    if (!getClass().equals(other.getClass()))
    {
      i = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      // `Boolean` sorts false before true, so an unset result orders before a set one. For
      // example, unset against set gives false compared to true, which is -1.
      i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (i == 0) {
        if (isSetSuccess())
        {
          // Lists are compared only when both sides are set. A non-zero result returns at once,
          // and equal lists leave `i` at 0.
          i = f.a(this.success, other.success);
          if (i != 0) {
            return i;
          }
        }
        else
        {
          i = 0;
        }
      }
    }
    return i;
  }
  
  public ISevenDaysService$getLastSuppliesOrder_result deepCopy()
  {
    return new ISevenDaysService$getLastSuppliesOrder_result(this);
  }
  
  public e deepCopy_2()
  {
    return deepCopy();
  }
  
  public boolean equals(ISevenDaysService$getLastSuppliesOrder_result other)
  {
    boolean bool = false;
    if (other == null)
    {
      bool = false;
    }
    else
    {
      boolean thisSet = isSetSuccess();
      boolean otherSet = other.isSetSuccess();
      // Both unset counts as equal, and exactly one set counts as unequal. When both are set,
      // `List.equals` compares the orders element by element.
      if ((!thisSet) && (!otherSet)) {
        bool = true;
      } else if ((thisSet) && (otherSet)) {
        bool = this.success.equals(other.success);
      } else {
        bool = false;
      }
    }
    return bool;
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool;
    if ((object == null) || (!(object instanceof ISevenDaysService$getLastSuppliesOrder_result))) {
      bool = false;
    } else {
      bool = equals((ISevenDaysService$getLastSuppliesOrder_result)object);
    }
    return bool;
  }
  
  public ISevenDaysService$getLastSuppliesOrder_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getLastSuppliesOrder_result$_Fields.findByThriftId(fieldId);
  }
  
  public k fieldForId_2(int fieldId)
  {
    return fieldForId(fieldId);
  }
  
  public Object getFieldValue(ISevenDaysService$getLastSuppliesOrder_result$_Fields field)
  {
    // `SUCCESS` returns the list itself, which is null when unset. Any other value falls through
    // to `IllegalStateException`.
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    }
    throw new IllegalStateException();
  }
  
  public Object getFieldValue(k field)
  {
    return getFieldValue((ISevenDaysService$getLastSuppliesOrder_result$_Fields)field);
  }
  
  public List<SuppliesOrder> getSuccess()
  {
    return this.success;
  }
  
  /**
   * Returns null rather than an empty iterator when `success` is unset, so callers must check the
   * result.
   */
  public Iterator<SuppliesOrder> getSuccessIterator()
  {
    Iterator<SuppliesOrder> iterator = null;
    if (this.success == null) {
      iterator = null;
    } else {
      iterator = this.success.iterator();
    }
    return iterator;
  }
  
  /**
   * An unset list reports a size of 0, the same as an empty list, so this value cannot tell the
   * two apart.
   */
  public int getSuccessSize()
  {
    int i;
    if (this.success == null) {
      i = 0;
    } else {
      i = this.success.size();
    }
    return i;
  }
  
  @Override
  public int hashCode()
  {
    // A constant 0 gives equal objects equal hash codes in every case.
    return 0;
  }
  
  public boolean isSet(ISevenDaysService$getLastSuppliesOrder_result$_Fields field)
  {
    // A null field is rejected before the switch. Any value other than `SUCCESS` ends in
    // `IllegalStateException`.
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
  
  public boolean isSet(k field)
  {
    return isSet((ISevenDaysService$getLastSuppliesOrder_result$_Fields)field);
  }
  
  public boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  @Override
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  public void setFieldValue(ISevenDaysService$getLastSuppliesOrder_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS: 
      // A null value unsets the field. Any other value goes through an unchecked cast to `List`,
      // so its element type is not checked here.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((List)value);
      }
    }
  }
  
  public void setFieldValue(k field, Object value)
  {
    setFieldValue((ISevenDaysService$getLastSuppliesOrder_result$_Fields)field, value);
  }
  
  public ISevenDaysService$getLastSuppliesOrder_result setSuccess(List<SuppliesOrder> success)
  {
    this.success = success;
    return this;
  }
  
  /**
   * Only false has an effect, which is to null out `success`. Both schemes call this with true
   * after assigning the list, so true leaves the list untouched.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    if (!isSet)
    {
      this.success = null;
    }
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getLastSuppliesOrder_result(");
    builder.append("success:");
    // An unset result prints as `getLastSuppliesOrder_result(success:null)`. A set one appends the
    // list's own `toString`.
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
  
  @Override
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}

/*
 * Holds the single argument of the delOftenLivePeople call, an OftenLivePeople value that counts
 * as set exactly when it is non-null. read and write use the protocol's t() result to look up a
 * scheme factory, then hand off to the standard or tuple scheme, which fills or emits the public
 * field directly. The static block registers both factories and publishes field metadata. Java
 * serialization reuses the same write and read paths through a stream-backed protocol. Both
 * equality and ordering treat an unset value as different from any set one.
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

public class ISevenDaysService$delOftenLivePeople_args
  implements Serializable, Cloneable, e<ISevenDaysService$delOftenLivePeople_args, ISevenDaysService$delOftenLivePeople_args$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("delOftenLivePeople_args");
  static final d OFTEN_LIVE_PEOPLE_FIELD_DESC = new d("oftenLivePeople", (byte)12, (short)1);
  /**
   * Keyed by c.class and org.apache.thrift.d.d.class in the static block; if t() returns any other
   * class, get finds no factory and the chained getScheme call throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<ISevenDaysService$delOftenLivePeople_args$_Fields, b> metaDataMap;
  /**
   * The schemes read and assign this public field directly; null means unset, and no separate flag
   * tracks it.
   */
  public OftenLivePeople oftenLivePeople;

  public ISevenDaysService$delOftenLivePeople_args() {}

  public ISevenDaysService$delOftenLivePeople_args(OftenLivePeople oftenLivePeople)
  {
    this();
    this.oftenLivePeople = oftenLivePeople;
  }

  /**
   * Gives the copy its own OftenLivePeople instance built by that type's copy constructor; an
   * unset source leaves the copy unset.
   */
  public ISevenDaysService$delOftenLivePeople_args(ISevenDaysService$delOftenLivePeople_args other)
  {
    if (other.isSetOftenLivePeople()) {
      this.oftenLivePeople = new OftenLivePeople(other.oftenLivePeople);
    }
  }

  public ISevenDaysService$delOftenLivePeople_args deepCopy()
  {
    return new ISevenDaysService$delOftenLivePeople_args(this);
  }

  public void clear()
  {
    this.oftenLivePeople = null;
  }

  public OftenLivePeople getOftenLivePeople()
  {
    return this.oftenLivePeople;
  }

  public ISevenDaysService$delOftenLivePeople_args setOftenLivePeople(OftenLivePeople oftenLivePeople)
  {
    this.oftenLivePeople = oftenLivePeople;
    return this;
  }

  public void unsetOftenLivePeople()
  {
    this.oftenLivePeople = null;
  }

  public boolean isSetOftenLivePeople()
  {
    return this.oftenLivePeople != null;
  }

  /**
   * Passing true does nothing, because being set is derived from the field being non-null; the
   * schemes call it with true only after they have assigned a value.
   */
  public void setOftenLivePeopleIsSet(boolean value)
  {
    if (!value) {
      this.oftenLivePeople = null;
    }
  }

  /**
   * A null value unsets the field; any other value must be an OftenLivePeople, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$delOftenLivePeople_args$_Fields field, Object value)
  {
    switch (field)
    {
    case OFTEN_LIVE_PEOPLE: 
      if (value == null) {
        unsetOftenLivePeople();
      } else {
        setOftenLivePeople((OftenLivePeople)value);
      }
      break;
    }
  }

  /**
   * Returns the current value, which may be null; the throw after the switch runs only for a
   * constant that has no case.
   */
  public Object getFieldValue(ISevenDaysService$delOftenLivePeople_args$_Fields field)
  {
    switch (field)
    {
    case OFTEN_LIVE_PEOPLE: 
      return getOftenLivePeople();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(ISevenDaysService$delOftenLivePeople_args$_Fields field)
  {
    // Rejects a null field here, before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case OFTEN_LIVE_PEOPLE: 
      return isSetOftenLivePeople();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof ISevenDaysService$delOftenLivePeople_args))) {
      return false;
    }
    return equals((ISevenDaysService$delOftenLivePeople_args)other);
  }

  public boolean equals(ISevenDaysService$delOftenLivePeople_args other)
  {
    if (other == null) {
      return false;
    }
    boolean thisPresent = isSetOftenLivePeople();
    boolean thatPresent = other.isSetOftenLivePeople();
    // If either side is set, both must be set and their values equal; two unset values are equal.
    if ((thisPresent) || (thatPresent)) {
      return (thisPresent) && (thatPresent) && (this.oftenLivePeople.equals(other.oftenLivePeople));
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$delOftenLivePeople_args other)
  {
    // Objects of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean.compareTo puts false before true, so an unset value sorts ahead of a set one; f.a
    // compares the values only when both are set.
    int lastComparison = Boolean.valueOf(isSetOftenLivePeople()).compareTo(Boolean.valueOf(other.isSetOftenLivePeople()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOftenLivePeople())
    {
      lastComparison = f.a(this.oftenLivePeople, other.oftenLivePeople);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$delOftenLivePeople_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$delOftenLivePeople_args$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h protocol)
    throws j
  {
    // The protocol's t() result picks the standard or tuple factory, and each call gets a new
    // scheme instance from it.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  @Override
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("delOftenLivePeople_args(");
    sb.append("oftenLivePeople:");
    if (this.oftenLivePeople == null) {
      sb.append("null");
    } else {
      sb.append(this.oftenLivePeople);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
    if (this.oftenLivePeople != null) {
      this.oftenLivePeople.validate();
    }
  }

  /**
   * Java serialization writes through a c protocol over the object stream and wraps any j in an
   * IOException, since IOException is the only checked exception this method declares.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  /**
   * Builds the same kind of c protocol that writeObject uses, so reading mirrors writing; any j is
   * wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  static {
    // These keys must match what the protocol's t() returns during read and write.
    schemes.put(c.class, new ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsTupleSchemeFactory());
    Map<ISevenDaysService$delOftenLivePeople_args$_Fields, b> map = new EnumMap<>(ISevenDaysService$delOftenLivePeople_args$_Fields.class);
    // Records field 1 with its name, the flag 3 and the OftenLivePeople class; b.a then registers
    // the read-only map for this class.
    map.put(ISevenDaysService$delOftenLivePeople_args$_Fields.OFTEN_LIVE_PEOPLE,
        new b("oftenLivePeople", (byte)3, new org.apache.thrift.b.e(OftenLivePeople.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$delOftenLivePeople_args.class, metaDataMap);
  }
}

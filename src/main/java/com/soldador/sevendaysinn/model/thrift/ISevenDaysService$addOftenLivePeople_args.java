/*
 * Carries one optional OftenLivePeople argument and serializes it through either the standard or
 * the tuple scheme. The scheme is chosen by the protocol's t() value. The argument counts as
 * present only when oftenLivePeople is non-null, and every accessor, comparison and scheme test
 * checks exactly that. The static block registers both scheme factories before any read or write
 * can look them up. Java serialization is routed through the same read and write.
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

public class ISevenDaysService$addOftenLivePeople_args
  implements Serializable, Cloneable, e<ISevenDaysService$addOftenLivePeople_args, ISevenDaysService$addOftenLivePeople_args$_Fields>
{
  /**
   * The sole argument. It is public, so schemes and callers assign it directly; presence is simply
   * non-null.
   */
  public OftenLivePeople oftenLivePeople;
  static final m_2 STRUCT_DESC = new m_2("addOftenLivePeople_args");
  /**
   * Field id 1 here matches findByThriftId and the standard scheme's case 1. Code 12 matches the
   * code that scheme checks before reading.
   */
  static final d OFTEN_LIVE_PEOPLE_FIELD_DESC = new d("oftenLivePeople", (byte)12, (short)1);

  /**
   * Keyed by c.class for the standard scheme and by org.apache.thrift.d.d.class for the tuple
   * scheme.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<ISevenDaysService$addOftenLivePeople_args$_Fields, org.apache.thrift.b.b> metaDataMap;

  public ISevenDaysService$addOftenLivePeople_args()
  {
  }

  /**
   * Stores the reference as given. null leaves the argument unset.
   */
  public ISevenDaysService$addOftenLivePeople_args(OftenLivePeople oftenLivePeople)
  {
    this();
    this.oftenLivePeople = oftenLivePeople;
  }

  /**
   * A present argument is rebuilt through new OftenLivePeople(other.oftenLivePeople), so the copy
   * does not hold other's reference. A null other throws NullPointerException.
   */
  public ISevenDaysService$addOftenLivePeople_args(ISevenDaysService$addOftenLivePeople_args other)
  {
    if (other.isSetOftenLivePeople())
      this.oftenLivePeople = new OftenLivePeople(other.oftenLivePeople);
  }

  public ISevenDaysService$addOftenLivePeople_args deepCopy()
  {
    return new ISevenDaysService$addOftenLivePeople_args(this);
  }

  public void clear() {
    this.oftenLivePeople = null; }

  public OftenLivePeople getOftenLivePeople() {
    return this.oftenLivePeople;
  }

  /**
   * Returns this for chaining. Setting null has the same effect as unsetOftenLivePeople.
   */
  public ISevenDaysService$addOftenLivePeople_args setOftenLivePeople(OftenLivePeople oftenLivePeople) {
    this.oftenLivePeople = oftenLivePeople;
    return this; 
  }

  public void unsetOftenLivePeople() {
    this.oftenLivePeople = null;
  }

  public boolean isSetOftenLivePeople()
  {
    return this.oftenLivePeople != null;
  }

  /**
   * The schemes call this with true after assigning, which has no effect because assignment
   * already made the field non-null. false clears it.
   */
  public void setOftenLivePeopleIsSet(boolean value)
  {
    if (!value)
      this.oftenLivePeople = null;
  }

  /**
   * A null value unsets the argument. A value that is not an OftenLivePeople throws
   * ClassCastException, and a null field throws NullPointerException at the switch.
   */
  public void setFieldValue(ISevenDaysService$addOftenLivePeople_args$_Fields field, Object value)
  {
    switch (field)
    {
    case OFTEN_LIVE_PEOPLE:
      if (value == null)
        unsetOftenLivePeople();
      else
        setOftenLivePeople((OftenLivePeople)value);
      break;
    }
  }

  /**
   * May return null when the argument is unset. A constant outside the switch reaches the
   * IllegalStateException.
   */
  public Object getFieldValue(ISevenDaysService$addOftenLivePeople_args$_Fields field)
  {
    switch (field)
    {
    case OFTEN_LIVE_PEOPLE:
      return getOftenLivePeople();
    }

    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException before the switch runs.
   */
  public boolean isSet(ISevenDaysService$addOftenLivePeople_args$_Fields field)
  {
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

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$addOftenLivePeople_args))
      return equals((ISevenDaysService$addOftenLivePeople_args)that);
    return false;
  }

  /**
   * Two unset arguments are equal, a set one never equals an unset one, and two set ones compare
   * with OftenLivePeople.equals.
   */
  public boolean equals(ISevenDaysService$addOftenLivePeople_args that)
  {
    if (that == null)
      return false;

    boolean this_present_oftenLivePeople = isSetOftenLivePeople();
    boolean that_present_oftenLivePeople = that.isSetOftenLivePeople();
    if ((this_present_oftenLivePeople) || (that_present_oftenLivePeople)) {
      if ((!this_present_oftenLivePeople) || (!that_present_oftenLivePeople))
        return false;
      if (!this.oftenLivePeople.equals(that.oftenLivePeople)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Presence decides first. For example, an unset this against a set other gives
   * Boolean.FALSE.compareTo(Boolean.TRUE), which is -1, so the unset one sorts first. If both are
   * unset the result is 0 without calling f.a.
   */
  public int compareTo(ISevenDaysService$addOftenLivePeople_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOftenLivePeople()).compareTo(Boolean.valueOf(other.isSetOftenLivePeople()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOftenLivePeople()) {
      lastComparison = f.a(this.oftenLivePeople, other.oftenLivePeople);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$addOftenLivePeople_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$addOftenLivePeople_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * Uses whichever factory schemes holds for iprot.t(). An unregistered key throws
   * NullPointerException at getScheme.
   */
  public void read(h iprot)
    throws j
  {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  /**
   * Both schemes run validate before writing, so a nested OftenLivePeople that fails validation
   * stops the write.
   */
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString()
  {
    // For example, an unset argument prints as addOftenLivePeople_args(oftenLivePeople:null).
    StringBuilder sb = new StringBuilder("addOftenLivePeople_args(");

    sb.append("oftenLivePeople:");
    if (this.oftenLivePeople == null)
      sb.append("null");
    else {
      sb.append(this.oftenLivePeople);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
    // An absent argument is accepted. A present one is checked by its own validate.
    if (this.oftenLivePeople != null)
      this.oftenLivePeople.validate();
  }

  /**
   * Serialization writes through a TIOStreamTransport over the object stream. Any j is wrapped in
   * an IOException so the serialization hook can throw it.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization fills the argument through read over the same kind of wrapper, again turning j
   * into IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Runs once during class initialization. It registers both factories, freezes the one-entry
   * metadata map, and hands that map with this class to b.a.
   */
  static
  {
    schemes.put(c.class, new ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsTupleSchemeFactory());
    Map tmpMap = new EnumMap(ISevenDaysService$addOftenLivePeople_args$_Fields.class);
    tmpMap.put(ISevenDaysService$addOftenLivePeople_args$_Fields.OFTEN_LIVE_PEOPLE, new org.apache.thrift.b.b("oftenLivePeople", (byte)3, new org.apache.thrift.b.e(OftenLivePeople.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    org.apache.thrift.b.b.a(ISevenDaysService$addOftenLivePeople_args.class, metaDataMap);
  }
}

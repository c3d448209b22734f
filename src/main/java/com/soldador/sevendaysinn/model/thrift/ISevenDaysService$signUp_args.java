/*
 * Holds the single Member argument of signUp and carries it over a protocol or through Java
 * serialization. read and write pick a scheme factory from schemes by the class that protocol.t()
 * returns, and that scheme walks the fields; readObject and writeObject reuse the same path over
 * the object streams. The field counts as set exactly when member is non-null, so setting,
 * unsetting and clearing all act on that one reference.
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

public class ISevenDaysService$signUp_args
  implements Serializable, Cloneable, e<ISevenDaysService$signUp_args, ISevenDaysService$signUp_args$_Fields>
{
  /**
   * Per-field metadata, built once in the static block, made read-only there, and registered with
   * b.a.
   */
  public static final Map<ISevenDaysService$signUp_args$_Fields, b> metaDataMap;
  static final d MEMBER_FIELD_DESC = new d("member", (byte) 12, (short) 1);
  static final m_2 STRUCT_DESC = new m_2("signUp_args");
  /**
   * Keys are the two scheme classes c and org.apache.thrift.d.d; a protocol whose t() gives any
   * other class finds no factory here.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public Member member;

  static
  {
    schemes.put(c.class, new ISevenDaysService$signUp_args$signUp_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$signUp_args$signUp_argsTupleSchemeFactory());
    EnumMap<ISevenDaysService$signUp_args$_Fields, b> metaData = new EnumMap<ISevenDaysService$signUp_args$_Fields, b>(ISevenDaysService$signUp_args$_Fields.class);
    metaData.put(ISevenDaysService$signUp_args$_Fields.MEMBER, new b("member", (byte) 3, new org.apache.thrift.b.e(Member.class)));
    metaDataMap = Collections.unmodifiableMap(metaData);
    b.a(ISevenDaysService$signUp_args.class, metaDataMap);
  }

  public ISevenDaysService$signUp_args()
  {
  }

  /**
   * Builds a new Member from other's through Member's copy constructor, so the copy never holds
   * the same Member reference; an unset member stays null.
   */
  public ISevenDaysService$signUp_args(ISevenDaysService$signUp_args other)
  {
    if (other.isSetMember())
      this.member = new Member(other.member);
  }

  /**
   * Stores the given reference as is, with no copy; a null argument leaves the field unset.
   */
  public ISevenDaysService$signUp_args(Member member)
  {
    this();
    this.member = member;
  }

  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // TIOStreamTransport wraps the object stream so the normal read path applies, and a j
      // failure is rethrown as an IOException carrying it as cause.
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

  public void clear()
  {
    this.member = null;
  }

  public int compareTo(ISevenDaysService$signUp_args other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // An unset member sorts first: Boolean false compares below true, so a set instance against an
    // unset one gives 1.
    result = Boolean.valueOf(isSetMember()).compareTo(Boolean.valueOf(other.isSetMember()));
    if (result != 0)
      return result;
    if (isSetMember())
    {
      result = f.a(this.member, other.member);
      if (result != 0)
        return result;
    }
    return 0;
  }

  public ISevenDaysService$signUp_args deepCopy()
  {
    return new ISevenDaysService$signUp_args(this);
  }

  public boolean equals(ISevenDaysService$signUp_args other)
  {
    if (other == null)
      return false;
    boolean thisHasMember = isSetMember();
    boolean otherHasMember = other.isSetMember();
    // Two unset members count as equal, one set and one unset never do, and two set members defer
    // to Member.equals.
    if (thisHasMember || otherHasMember)
    {
      if (!thisHasMember || !otherHasMember)
        return false;
      if (!this.member.equals(other.member))
        return false;
    }
    return true;
  }

  public boolean equals(Object other)
  {
    if (other != null && other instanceof ISevenDaysService$signUp_args)
      return equals((ISevenDaysService$signUp_args)other);
    return false;
  }

  public ISevenDaysService$signUp_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$signUp_args$_Fields.findByThriftId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$signUp_args$_Fields field)
  {
    // The MEMBER case is empty and drops out of the switch to the return below; a null field
    // throws NullPointerException from the switch itself.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case MEMBER:
    }
    return getMember();
  }

  public Member getMember()
  {
    return this.member;
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$signUp_args$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case MEMBER:
    }
    return isSetMember();
  }

  public boolean isSetMember()
  {
    return this.member != null;
  }

  public void read(h protocol)
    throws j
  {
    // The class from t() selects the standard or tuple factory, and a new scheme instance then
    // reads into this object.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$signUp_args$_Fields field, Object value)
  {
    // Unknown fields are ignored without error; for MEMBER, a null value unsets the field and any
    // other value must be a Member or the cast fails.
    switch (field)
    {
    default:
      return;
    case MEMBER:
    }
    if (value == null)
    {
      unsetMember();
      return;
    }
    setMember((Member)value);
  }

  public ISevenDaysService$signUp_args setMember(Member member)
  {
    this.member = member;
    return this;
  }

  /**
   * Passing true changes nothing, since set just means member is non-null; only false clears it,
   * which is why the schemes can call it with true right after assigning member.
   */
  public void setMemberIsSet(boolean isSet)
  {
    if (!isSet)
      this.member = null;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder("signUp_args(");
    builder.append("member:");
    if (this.member == null)
      builder.append("null");
    else
      builder.append(this.member);
    builder.append(")");
    return builder.toString();
  }

  public void unsetMember()
  {
    this.member = null;
  }

  /**
   * Checks only a member that is present; an unset member passes without error.
   */
  public void validate()
  {
    if (this.member != null)
      this.member.validate();
  }

  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}

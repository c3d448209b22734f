/*
 * Models the argument struct of the getMemberAsset2 call, which carries no fields. The schemes map
 * ties the c and d classes to factories for the standard and tuple schemes, and read and write
 * pick one by the class that t returns on the given protocol. With no fields, every non-null
 * instance equals every other, a copy carries nothing over, and the field accessors can only fail.
 * Java serialization reuses the same read and write through private hooks.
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
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.d.d;
import org.apache.thrift.e;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getMemberAsset2_args implements Serializable, Cloneable, e<ISevenDaysService$getMemberAsset2_args, ISevenDaysService$getMemberAsset2_args$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("getMemberAsset2_args");

  /**
   * Keyed by the class a protocol's t returns; only c and d are present, so any other key makes
   * read or write throw NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsStandardSchemeFactory());
    schemes.put(d.class, new ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsTupleSchemeFactory());
  }

  @SuppressWarnings("all") public static final Map<ISevenDaysService$getMemberAsset2_args$_Fields, b> metaDataMap;
  static {
    // The map stays empty because the struct has no fields, and it is made unmodifiable before
    // being handed to b.a.
    Map<ISevenDaysService$getMemberAsset2_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getMemberAsset2_args$_Fields, b>(ISevenDaysService$getMemberAsset2_args$_Fields.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getMemberAsset2_args.class, metaDataMap);
  }

  public ISevenDaysService$getMemberAsset2_args() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$getMemberAsset2_args(ISevenDaysService$getMemberAsset2_args other) {
  }

  public ISevenDaysService$getMemberAsset2_args deepCopy() {
    return new ISevenDaysService$getMemberAsset2_args(this);
  }

  public void clear() {
  }

  public void setFieldValue(ISevenDaysService$getMemberAsset2_args$_Fields field, Object value) {
    switch (field) {
    }
  }

  public ISevenDaysService$getMemberAsset2_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getMemberAsset2_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * No case exists, so a non-null field falls through to IllegalStateException, while a null field
   * makes the enum switch throw NullPointerException.
   */
  public Object getFieldValue(ISevenDaysService$getMemberAsset2_args$_Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }

  public boolean isSet(ISevenDaysService$getMemberAsset2_args$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$getMemberAsset2_args)
      return this.equals((ISevenDaysService$getMemberAsset2_args)that);
    return false;
  }

  /**
   * There are no fields to compare, so any non-null instance is equal to this one; hashCode's
   * constant 0 keeps the two consistent.
   */
  public boolean equals(ISevenDaysService$getMemberAsset2_args that) {
    if (that == null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Instances of different runtime classes order by class name, two of this class compare as 0,
   * and a null other throws NullPointerException from getClass.
   */
  public int compareTo(ISevenDaysService$getMemberAsset2_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getMemberAsset2_args(");
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Java serialization calls this private hook; it routes the stream through write via a
   * TIOStreamTransport and rethrows any j as IOException, the only checked type the hook may
   * throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}

/*
 * Holds the single signature argument of a sendVerificationCode call and moves it through a
 * serialization layer by picking a scheme factory keyed on what the protocol's t() returns. A null
 * signature is the only unset state: isSetSignature, setSignatureIsSet, clear, equals, compareTo
 * and both schemes all follow from that one field being null or not. validate checks only the
 * nested Signature. Java serialization is routed through write and read, with a protocol built
 * over the object streams.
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

public class ISevenDaysService$sendVerificationCode_args implements Serializable, Cloneable, e<ISevenDaysService$sendVerificationCode_args, ISevenDaysService$sendVerificationCode_args$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("sendVerificationCode_args");

  // field type 12 is a struct
  static final d SIGNATURE_FIELD_DESC = new d("signature", (byte) 12, (short)1);

  /**
   * Maps each scheme class to its factory; read and write look up the protocol's t() result here,
   * so a key that is neither c nor org.apache.thrift.d.d gives null from get and the call then
   * throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsTupleSchemeFactory());
  }

  /**
   * Public and nullable; null means unset and there is no separate set flag, so assigning the
   * field directly is the same as calling setSignature.
   */
  public Signature signature;

  /**
   * Read-only per-field metadata keyed by the _Fields enum, built once in the static block and
   * passed to b.a together with this class.
   */
  public static final Map<ISevenDaysService$sendVerificationCode_args$_Fields, b> metaDataMap;
  static {
    Map<ISevenDaysService$sendVerificationCode_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$sendVerificationCode_args$_Fields, b>(ISevenDaysService$sendVerificationCode_args$_Fields.class);
    // requirement type 3 is the default requirement
    tmpMap.put(ISevenDaysService$sendVerificationCode_args$_Fields.SIGNATURE, new b("signature", (byte) 3, 
        new org.apache.thrift.b.e(Signature.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$sendVerificationCode_args.class, metaDataMap);
  }

  public ISevenDaysService$sendVerificationCode_args() {
  }

  /**
   * Stores the given signature reference without copying it; use the copy constructor when an
   * independent instance is needed.
   */
  public ISevenDaysService$sendVerificationCode_args(
    Signature signature)
  {
    this();
    this.signature = signature;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$sendVerificationCode_args(ISevenDaysService$sendVerificationCode_args other) {
    // Copies a set signature through Signature's copy constructor; an unset source leaves this
    // instance unset too.
    if (other.isSetSignature()) {
      this.signature = new Signature(other.signature);
    }
  }

  /**
   * Delegates to the copy constructor, so the copy goes only as deep as Signature's own copy
   * constructor.
   */
  public ISevenDaysService$sendVerificationCode_args deepCopy() {
    return new ISevenDaysService$sendVerificationCode_args(this);
  }

  @Override
  public void clear() {
    this.signature = null;
  }

  public Signature getSignature() {
    return this.signature;
  }

  /**
   * Returns this so setters can be chained; passing null has the same effect as unsetSignature.
   */
  public ISevenDaysService$sendVerificationCode_args setSignature(Signature signature) {
    this.signature = signature;
    return this;
  }

  public void unsetSignature() {
    this.signature = null;
  }

  /** Returns true if field signature is set (has been assigned a value) and false otherwise */
  public boolean isSetSignature() {
    return this.signature != null;
  }

  /**
   * Only false has an effect, clearing the signature; true does nothing because being set means a
   * non-null signature, so callers assign the field first, as both schemes do.
   */
  public void setSignatureIsSet(boolean value) {
    if (!value) {
      this.signature = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to Signature, so a value of another
   * type throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$sendVerificationCode_args$_Fields field, Object value) {
    switch (field) {
    case SIGNATURE:
      if (value == null) {
        unsetSignature();
      } else {
        setSignature((Signature)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset signature rather than throwing; a null field throws
   * NullPointerException from the switch, and the IllegalStateException is reached only by a
   * constant the switch does not list.
   */
  public Object getFieldValue(ISevenDaysService$sendVerificationCode_args$_Fields field) {
    switch (field) {
    case SIGNATURE:
      return getSignature();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$sendVerificationCode_args$_Fields field) {
    // Unlike getFieldValue, a null field is reported as IllegalArgumentException before the switch
    // is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SIGNATURE:
      return isSetSignature();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$sendVerificationCode_args)
      return this.equals((ISevenDaysService$sendVerificationCode_args)that);
    return false;
  }

  /**
   * Equal when both lack a signature, or both have one and Signature.equals agrees; one set and
   * one unset is unequal.
   */
  public boolean equals(ISevenDaysService$sendVerificationCode_args that) {
    if (that == null)
      return false;

    boolean this_present_signature = true && this.isSetSignature();
    boolean that_present_signature = true && that.isSetSignature();
    if (this_present_signature || that_present_signature) {
      if (!(this_present_signature && that_present_signature))
        return false;
      if (!this.signature.equals(that.signature))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so equal instances always share a hash code, as the equals
    // contract requires.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$sendVerificationCode_args other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because false compares below true; for example, an unset signature
    // against a set one gives a negative result.
    lastComparison = Boolean.valueOf(isSetSignature()).compareTo(other.isSetSignature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignature()) {
      // Reached only when both signatures are set, since the presence check above already returned
      // otherwise; the pair is then handed to f.a.
      lastComparison = f.a(this.signature, other.signature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id other than 1, following findByThriftId.
   */
  public ISevenDaysService$sendVerificationCode_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$sendVerificationCode_args$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // Gets a new scheme from the factory matching iprot's t() result and lets it fill this
    // instance, either from tagged fields or from a presence bit set.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints null for an unset signature, otherwise the signature's own text, for example
    // sendVerificationCode_args(signature:null).
    StringBuilder sb = new StringBuilder("sendVerificationCode_args(");

    sb.append("signature:");
    if (this.signature == null) {
      sb.append("null");
    } else {
      sb.append(this.signature);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the nested signature; an unset signature passes, so presence is never required
   * here.
   */
  public void validate() {
    if (signature != null) {
      signature.validate();
    }
  }

  /**
   * Java serialization goes through this struct's own write over a protocol wrapped around the
   * object stream; a j thrown by write is rethrown inside an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * No constructor of this class runs during Java deserialization, so signature starts as null and
   * is set only if the stream read here carries one.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}

/*
 * Holds the reply of the time call: one long value, success, plus bit 0 of __isset_bitfield
 * recording whether that value was assigned, since a primitive cannot be null. read and write look
 * up a scheme factory in schemes, keyed by the protocol's t() result, and delegate to its scheme.
 * The static block must have filled that map first, and it holds only the standard and tuple
 * factories. Java serialization reuses the same read and write path, and the generic get, set and
 * test methods reach the value through the SUCCESS constant or fieldForId.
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

public class ISevenDaysService$getTimeFromServer_result implements Serializable, Cloneable, e<ISevenDaysService$getTimeFromServer_result, ISevenDaysService$getTimeFromServer_result$_Fields> {
  /**
   * Scheme factories keyed by the value a protocol's t() returns; filled once in the static block
   * with exactly two entries.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Bit 0 is the success flag; a value of 0 in success alone cannot tell an unset reply from a
   * real zero.
   */
  private byte __isset_bitfield;
  /**
   * Per-field metadata, made read-only and registered for this class in the static block.
   */
  public static final Map<ISevenDaysService$getTimeFromServer_result$_Fields, b> metaDataMap;
  static final m_2 STRUCT_DESC;
  static final d SUCCESS_FIELD_DESC;

  /**
   * Check isSetSuccess before trusting this, because it reads 0 both when unset and when the
   * server sent 0.
   */
  public long success;

  public ISevenDaysService$getTimeFromServer_result() {
  }

  /**
   * Raises the flag too, so a reply built with 0 still counts as carrying a value.
   */
  public ISevenDaysService$getTimeFromServer_result(long success) {
    this();
    this.success = success;
    this.setSuccessIsSet(true);
  }

  /**
   * Copies the flag byte with the value, so a copy of an unset result stays unset even if success
   * is nonzero after unsetSuccess.
   */
  public ISevenDaysService$getTimeFromServer_result(ISevenDaysService$getTimeFromServer_result other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$getTimeFromServer_result deepCopy() {
    return new ISevenDaysService$getTimeFromServer_result(this);
  }

  /**
   * Drops the flag and zeroes the value, the same state a freshly built object has.
   */
  public void clear() {
    this.setSuccessIsSet(false);
    this.success = 0L;
  }

  public long getSuccess() {
    return this.success;
  }

  /**
   * Sets the flag as well and returns this so calls can be chained.
   */
  public ISevenDaysService$getTimeFromServer_result setSuccess(long success) {
    this.success = success;
    this.setSuccessIsSet(true);
    return this;
  }

  /**
   * Only the flag changes; the old number stays in success.
   */
  public void unsetSuccess() {
    // clear the "success is set" bit
    this.__isset_bitfield &= ~1;
  }

  public boolean isSetSuccess() {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setSuccessIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
  }

  /**
   * A null value unsets success; any other value is cast to Long and throws ClassCastException if
   * it is another type.
   */
  public void setFieldValue(ISevenDaysService$getTimeFromServer_result$_Fields field, Object value) {
    switch(field) {
    case SUCCESS:
      if (value == null) {
        this.unsetSuccess();
      } else {
        this.setSuccess(((Long)value).longValue());
      }
      return;
    default:
      break;
    }
  }

  /**
   * Returns success boxed as a Long whether or not its flag is set.
   */
  public Object getFieldValue(ISevenDaysService$getTimeFromServer_result$_Fields field) {
    switch(field) {
    case SUCCESS:
      return this.getSuccess();
    default:
      throw new IllegalStateException();
    }
  }

  /**
   * A null field throws IllegalArgumentException; SUCCESS reports the bit flag.
   */
  public boolean isSet(ISevenDaysService$getTimeFromServer_result$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case SUCCESS:
        return this.isSetSuccess();
      default:
        throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    } else {
      return that instanceof ISevenDaysService$getTimeFromServer_result ? this.equals((ISevenDaysService$getTimeFromServer_result)that) : false;
    }
  }

  /**
   * Both presence flags are fixed to true, so the result depends only on the two success numbers
   * and not on the set bits.
   */
  public boolean equals(ISevenDaysService$getTimeFromServer_result that) {
    if (that == null) {
      return false;
    } else {
      boolean this_present_success = true;
      boolean that_present_success = true;
      boolean either_present_success = this_present_success || that_present_success;
      if (either_present_success) {
        if (!this_present_success || !that_present_success) {
          return false;
        }

        if (this.success != that.success) {
          return false;
        }
      }

      return true;
    }
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when the classes differ, then unset before set, then by f.a on the two
   * values; for example an unset result against one holding 5 gives Boolean false against true, a
   * negative number.
   */
  public int compareTo(ISevenDaysService$getTimeFromServer_result other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetSuccess()) {
          lastComparison = f.a(this.success, other.success);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        return 0;
      }
    }
  }

  public ISevenDaysService$getTimeFromServer_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getTimeFromServer_result$_Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme comes from schemes using iprot.t() as the key.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("getTimeFromServer_result(");
    sb.append("success:");
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Serializes by writing the struct through a TIOStreamTransport over the stream, turning any j
   * thrown into IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j e1) {
      throw new IOException(e1);
    }
  }

  /**
   * The flags are zeroed first, so only what the read sets counts as present.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      this.__isset_bitfield = 0;
      this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j e1) {
      throw new IOException(e1);
    }
  }

  static {
    schemes = new HashMap();
    // Read and write depend on these two entries; no other key is present.
    schemes.put(c.class, new ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleSchemeFactory());
    Map<ISevenDaysService$getTimeFromServer_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getTimeFromServer_result$_Fields.class);
    tmpMap.put(ISevenDaysService$getTimeFromServer_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getTimeFromServer_result.class, metaDataMap);
    STRUCT_DESC = new m_2("getTimeFromServer_result");
    SUCCESS_FIELD_DESC = new d("success", (byte)10, (short)0);
  }
}

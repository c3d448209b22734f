/*
 * Holds a record of three optional strings, where null means a field is unset. read and write pick
 * a scheme factory from schemes by the type protocol.t() reports, then delegate to the standard or
 * tuple scheme. Java serialisation reuses that path by wrapping the object stream. Generic field
 * access goes through MsgInfo$_Fields in getFieldValue, setFieldValue and isSet. The static
 * metaDataMap describes each field and is passed to b.a.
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

public class MsgInfo implements Serializable, Cloneable, e<MsgInfo, MsgInfo$_Fields> {
 static final m_2 STRUCT_DESC = new m_2("MsgInfo");

 /**
  * Each descriptor carries the name, type byte 11 and id that the standard scheme writes before a
  * field's value; the ids match those in MsgInfo$_Fields.
  */
 static final d MSG_CODE_FIELD_DESC = new d("msgCode", (byte)11, (short)1);
 static final d MESSAGE_FIELD_DESC = new d("message", (byte)11, (short)2);
 static final d REMARKS_FIELD_DESC = new d("remarks", (byte)11, (short)3);

 // Scheme factories, chosen by the scheme type the protocol reports
 private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

 /**
  * Both factories are registered at class load, before any instance can be read or written; a
  * protocol reporting any other scheme type gets null from schemes.get.
  */
 static
 {
  schemes.put(c.class, new MsgInfo$MsgInfoStandardSchemeFactory());
  schemes.put(org.apache.thrift.d.d.class, new MsgInfo$MsgInfoTupleSchemeFactory());
 }

 /**
  * A null value in any of these three fields is how the object records that field as unset, so
  * every isSet method reduces to a null check.
  */
 public String msgCode;
 public String message;
 public String remarks;

 public static final Map<MsgInfo$_Fields, b> metaDataMap;

 static
 {
  // Each entry pairs a field with its name, the byte 3 and a value-type byte 11 matching the
  // descriptors; the map is wrapped unmodifiable before it is published and handed to b.a.
  EnumMap tmpMetaDataMap = new EnumMap(MsgInfo$_Fields.class);
  tmpMetaDataMap.put(MsgInfo$_Fields.MSG_CODE, new b("msgCode", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

  tmpMetaDataMap.put(MsgInfo$_Fields.MESSAGE, new b("message", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

  tmpMetaDataMap.put(MsgInfo$_Fields.REMARKS, new b("remarks", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

  metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
  b.a(MsgInfo.class, metaDataMap);
 }

 public MsgInfo() {
 }

 // Copies only the fields that are set in the other instance
 public MsgInfo(MsgInfo other){
  // Since unset means null, this copies the same three String references as copying every field
  // would; deepCopy relies on this constructor.
  if (other.isSetMsgCode()) {
   this.msgCode = other.msgCode;
  }
  if (other.isSetMessage()) {
   this.message = other.message;
  }
  if (other.isSetRemarks())
   this.remarks = other.remarks;
 }

 /**
  * Any argument may be null, which leaves that field unset.
  */
 public MsgInfo(String msgCode, String message, String remarks)
 {
  this();
  this.msgCode = msgCode;
  this.message = message;
  this.remarks = remarks;
 }

 /**
  * Java deserialisation rebuilds the fields through read, using an org.apache.thrift.c.c built
  * over a TIOStreamTransport on the object stream; any j becomes an IOException.
  */
 private void readObject(ObjectInputStream in) throws IOException
 {
  try {
   read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
  } catch (j ex) {
   throw new IOException(ex);
  }
 }

 /**
  * Mirrors readObject with the same protocol construction, so the bytes written here are the ones
  * readObject expects.
  */
 private void writeObject(ObjectOutputStream out) throws IOException {
  try {
   write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
  } catch (j ex) {
   throw new IOException(ex);
  }
 }

 public void clear() {
  this.msgCode = null;
  this.message = null;
  this.remarks = null;
 }

 @Override
 public int compareTo(MsgInfo other)
 {
  if (!getClass().equals(other.getClass())) {
   return getClass().getName().compareTo(other.getClass().getName());
  }
  int lastComparison;

  // Fields are compared in id order and the first difference decides; unset sorts before set, so
  // if only other has msgCode this returns -1.
  lastComparison = Boolean.valueOf(isSetMsgCode()).compareTo(Boolean.valueOf(other.isSetMsgCode()));
  if (lastComparison != 0) {
   return lastComparison;
  }
  int valueComparison;
  if (isSetMsgCode()) {
   // Reached only when both sides are set, because a presence mismatch has already returned above.
   valueComparison = f.a(this.msgCode, other.msgCode);
   if (valueComparison != 0) {
    return valueComparison;
   }
  }
  lastComparison = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
  if (lastComparison != 0) {
   return lastComparison;
  }
  if (isSetMessage()) {
   valueComparison = f.a(this.message, other.message);
   if (valueComparison != 0) {
    return valueComparison;
   }
  }
  lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(Boolean.valueOf(other.isSetRemarks()));
  if (lastComparison != 0) {
   return lastComparison;
  }
  if (isSetRemarks()) {
   valueComparison = f.a(this.remarks, other.remarks);
   if (valueComparison != 0) {
    return valueComparison;
   }
  }
  return 0;
 }

 public MsgInfo deepCopy()
 {
  return new MsgInfo(this);
 }

 /**
  * A field matches when both sides are unset, or both are set with equal strings; one set and one
  * unset makes the objects unequal.
  */
 public boolean equals(MsgInfo that){
  if (that == null) {
   return false;
  }
  boolean thisPresent = isSetMsgCode();
  boolean thatPresent = that.isSetMsgCode();
  if ((thisPresent || thatPresent) && ((!thisPresent) || (!thatPresent) || (!this.msgCode.equals(that.msgCode)))) {
   return false;
  }
  thisPresent = isSetMessage();
  thatPresent = that.isSetMessage();
  if ((thisPresent || thatPresent) && ((!thisPresent) || (!thatPresent) || (!this.message.equals(that.message)))) {
   return false;
  }
  thisPresent = isSetRemarks();
  thatPresent = that.isSetRemarks();
  if ((thisPresent || thatPresent) && ((!thisPresent) || (!thatPresent) || (!this.remarks.equals(that.remarks)))) {
   return false;
  }
  return true;
 }

 @Override
 public boolean equals(Object that)
 {
  if (that == null) {
   return false;
  }
  if ((that instanceof MsgInfo)) {
   return equals((MsgInfo)that);
  }
  return false;
 }

 public MsgInfo$_Fields fieldForId(int fieldId)
 {
  return MsgInfo$_Fields.findByThriftId(fieldId);
 }

 public Object getFieldValue(MsgInfo$_Fields field){
  switch (field) {
   case MSG_CODE:
    return getMsgCode();
   case MESSAGE:
    return getMessage();
   case REMARKS:
    return getRemarks();
  }
  // Reached only if no case matches; a null field throws NullPointerException at the switch before
  // getting here.
  throw new IllegalStateException();
 }

 public String getMessage()
 {
  return this.message;
 }

 public String getMsgCode()
 {
  return this.msgCode;
 }

 public String getRemarks()
 {
  return this.remarks;
 }

 @Override
 public int hashCode()
 {
  // Returning the same value for every instance keeps hashCode consistent with equals.
  return 0;
 }

 /**
  * Unlike getFieldValue and setFieldValue, a null field is rejected here with
  * IllegalArgumentException before the switch.
  */
 public boolean isSet(MsgInfo$_Fields field) {
  if (field == null) {
   throw new IllegalArgumentException();
  }
  switch (field) {
   case MSG_CODE:
    return isSetMsgCode();
   case MESSAGE:
    return isSetMessage();
   case REMARKS:
    return isSetRemarks();
  }
  throw new IllegalStateException();
 }

 public boolean isSetMessage()
 {
  return this.message != null;
 }

 public boolean isSetMsgCode()
 {
  return this.msgCode != null;
 }

 public boolean isSetRemarks()
 {
  return this.remarks != null;
 }

 @Override
 public void read(h protocol) throws j
 {
  // protocol.t() selects the standard or tuple factory, and a fresh scheme then fills this object
  // in place.
  schemes.get(protocol.t()).getScheme().read(protocol, this);
 }

 /**
  * A null value unsets the field; any other value must be a String, or the cast throws
  * ClassCastException.
  */
 public void setFieldValue(MsgInfo$_Fields field,Object value) {
  switch (field) {
   case MSG_CODE:
    if (value == null) {
     unsetMsgCode();
    }
    else {
     setMsgCode((String)value);
    }

    break;
   case MESSAGE:
    if (value == null) {
     unsetMessage();
    }
    else {
     setMessage((String)value);
    }

    break;
   case REMARKS:
    if (value == null) {
     unsetRemarks();
    }
    else {
     setRemarks((String)value);
    }

  }

 }

 /**
  * Returns this so setters chain, e.g. new MsgInfo().setMsgCode(a).setMessage(b).
  */
 public MsgInfo setMessage(String message)
 {
  this.message = message;
  return this;
 }

 /**
  * Passing true does nothing, since a field counts as set only by holding a non-null value; false
  * clears it.
  */
 public void setMessageIsSet(boolean value) {
  if (!value)
   this.message = null;
 }

 public MsgInfo setMsgCode(String msgCode)
 {
  this.msgCode = msgCode;
  return this;
 }

 public void setMsgCodeIsSet(boolean value) {
  if (!value)
   this.msgCode = null;
 }

 public MsgInfo setRemarks(String remarks)
 {
  this.remarks = remarks;
  return this;
 }

 public void setRemarksIsSet(boolean value) {
  if (!value)
   this.remarks = null;
 }

 @Override
 public String toString()
 {
  // Unset fields print as null, e.g. MsgInfo(msgCode:E1, message:null, remarks:null).
  StringBuilder builder = new StringBuilder("MsgInfo(");
  builder.append("msgCode:");
  if (this.msgCode == null) {
   builder.append("null");
  } else {
   builder.append(this.msgCode);
  }
  builder.append(", ");
  builder.append("message:");
  if (this.message == null) {
   builder.append("null");
  } else {
   builder.append(this.message);
  }
  builder.append(", ");
  builder.append("remarks:");
  if (this.remarks == null) {
   builder.append("null");
  } else {
   builder.append(this.remarks);
  }
  builder.append(")");
  return builder.toString();
 }

 public void unsetMessage()
 {
  this.message = null;
 }

 public void unsetMsgCode() {
  this.msgCode = null;
 }

 public void unsetRemarks() {
  this.remarks = null;
 }

 /**
  * Its body is empty, so both schemes' calls to it return normally and no field is required.
  */
 public void validate()
 {
 }

 @Override
 public void write(h protocol) throws j
 {
  // Uses the same scheme lookup as read, so a reader must get the same scheme type to decode what
  // this writes.
  schemes.get(protocol.t()).getScheme().write(protocol, this);
 }
}

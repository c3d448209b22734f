/*
 * Holds a reservation and a payment, each optional, and carries them through two wire encodings
 * and through Java serialization. A field counts as set exactly when its reference is non-null, so
 * the isSet, unset and setIsSet methods all come down to null checks. read and write pick a scheme
 * from the static schemes map by the protocol's scheme class, and Java serialization goes through
 * the same read and write over a stream transport. The static block builds the field descriptors,
 * registers both scheme factories and publishes an unmodifiable metadata map.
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

public class WillPayReturn implements Serializable, Cloneable, e<WillPayReturn, WillPayReturn$_Fields>
{
  static final m_2 STRUCT_DESC;
  /**
   * Used by the standard scheme when it writes field 1; its id 1 must match the case 1 branch in
   * the standard reader.
   */
  static final d RESERVATION_FIELD_DESC;
  static final d PAYMENT_FIELD_DESC;
  /**
   * Keyed by scheme class; if a protocol's class had no entry, get would return null and the
   * getScheme call would throw NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  public Reservation reservation;
  public Payment payment;
  public static final Map<WillPayReturn$_Fields, b> metaDataMap;
  
  public WillPayReturn()
  {
  }
  
  public WillPayReturn(Reservation reservation, Payment payment)
  {
    this();
    this.reservation = reservation;
    this.payment = payment;
  }
  
  /**
   * Each set field is copied through its own copy constructor, so the new object holds new
   * Reservation and Payment instances rather than other's; unset fields stay null.
   */
  public WillPayReturn(WillPayReturn other)
  {
    if (other.isSetReservation()) {
      this.reservation = new Reservation(other.reservation);
    }
    if (other.isSetPayment()) {
      this.payment = new Payment(other.payment);
    }
  }
  
  /**
   * Deserialization replays the protocol encoding from the stream; protocol errors are wrapped in
   * IOException to fit this method's throws clause.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  /**
   * Serialization writes the same encoding that readObject reads back, with errors wrapped the
   * same way.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  public WillPayReturn deepCopy()
  {
    return new WillPayReturn(this);
  }
  
  public void clear()
  {
    this.reservation = null;
    this.payment = null;
  }
  
  public Reservation getReservation()
  {
    return this.reservation;
  }
  
  public WillPayReturn setReservation(Reservation reservation)
  {
    this.reservation = reservation;
    return this;
  }
  
  public void unsetReservation()
  {
    this.reservation = null;
  }
  
  public boolean isSetReservation()
  {
    return this.reservation != null;
  }
  
  /**
   * Passing true changes nothing, because a field counts as set only while it holds a non-null
   * value; false clears it.
   */
  public void setReservationIsSet(boolean value)
  {
    if (!value) {
      this.reservation = null;
    }
  }
  
  public Payment getPayment()
  {
    return this.payment;
  }
  
  public WillPayReturn setPayment(Payment payment)
  {
    this.payment = payment;
    return this;
  }
  
  public void unsetPayment()
  {
    this.payment = null;
  }
  
  public boolean isSetPayment()
  {
    return this.payment != null;
  }
  
  public void setPaymentIsSet(boolean value)
  {
    if (!value) {
      this.payment = null;
    }
  }
  
  /**
   * A null value unsets the field; a value of the wrong class fails with ClassCastException at the
   * cast.
   */
  public void setFieldValue(WillPayReturn$_Fields field, Object value)
  {
    switch (field)
    {
    case RESERVATION: 
      if (value == null) {
        unsetReservation();
      } else {
        setReservation((Reservation)value);
      }
      break;
    case PAYMENT: 
      if (value == null) {
        unsetPayment();
      } else {
        setPayment((Payment)value);
      }
      break;
    }
  }
  
  public Object getFieldValue(WillPayReturn$_Fields field)
  {
    Object localObject;
    switch (field)
    {
    case RESERVATION: 
      localObject = getReservation();
      break;
    case PAYMENT: 
      localObject = getPayment();
      break;
    default: 
      throw new IllegalStateException();
    }
    return localObject;
  }
  
  /**
   * A null field is rejected before the switch, because switching on a null enum would throw
   * NullPointerException instead.
   */
  public boolean isSet(WillPayReturn$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    boolean bool;
    switch (field)
    {
    case RESERVATION: 
      bool = isSetReservation();
      break;
    case PAYMENT: 
      bool = isSetPayment();
      break;
    default: 
      throw new IllegalStateException();
    }
    return bool;
  }
  
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof WillPayReturn)) {
      return equals((WillPayReturn)that);
    }
    return false;
  }
  
  /**
   * Two objects are equal when each field is either unset in both or set in both with equal
   * values; e.g. two objects that have no payment and equal reservations are equal.
   */
  public boolean equals(WillPayReturn that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_reservation = isSetReservation();
    boolean that_present_reservation = that.isSetReservation();
    if ((this_present_reservation) || (that_present_reservation)) {
      if ((!this_present_reservation) || (!that_present_reservation)) {
        return false;
      }
      if (!this.reservation.equals(that.reservation)) {
        return false;
      }
    }
    this_present_reservation = isSetPayment();
    that_present_reservation = that.isSetPayment();
    if ((this_present_reservation) || (that_present_reservation)) {
      if ((!this_present_reservation) || (!that_present_reservation)) {
        return false;
      }
      if (!this.payment.equals(that.payment)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Every instance hashes to 0, so objects that are equal always share a hash code.
   */
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * Fields are compared in id order. Because Boolean false sorts below true, an object without a
   * reservation comes before one that has it, whatever the payments hold. When both are set, the
   * values go to f.a, and payment decides only if that returns 0.
   */
  public int compareTo(WillPayReturn other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    
    lastComparison = Boolean.valueOf(isSetReservation()).compareTo(Boolean.valueOf(other.isSetReservation()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservation())
    {
      lastComparison = f.a(this.reservation, other.reservation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayment()).compareTo(Boolean.valueOf(other.isSetPayment()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayment())
    {
      lastComparison = f.a(this.payment, other.payment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  /**
   * Returns null for unknown ids.
   */
  public WillPayReturn$_Fields fieldForId(int fieldId)
  {
    return WillPayReturn$_Fields.findByThriftId(fieldId);
  }
  
  // The protocol's scheme class picks the standard or tuple encoding.
  public void read(h iprot)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }
  
  /**
   * Uses the same scheme lookup as read.
   */
  public void write(h oprot)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }
  
  /**
   * Unset fields print as the word null, e.g. "WillPayReturn(reservation:null, payment:null)" for
   * an empty object.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("WillPayReturn(");
    sb.append("reservation:");
    if (this.reservation == null) {
      sb.append("null");
    } else {
      sb.append(this.reservation);
    }
    sb.append(", ");
    sb.append("payment:");
    if (this.payment == null) {
      sb.append("null");
    } else {
      sb.append(this.payment);
    }
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Checks only the nested values that are present; an object with both fields unset passes.
   */
  public void validate()
  {
    if (this.reservation != null) {
      this.reservation.validate();
    }
    if (this.payment != null) {
      this.payment.validate();
    }
  }
  
  /**
   * Runs once at class load. Descriptor ids 1 and 2 match WillPayReturn$_Fields and the standard
   * reader's switch, and the metadata map is wrapped as unmodifiable before it is passed to b.a.
   */
  static
  {
    STRUCT_DESC = new m_2("WillPayReturn");
    
    RESERVATION_FIELD_DESC = new d("reservation", (byte)12, (short)1);
    PAYMENT_FIELD_DESC = new d("payment", (byte)12, (short)2);
    
    schemes = new HashMap();
    // read and write ask these factories for a scheme on every call, and each factory returns a
    // new instance.
    schemes.put(c.class, new WillPayReturnStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new WillPayReturnTupleSchemeFactory());
    
    Map<WillPayReturn$_Fields, b> tmpMap = new EnumMap(WillPayReturn$_Fields.class);
    tmpMap.put(WillPayReturn$_Fields.RESERVATION, new b("reservation", (byte)3, new org.apache.thrift.b.e(Reservation.class)));
    tmpMap.put(WillPayReturn$_Fields.PAYMENT, new b("payment", (byte)3, new org.apache.thrift.b.e(Payment.class)));
    
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    
    b.a(WillPayReturn.class, metaDataMap);
  }
}

/*
 * Encodes WillPayReturn as tagged fields followed by an end marker, so a reader can take fields in
 * any order and set aside ids it does not know. read loops until it sees type 0, dispatches on the
 * field id and validates the filled struct. write validates first, then emits only the non-null
 * fields, using the descriptors from WillPayReturn.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class WillPayReturnStandardScheme
  extends c<WillPayReturn>
{
  public void read(h iprot, WillPayReturn struct)
    throws j
  {
    iprot.e();
    for (;;)
    {
      d schemeField = iprot.g();
      // Type 0 marks the end of the struct's fields.
      if (schemeField.b == 0) {
        break;
      }
      // A known id whose type differs from the 12 in the field descriptors, or an unknown id, is
      // handed to k.a with its type and is not decoded into the struct.
      switch (schemeField.c)
      {
      case 1: 
        if (schemeField.b == 12)
        {
          // A new Reservation is created before reading, so nothing from an earlier value
          // survives.
          struct.reservation = new Reservation();
          struct.reservation.read(iprot);
          struct.setReservationIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 2: 
        if (schemeField.b == 12)
        {
          struct.payment = new Payment();
          struct.payment.read(iprot);
          struct.setPaymentIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      default: 
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    
    
    // Runs after the loop, so nested values are checked only once they have been fully read.
    struct.validate();
  }
  
  public void write(h oprot, WillPayReturn struct)
    throws j
  {
    struct.validate();
    
    m_2 STRUCT_DESC = WillPayReturn.STRUCT_DESC;
    oprot.a();
    // Null fields are left out of the output, so a reader sees them as unset.
    if (struct.reservation != null)
    {
      oprot.a(WillPayReturn.RESERVATION_FIELD_DESC);
      struct.reservation.write(oprot);
    }
    if (struct.payment != null)
    {
      oprot.a(WillPayReturn.PAYMENT_FIELD_DESC);
      struct.payment.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}

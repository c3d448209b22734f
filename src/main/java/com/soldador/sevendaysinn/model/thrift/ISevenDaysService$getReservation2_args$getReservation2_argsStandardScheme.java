/*
 * Reads and writes the getReservation2 arguments one field at a time. read loops until it meets
 * type 0, decodes a ReservationRequest when id 1 arrives with type 12, and hands every other
 * header to k.a. write emits the request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getReservation2_args$getReservation2_argsStandardScheme
  extends c<ISevenDaysService$getReservation2_args>
{
  public void read(h protocol, ISevenDaysService$getReservation2_args args)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
        break;
      case 1: 
        // field type 12 is a struct
        if (field.b == 12)
        {
          // A new request object is built for each read, so nothing decoded earlier is reused.
          args.request = new ReservationRequest();
          args.request.read(protocol);
          args.setRequestIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    args.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getReservation2_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getReservation2_args.STRUCT_DESC;
    protocol.a();
    // A null request writes no id-1 entry, so a reader leaves request null.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$getReservation2_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

/*
 * Reads and writes a getMemberReservations result one field at a time. The reader loops over
 * descriptors from protocol.g() until one has b equal to 0. It keeps field 0 only when its b is 15
 * and passes every other descriptor to k.a. Each list element is a fresh Reservation that reads
 * itself from the same protocol, so elements are consumed in order right after the list's e. The
 * writer emits the list only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMemberReservations_result$getMemberReservations_resultStandardScheme
  extends c<ISevenDaysService$getMemberReservations_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getMemberReservations_result result)
    throws j
  {
    protocol.e();
    // The loop ends only on a descriptor whose b is 0; a descriptor with an unknown c goes to k.a
    // with its b, and the loop carries on.
    for (;;)
    {
      d field = protocol.g();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
        break;
      case 0: 
        // A field 0 with any b other than 15 is handed to k.a like an unknown field, and success
        // keeps its previous value.
        if (field.b == 15)
        {
          e list = protocol.i();
          // The list is presized to list.b and filled with exactly list.b Reservations; when
          // list.b is 0 the result holds an empty but non-null list, which isSetSuccess reports as
          // set.
          result.success = new ArrayList<>(list.b);
          for (int i = 0; i < list.b; i++)
          {
            Reservation reservation = new Reservation();
            reservation.read(protocol);
            result.success.add(reservation);
          }
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    result.validate();
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getMemberReservations_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getMemberReservations_result.STRUCT_DESC;
    protocol.a();
    // A null list writes nothing for field 0, so the reader leaves success null; an empty list
    // still writes an e built with size 0.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getMemberReservations_result.SUCCESS_FIELD_DESC);
      protocol.a(new e((byte)12, result.success.size()));
      Iterator<Reservation> iterator = result.success.iterator();
      while (iterator.hasNext()) {
        iterator.next().write(protocol);
      }
    }
    protocol.c();
    protocol.b();
  }
}

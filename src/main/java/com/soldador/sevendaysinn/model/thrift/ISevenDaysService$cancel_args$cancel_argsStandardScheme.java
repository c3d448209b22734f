/*
 * Reads and writes the cancel arguments field by field, decoding the nested reservation request by
 * calling its own read and write.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$cancel_args$cancel_argsStandardScheme extends c<ISevenDaysService$cancel_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$cancel_args args)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a field of type 0 ends the struct
      if (field.b == 0)
        break;
      switch (field.c)
      {
      default:
        // skip unknown fields
        k.a(protocol, field.b);
        break;
      case 1:
        // Only a descriptor whose b equals 12 is decoded; a fresh ReservationRequest is made each
        // time so no earlier contents leak in, and a mismatched type is skipped.
        if (field.b == 12)
        {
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

  @Override
  public void write(h protocol, ISevenDaysService$cancel_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$cancel_args.STRUCT_DESC;
    protocol.a();
    // Presence here is judged by request being non-null, so a null request writes no field 1.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$cancel_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

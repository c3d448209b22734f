/*
 * Standard scheme for the getHotelComments arguments. read walks incoming field descriptors until
 * one has b equal to 0. It builds a HotelCommentRequest for field 1 of type 12 and lets it read
 * its own fields, passes every other field's type to k.a, then calls validate. write emits the
 * request field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHotelComments_args$getHotelComments_argsStandardScheme extends c<ISevenDaysService$getHotelComments_args>
{
  public void read(h iprot, ISevenDaysService$getHotelComments_args struct)
    throws j
  {
    iprot.e();
    while (true)
    {
      d field = iprot.g();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 1: 
        // A field 1 that arrives with any type other than 12 is not read into request, which keeps
        // its earlier value.
        if (field.b == 12) {
          // A new request object replaces any earlier one, so a repeated field 1 keeps only the
          // last value read.
          struct.request = new HotelCommentRequest();
          struct.request.read(iprot);
          struct.setRequestIsSet(true);
        } else {
          k.a(iprot, field.b);
        }
        break;
      default: 
        k.a(iprot, field.b);
        break;
      }
    }
    iprot.f();
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$getHotelComments_args struct)
    throws j
  {
    struct.validate();
    m_2 STRUCT_DESC = ISevenDaysService$getHotelComments_args.STRUCT_DESC;
    oprot.a();
    // A null request is left out, so a reader of this data sees the argument as unset.
    if (struct.request != null)
    {
      oprot.a(ISevenDaysService$getHotelComments_args.REQUEST_FIELD_DESC);
      struct.request.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}

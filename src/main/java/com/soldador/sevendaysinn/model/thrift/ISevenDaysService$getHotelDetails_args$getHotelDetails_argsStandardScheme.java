/*
 * Reads and writes the argument struct field by field, with an id and a type value on each field.
 * Reading loops over incoming field headers until one has type value 0, then validates the struct.
 * Writing validates first and emits the request field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHotelDetails_args$getHotelDetails_argsStandardScheme
  extends c<ISevenDaysService$getHotelDetails_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$getHotelDetails_args args)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // Type value 0 is the loop's only normal exit, so every read that completes without an
      // exception validates args before it returns.
      if (field.b == 0)
      {
        protocol.f();
        args.validate();
        return;
      }
      switch (field.c)
      {
      // Ids other than 1 are handed to k.a together with their type value, and nothing is stored
      // for them.
      default: 
        k.a(protocol, field.b);
        break;
      case 1: 
        // Id 1 is accepted only with type value 12, the type recorded in REQUEST_FIELD_DESC. Any
        // other type takes the same k.a path as an unknown id.
        if (field.b == 12)
        {
          args.request = new HotelRequest();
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
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getHotelDetails_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getHotelDetails_args.STRUCT_DESC;
    protocol.a();
    // A null request writes no field at all, so a reader of this output leaves request unset.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$getHotelDetails_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

/*
 * Moves search_args to and from a protocol one field at a time. read loops over incoming field
 * headers until the end marker and keeps only field 1 with type byte 12 as the request. write
 * emits the request only when it is non-null. read calls validate after filling the fields, and
 * write calls it before emitting anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$search_args$search_argsStandardScheme extends c<ISevenDaysService$search_args>
{
  public void read(h protocol, ISevenDaysService$search_args args)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a field of type 0 marks the end of the struct
      if (field.b == 0)
        break;
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 1:
        // Type byte 12 matches the type declared in REQUEST_FIELD_DESC. Any other type under id 1
        // goes to k.a, just like an unknown id.
        if (field.b == 12)
        {
          args.request = new SearchRequest();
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

  public void write(h protocol, ISevenDaysService$search_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$search_args.STRUCT_DESC;
    protocol.a();
    // A null request is left out of the output entirely rather than written as an empty field.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$search_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

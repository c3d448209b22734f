/*
 * Reads and writes searchForSpecials_args field by field. read loops over field headers until one
 * whose b is 0; when id 1 arrives with code 12, it builds a fresh SearchRequest and lets it read
 * its own body. write calls validate, then emits the request field only when request is non-null,
 * and SearchRequest.write writes the body.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$searchForSpecials_args$searchForSpecials_argsStandardScheme extends c<ISevenDaysService$searchForSpecials_args>
{
  public void read(h protocol, ISevenDaysService$searchForSpecials_args args)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a field of type 0 marks the end of the struct
      if (field.b == 0)
      {
        protocol.f();
        args.validate();
        return;
      }
      switch (field.c)
      {
      // Ids other than 1 go to k.a with the field's code, and the loop continues with the next
      // header.
      default:
        k.a(protocol, field.b);
        break;
      case 1:
        // An id 1 field with any code other than 12 goes to k.a, and request stays as it was.
        if (field.b == 12)
        {
          // A new SearchRequest replaces any earlier one, so if id 1 appears twice, the last one
          // read is kept.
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
  }

  public void write(h protocol, ISevenDaysService$searchForSpecials_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$searchForSpecials_args.STRUCT_DESC;
    protocol.a();
    // Presence here is judged by request being non-null, whereas the tuple scheme checks
    // isSetRequest.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$searchForSpecials_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

/*
 * Reads and writes getSnapshot_args as a series of tagged fields. read loops over field headers
 * until one has type 0, and write emits the request field only when it is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getSnapshot_args$getSnapshot_argsStandardScheme extends c<ISevenDaysService$getSnapshot_args>
{
  public void read(h protocol, ISevenDaysService$getSnapshot_args struct)
    throws j
  {
    protocol.e();
    d field;
    while (true)
    {
      field = protocol.g();
      // Type 0 ends the loop, and validate runs only after that terminator has been consumed.
      if (field.b == 0)
      {
        protocol.f();
        struct.validate();
        return;
      }
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 1:
        // Case 1 is accepted only when field.b is 12, the type code REQUEST_FIELD_DESC declares;
        // any other type goes to k.a, just like an unmatched case.
        if (field.b == 12)
        {
          struct.request = new MemberInfoRequest();
          struct.request.read(protocol);
          struct.setRequestIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
  }

  public void write(h protocol, ISevenDaysService$getSnapshot_args struct)
    throws j
  {
    struct.validate();
    m_2 structDesc = ISevenDaysService$getSnapshot_args.STRUCT_DESC;
    protocol.a();
    // An unset request writes no header at all, so a reader leaves it null.
    if (struct.request != null)
    {
      protocol.a(ISevenDaysService$getSnapshot_args.REQUEST_FIELD_DESC);
      struct.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

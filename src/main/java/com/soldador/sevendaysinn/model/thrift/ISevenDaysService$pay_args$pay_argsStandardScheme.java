/*
 * Reads and writes the pay arguments in the standard scheme: one PayRequest under field id 1. read
 * loops until a field has b equal to 0, stores a matching request, then validates. write validates
 * first and emits the request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$pay_args$pay_argsStandardScheme
  extends c<ISevenDaysService$pay_args>
{
  public void read(h protocol, ISevenDaysService$pay_args struct)
    throws j
  {
    protocol.e();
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
      case 1: 
        // Id 1 is taken only with b equal to 12. A different b, or any other id, goes to k.a and
        // leaves request as it was.
        if (field.b == 12)
        {
          struct.request = new PayRequest();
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
    protocol.f();
    struct.validate();
  }
  
  public void write(h protocol, ISevenDaysService$pay_args struct)
    throws j
  {
    struct.validate();
    
    m_2 structDesc = ISevenDaysService$pay_args.STRUCT_DESC;
    protocol.a();
    // With a null request no field is written, so the receiver reads the arguments with no
    // request.
    if (struct.request != null)
    {
      protocol.a(ISevenDaysService$pay_args.REQUEST_FIELD_DESC);
      struct.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

/*
 * Reads and writes a delOftenLivePeople_result one field at a time. Field 0 is read through
 * protocol.k() only when its header type code is 2; any other id or type goes to k.a. Writing
 * emits field 0 only when isSetSuccess reports it set. Reading calls validate after the fields and
 * writing calls it before them.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultStandardScheme
extends c<ISevenDaysService$delOftenLivePeople_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$delOftenLivePeople_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // The loop ends only at a header whose b is 0.
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 0: 
        if (field.b == 2)
        {
          result.success = protocol.k();
          // Sets the flag together with the value, because write checks isSetSuccess rather than
          // the value before emitting field 0.
          result.setSuccessIsSet(true);
        }
        else
        {
          // A field 0 with another type code is handed to k.a, leaving success and its flag
          // unchanged.
          k.a(protocol, field.b);
        }
        break;
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    result.validate();
  }

  @Override
  public void write(h protocol, ISevenDaysService$delOftenLivePeople_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$delOftenLivePeople_result.STRUCT_DESC;
    protocol.a();
    if (result.isSetSuccess())
    {
      protocol.a(ISevenDaysService$delOftenLivePeople_result.SUCCESS_FIELD_DESC);
      protocol.a(result.success);
    }
    protocol.c();
    protocol.b();
  }
}

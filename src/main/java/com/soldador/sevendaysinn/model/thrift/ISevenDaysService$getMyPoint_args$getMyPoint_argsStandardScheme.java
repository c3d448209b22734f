/*
 * Reads and writes getMyPoint arguments one field at a time. The reader loops over descriptors
 * from protocol.g() until one has b equal to 0. It builds a new MemberInfoRequest for field 1 when
 * b is 12 and passes every other descriptor to k.a. The writer calls validate, then emits field 1
 * only when request is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMyPoint_args$getMyPoint_argsStandardScheme
  extends c<ISevenDaysService$getMyPoint_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$getMyPoint_args args)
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
        // Any other b on field 1 is skipped through k.a, so request keeps whatever value it held
        // before.
        if (field.b == 12)
        {
          args.request = new MemberInfoRequest();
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
  public void write(h protocol, ISevenDaysService$getMyPoint_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getMyPoint_args.STRUCT_DESC;
    protocol.a();
    // A null request writes no field 1, so the reader leaves request null.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$getMyPoint_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

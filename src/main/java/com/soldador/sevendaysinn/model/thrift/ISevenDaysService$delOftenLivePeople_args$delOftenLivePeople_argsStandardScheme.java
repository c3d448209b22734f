/*
 * Reads and writes a delOftenLivePeople_args one field at a time. Reading loops over field
 * headers, reads field 1 only when its header type code is 12, and passes anything else to k.a.
 * Writing emits field 1 only when oftenLivePeople is non-null. Reading calls validate after the
 * fields and writing calls it before them.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsStandardScheme
extends c<ISevenDaysService$delOftenLivePeople_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$delOftenLivePeople_args args)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // The loop ends only at a header whose b is 0, so every field before that point is either
      // read or passed on.
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 1: 
        if (field.b == 12)
        {
          args.oftenLivePeople = new OftenLivePeople();
          args.oftenLivePeople.read(protocol);
          args.setOftenLivePeopleIsSet(true);
        }
        else
        {
          // A field 1 with an unexpected type code is handed to k.a rather than read, which leaves
          // oftenLivePeople as it was.
          k.a(protocol, field.b);
        }
        break;
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    args.validate();
  }

  @Override
  public void write(h protocol, ISevenDaysService$delOftenLivePeople_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$delOftenLivePeople_args.STRUCT_DESC;
    protocol.a();
    if (args.oftenLivePeople != null)
    {
      protocol.a(ISevenDaysService$delOftenLivePeople_args.OFTEN_LIVE_PEOPLE_FIELD_DESC);
      args.oftenLivePeople.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}

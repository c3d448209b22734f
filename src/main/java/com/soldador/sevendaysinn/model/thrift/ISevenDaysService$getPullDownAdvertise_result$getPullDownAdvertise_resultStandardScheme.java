/*
 * Reads and writes a getPullDownAdvertise result field by field, where the success list is a run
 * of Advertise objects that each read or write themselves on the same protocol. Reading passes
 * over fields it does not know and validates only after the whole struct is consumed, while
 * writing validates before anything goes out.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultStandardScheme extends c<ISevenDaysService$getPullDownAdvertise_result>
{
  public void read(h protocol, ISevenDaysService$getPullDownAdvertise_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a stop field ends the struct
      if (field.b == 0)
        break;
      // Only id 0 with type code 15 is read as the list; any other id, or id 0 with another code,
      // goes to k.a with that code.
      switch (field.c)
      {
      case 0:
        if (field.b == 15)
        {
          e list = protocol.i();
          // The list is presized from the count in the header and marked set only after every
          // element has been read.
          result.success = new ArrayList(list.b);
          for (int i = 0; i < list.b; i++)
          {
            Advertise advertise = new Advertise();
            advertise.read(protocol);
            result.success.add(advertise);
          }
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      default:
        k.a(protocol, field.b);
        break;
      }
    }
    protocol.f();
    result.validate();
  }

  public void write(h protocol, ISevenDaysService$getPullDownAdvertise_result result)
    throws j
  {
    // If validation throws here, nothing has been written to the protocol yet.
    result.validate();
    m_2 structDesc = ISevenDaysService$getPullDownAdvertise_result.STRUCT_DESC;
    protocol.a();
    // A null success list is left out entirely, so neither a field header nor a list is written
    // for it.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getPullDownAdvertise_result.SUCCESS_FIELD_DESC);
      protocol.a(new e((byte)12, result.success.size()));
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        Advertise advertise = (Advertise)iterator.next();
        advertise.write(protocol);
      }
    }
    protocol.c();
    protocol.b();
  }
}

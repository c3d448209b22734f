/*
 * Reads and writes the empty getBrandList arguments struct through the protocol h. read consumes
 * fields until the end marker and hands each one to k.a without touching args. write validates and
 * emits a struct with no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getBrandList_args$getBrandList_argsStandardScheme
  extends c<ISevenDaysService$getBrandList_args>
{
  public void read(h protocol, ISevenDaysService$getBrandList_args args)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      // no known fields, every field is skipped
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    args.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getBrandList_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getBrandList_args.STRUCT_DESC;
    protocol.a();
    // No field calls sit between the opening and closing calls, since args has nothing to send.
    protocol.c();
    protocol.b();
  }
}

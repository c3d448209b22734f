/*
 * Reads and writes the empty argument struct through h. read consumes field headers until one has
 * type 0 and passes each one to k.a with its type, since no id is recognised. write validates and
 * then makes the protocol calls a, c and b with no field in between.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsStandardScheme
  extends c<ISevenDaysService$getLastSuppliesOrder_args>
{
  public void read(h protocol, ISevenDaysService$getLastSuppliesOrder_args args)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      if (field.b == 0) {
        break;
      }
      // the struct has no fields, so everything is skipped
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    // validate runs only after every incoming field has been consumed.
    args.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getLastSuppliesOrder_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getLastSuppliesOrder_args.STRUCT_DESC;
    protocol.a();
    protocol.c();
    protocol.b();
  }
}

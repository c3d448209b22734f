/*
 * Reads and writes the field-less getFreeExchangeCodeInfo arguments in the standard field-by-field
 * layout. Reading discards whatever fields arrive until the zero marker. Writing emits only the
 * calls that frame an empty field list.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsStandardScheme extends c<ISevenDaysService$getFreeExchangeCodeInfo_args>
{
  @Override
  public void read(h iprot, ISevenDaysService$getFreeExchangeCodeInfo_args struct)
    throws j
  {
    iprot.e();
    while (true) {
      d schemeField = iprot.g();
      // A field type byte of 0 ends the field list. Nothing else stops the loop.
      if (schemeField.b == 0) {
        break;
      }
      // no fields are known, so every incoming field is skipped
      k.a(iprot, schemeField.b);
    }
    iprot.f();

    // Validation runs after the final protocol call, once the struct is complete; for this struct
    // it does nothing.
    struct.validate();
  }

  @Override
  public void write(h oprot, ISevenDaysService$getFreeExchangeCodeInfo_args struct) throws j
  {
    // Validation runs before anything is emitted.
    struct.validate();

    oprot.a();
    oprot.c();
    oprot.b();
  }
}

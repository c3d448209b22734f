/*
 * Reads and writes a viewDispatcher_args as tagged fields ended by a stop marker, calling validate
 * after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$viewDispatcher_args$viewDispatcher_argsStandardScheme extends c<ISevenDaysService$viewDispatcher_args> {

  public void read(h iprot, ISevenDaysService$viewDispatcher_args struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // stop marker
        break;
      }
      // Only field id 1 with the string type fills url; a wrong type for id 1, or any other id,
      // goes to k.a with its type byte.
      switch (schemeField.c) {
        case 1: // URL
          if (schemeField.b == 11) { // string
            struct.url = iprot.q();
            struct.setUrlIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        default:
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$viewDispatcher_args struct) throws j {
    struct.validate();

    oprot.a();
    // A null url is left out, so reading it back leaves url null.
    if (struct.url != null) {
      oprot.a(ISevenDaysService$viewDispatcher_args.URL_FIELD_DESC);
      oprot.a(struct.url);
    }
    oprot.c();
    oprot.b();
  }

}

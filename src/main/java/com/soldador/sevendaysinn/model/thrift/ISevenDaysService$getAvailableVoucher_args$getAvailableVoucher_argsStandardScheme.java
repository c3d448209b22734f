/*
 * Serializes getAvailableVoucher_args one field at a time. read fills request from a nested
 * AssetRequest when a value from iprot.g() has id 1 and byte 12, and passes every other value to
 * k.a. write emits request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsStandardScheme extends c<ISevenDaysService$getAvailableVoucher_args> {

public void read(h iprot, ISevenDaysService$getAvailableVoucher_args struct) throws j {
  org.apache.thrift.c.d schemeField;
  iprot.e();
  while (true)
  {
    schemeField = iprot.g();
    if (schemeField.b == 0) { 
      break;
    }
    switch (schemeField.c) {
      case 1: // REQUEST
        // A matching id with any other byte goes to k.a, leaving request unchanged.
        if (schemeField.b == 12) {
          struct.request = new AssetRequest();
          struct.request.read(iprot);
          struct.setRequestIsSet(true);
        } else { 
          org.apache.thrift.c.k.a(iprot, schemeField.b);
        }
        break;
      default:
        org.apache.thrift.c.k.a(iprot, schemeField.b);
    }
  }
  iprot.f();
  struct.validate();
}

public void write(h oprot, ISevenDaysService$getAvailableVoucher_args struct) throws j {
  struct.validate();

  oprot.a();
  if (struct.request != null) {
    oprot.a(ISevenDaysService$getAvailableVoucher_args.REQUEST_FIELD_DESC);
    struct.request.write(oprot);
  }
  oprot.c();
  oprot.b();
}

}

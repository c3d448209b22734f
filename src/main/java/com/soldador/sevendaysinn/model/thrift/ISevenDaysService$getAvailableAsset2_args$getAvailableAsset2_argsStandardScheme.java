/*
 * Reads and writes ISevenDaysService$getAvailableAsset2_args through protocol h. The read method
 * walks incoming field headers until one whose b is 0. It builds request as a new AssetRequest
 * from field id 1 when that field's b is 12, and hands anything else to k.a before calling
 * validate. The write method emits the request field only when request is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsStandardScheme extends c<ISevenDaysService$getAvailableAsset2_args> {

  public void read(h iprot, ISevenDaysService$getAvailableAsset2_args struct) throws j {
    d schemeField;
    iprot.e();
    while (true) {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // STOP
        break;
      }
      switch (schemeField.c) {
        case 1: // REQUEST
          // A field id 1 with any other b goes to k.a and leaves request unchanged.
          if (schemeField.b == 12) { // STRUCT
            struct.request = new AssetRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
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

  public void write(h oprot, ISevenDaysService$getAvailableAsset2_args struct) throws j {
    struct.validate();

    oprot.a();
    // A null request is left out entirely, so a reader sees no field 1 and keeps request unset.
    if (struct.request != null) {
      oprot.a(ISevenDaysService$getAvailableAsset2_args.REQUEST_FIELD_DESC);
      struct.request.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

}

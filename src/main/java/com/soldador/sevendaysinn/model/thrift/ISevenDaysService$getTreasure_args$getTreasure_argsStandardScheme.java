/*
 * Reads and writes the treasure arguments field by field. read loops over the values iprot.g()
 * returns until one whose b is 0 and fills request when c is 1 and b is 12, handing every other
 * case to k.a. write emits request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getTreasure_args$getTreasure_argsStandardScheme extends c<ISevenDaysService$getTreasure_args> {

  public void read(h iprot, ISevenDaysService$getTreasure_args struct) throws j {
    iprot.e();

    while(true) {
      d schemeField = iprot.g();
      // The loop ends only here, and validate runs after iprot.f().
      if (schemeField.b == 0) {
        iprot.f();
        struct.validate();
        return;
      }

      switch(schemeField.c) {
      case 1:
        if (schemeField.b == 12) {
          // A fresh MemberInfoRequest reads itself from the same protocol before the flag is
          // raised.
          struct.request = new MemberInfoRequest();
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
  }

  public void write(h oprot, ISevenDaysService$getTreasure_args struct) throws j {
    // Validation runs before anything is written.
    struct.validate();
    m_2 structDesc = ISevenDaysService$getTreasure_args.STRUCT_DESC;
    oprot.a();
    // A null request is left out of the output entirely.
    if (struct.request != null) {
      oprot.a(ISevenDaysService$getTreasure_args.REQUEST_FIELD_DESC);
      struct.request.write(oprot);
    }

    oprot.c();
    oprot.b();
  }

}

/*
 * Reads and writes a sendVerificationCode_args field by field. read loops over incoming field
 * headers until it meets type code 0, keeps a signature only when it comes with id 1 and type 12,
 * and then validates. write validates first and emits the signature only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsStandardScheme extends c<ISevenDaysService$sendVerificationCode_args> {

    @Override
    public void read(h iprot, ISevenDaysService$sendVerificationCode_args struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { // STOP
          break;
        }
        // Fields are chosen by id; a known id with the wrong type and any unknown id both go to
        // k.a with their type code, so the loop carries on instead of failing here.
        switch (schemeField.c) {
          case 1: // SIGNATURE
            if (schemeField.b == 12) { // STRUCT
              struct.signature = new Signature();
              struct.signature.read(iprot);
              struct.setSignatureIsSet(true);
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

    @Override
    public void write(h oprot, ISevenDaysService$sendVerificationCode_args struct) throws j {
      struct.validate();

      oprot.a();
      if (struct.signature != null) {
        oprot.a(ISevenDaysService$sendVerificationCode_args.SIGNATURE_FIELD_DESC);
        struct.signature.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

}

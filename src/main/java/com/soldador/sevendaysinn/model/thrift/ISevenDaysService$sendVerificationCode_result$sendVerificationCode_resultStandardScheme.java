/*
 * Reads and writes sendVerificationCode_result field by field. read takes success only from id 0
 * with type 2, hands any other field to k.a, and then validates. write validates and emits success
 * only when isSetSuccess reports it set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultStandardScheme extends c<ISevenDaysService$sendVerificationCode_result> {

    @Override
    public void read(h iprot, ISevenDaysService$sendVerificationCode_result struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { // STOP
          break;
        }
        switch (schemeField.c) {
          case 0: // SUCCESS
            if (schemeField.b == 2) { // BOOL
              struct.success = iprot.k();
              // write checks isSetSuccess rather than the value itself, so success is marked as
              // set here, right after it is read.
              struct.setSuccessIsSet(true);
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
    public void write(h oprot, ISevenDaysService$sendVerificationCode_result struct) throws j {
      struct.validate();

      oprot.a();
      if (struct.isSetSuccess()) {
        oprot.a(ISevenDaysService$sendVerificationCode_result.SUCCESS_FIELD_DESC);
        oprot.a(struct.success);
      }
      oprot.c();
      oprot.b();
    }

}

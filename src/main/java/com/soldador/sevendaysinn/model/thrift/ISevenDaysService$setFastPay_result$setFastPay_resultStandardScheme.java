/*
 * Reads and writes a setFastPay_result field by field; the result class registers this scheme
 * under c in its schemes map. read loops over incoming field descriptors and stops at one whose b
 * is 0. A descriptor with c 0 and b 2, the same pair given to SUCCESS_FIELD_DESC, fills success
 * and marks it set, and k.a skips every other field. write emits success only when its isset bit
 * is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setFastPay_result$setFastPay_resultStandardScheme extends c<ISevenDaysService$setFastPay_result> {
   public void read(h iprot, ISevenDaysService$setFastPay_result struct) throws j {
      iprot.e();

      while(true) {
         d field = iprot.g();
         if(field.b == 0) {
            iprot.f();
            // validate has an empty body in the result class, so this call never rejects the
            // decoded struct.
            struct.validate();
            return;
         }

         switch(field.c) {
         case 0:
            if(field.b == 2) {
               struct.success = iprot.k();
               struct.setSuccessIsSet(true);
            } else {
               k.a(iprot, field.b);
            }
            break;
         default:
            k.a(iprot, field.b);
         }
      }
   }

   public void write(h oprot, ISevenDaysService$setFastPay_result struct) throws j {
      struct.validate();
      m_2 structDesc = ISevenDaysService$setFastPay_result.STRUCT_DESC;
      oprot.a();
      if(struct.isSetSuccess()) {
         oprot.a(ISevenDaysService$setFastPay_result.SUCCESS_FIELD_DESC);
         oprot.a(struct.success);
      }

      oprot.c();
      oprot.b();
   }
}

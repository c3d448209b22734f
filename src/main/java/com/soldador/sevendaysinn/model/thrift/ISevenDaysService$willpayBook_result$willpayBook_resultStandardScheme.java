/*
 * Reads and writes a willpayBook_result record one field at a time and hands the nested
 * WillPayReturn to its own read and write. validate runs on the record after reading and before
 * anything is written.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$willpayBook_result$willpayBook_resultStandardScheme extends c<ISevenDaysService$willpayBook_result> {
   public void read(h iprot, ISevenDaysService$willpayBook_result struct) throws j {
      iprot.e();

      while(true) {
         d schemeField = iprot.g();
         // When schemeField.b is 0 the loop stops, f() is called, and the record is validated and
         // returned.
         if (schemeField.b == 0) {
            iprot.f();
            struct.validate();
            return;
         }

         switch(schemeField.c) {
         case 0:
            // success is built only for case 0 (the id the _Fields enum gives SUCCESS) with b
            // equal to 12. Otherwise, as for any other id, b is passed to k.a.
            if (schemeField.b == 12) {
               struct.success = new WillPayReturn();
               struct.success.read(iprot);
               struct.setSuccessIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         default:
            k.a(iprot, schemeField.b);
         }
      }
   }

   public void write(h oprot, ISevenDaysService$willpayBook_result struct) throws j {
      struct.validate();
      m_2 l = ISevenDaysService$willpayBook_result.STRUCT_DESC;
      oprot.a();
      // A null success writes no field entry, so a reader leaves success null.
      if (struct.success != null) {
         oprot.a(ISevenDaysService$willpayBook_result.SUCCESS_FIELD_DESC);
         struct.success.write(oprot);
      }

      oprot.c();
      oprot.b();
   }
}

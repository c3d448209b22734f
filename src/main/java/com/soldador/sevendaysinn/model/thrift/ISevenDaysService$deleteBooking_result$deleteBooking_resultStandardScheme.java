/*
 * Streams the result struct field by field. read takes headers from g() until one whose b is 0,
 * and stores success only for id 0 with b equal to 2. write calls validate first, then emits
 * success only when it is flagged as set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$deleteBooking_result$deleteBooking_resultStandardScheme extends c<ISevenDaysService$deleteBooking_result> {
   public void read(h iprot, ISevenDaysService$deleteBooking_result struct) throws j {
      iprot.e();

      while(true) {
         d schemeField = iprot.g();
         // A b of 0 ends the struct, and validate runs only here, after every header has been
         // consumed.
         if (schemeField.b == 0) {
            iprot.f();
            struct.validate();
            return;
         }

         switch (schemeField.c) {
            case 0:
               // A b of 2 matches SUCCESS_FIELD_DESC's (byte)2; on a mismatch, or for any id other
               // than 0, the field goes to k.a and success stays unset.
               if (schemeField.b == 2) {
                  struct.success = iprot.k();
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

   public void write(h oprot, ISevenDaysService$deleteBooking_result struct) throws j {
      struct.validate();
      m_2 structDesc = ISevenDaysService$deleteBooking_result.STRUCT_DESC;
      oprot.a();
      // An unset success writes no field at all, so a reader leaves its own flag unset.
      if (struct.isSetSuccess()) {
         oprot.a(ISevenDaysService$deleteBooking_result.SUCCESS_FIELD_DESC);
         oprot.a(struct.success);
      }

      oprot.c();
      oprot.b();
   }
}

/*
 * Streams the getDeposit result field by field: read loops over field descriptors until one ends
 * the struct, and write emits success only when it is non-null. Both validate the struct, read
 * after the loop and write before any output. Calls on the protocol must keep their order: begin
 * the struct, then the fields, then the closing calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getDeposit_result$getDeposit_resultStandardScheme extends c<ISevenDaysService$getDeposit_result> {
    ISevenDaysService$getDeposit_result$getDeposit_resultStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getDeposit_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A descriptor whose b is 0 ends the loop; f() is called before validate runs on the
            // filled struct.
            if (schemeField.b == (byte) 0) {
                iprot.f();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 0:
                    // Id 0 is parsed as a DepositDetail only when its type code is 12; with any
                    // other code, the value goes to k.a and success stays unset.
                    if (schemeField.b == (byte) 12) {
                        struct.success = new DepositDetail();
                        struct.success.read(iprot);
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                // Ids other than 0 go to k.a and are not stored, so unknown fields don't throw
                // here.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    public void write(h oprot, ISevenDaysService$getDeposit_result struct) throws j {
        struct.validate();
        oprot.a();
        // A null success is left out entirely, and a reader then leaves success null.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getDeposit_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        // c() comes before b() here; keep this order so the output matches what read expects.
        oprot.c();
        oprot.b();
    }
}

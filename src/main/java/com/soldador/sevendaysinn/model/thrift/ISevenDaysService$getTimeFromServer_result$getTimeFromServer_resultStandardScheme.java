/*
 * Reads and writes getTimeFromServer_result through the h calls shown. read loops over the values
 * from g() and stops when b is zero. It keeps the value from o() only for c equal to 0 with b
 * equal to 10. write emits success only when it has been set, and both directions call validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardScheme extends c<ISevenDaysService$getTimeFromServer_result> {
    ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getTimeFromServer_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            }
            // Entries with c of 0 but b other than 10, and entries with any other c, go to k.a and
            // leave the struct unchanged. For c 0 with b 8, for example, success stays unset.
            switch (schemeField.c) {
                case (short) 0:
                    if (schemeField.b != (byte) 10) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    struct.success = iprot.o();
                    // Marks success as set, so a later write of this struct sends it back out.
                    struct.setSuccessIsSet(true);
                    break;
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getTimeFromServer_result struct) throws j {
        struct.validate();
        oprot.a();
        // An unset success is left out, so only the surrounding a, c and b calls reach oprot.
        if (struct.isSetSuccess()) {
            oprot.a(ISevenDaysService$getTimeFromServer_result.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
        }
        oprot.c();
        oprot.b();
    }
}

/*
 * Reads and writes a getMyPoint result field by field through h. read loops over field headers
 * until one whose byte b is 0, keeps a field only when its short c is 0 and b is 12, and hands
 * every other field to k.a. write validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardScheme extends c<ISevenDaysService$getMyPoint_result> {
    ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getMyPoint_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 0:
                    // A field with id 0 but a different type byte goes to k.a instead of being
                    // read, so success keeps whatever value it had.
                    if (schemeField.b != (byte) 12) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    // A fresh MyPoint is created each time, so a repeated id 0 field replaces the
                    // earlier value.
                    struct.success = new MyPoint();
                    struct.success.read(iprot);
                    struct.setSuccessIsSet(true);
                    break;
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // Validation runs only after all fields are consumed, so a nested validation failure
        // surfaces once the whole struct has been read.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getMyPoint_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$getMyPoint_result.STRUCT_DESC;
        oprot.a();
        // A null success is omitted entirely; the output then consists only of the a(), c() and
        // b() calls.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getMyPoint_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

/*
 * Reads and writes a viewDispatcher_result field by field; the class's schemes map keys this
 * scheme by c. read fills success from id 0 when the type is 12, and write emits success only when
 * it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$viewDispatcher_result$viewDispatcher_resultStandardScheme
        extends c<ISevenDaysService$viewDispatcher_result> {

    @Override
    public void read(h iprot, ISevenDaysService$viewDispatcher_result struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            // A header whose b type is 0 ends the loop; apart from a thrown j, this is the loop's
            // only exit.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    if (schemeField.b == 12) {
                        struct.success = new ViewInfo();
                        struct.success.read(iprot);
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    // An id 0 with any type other than 12 goes to k.a, the same path as an unknown
                    // id, so success stays as it was.
                    k.a(iprot, schemeField.b);
                    break;
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // validate runs after the loop, on whatever fields arrived.
        struct.validate();
    }

    @Override
    public void write(h oprot, ISevenDaysService$viewDispatcher_result struct) throws j {
        struct.validate();
        m_2 _STRUCT_DESC = ISevenDaysService$viewDispatcher_result.STRUCT_DESC;
        oprot.a();
        // A null success writes no field at all, so the reader sees only the closing calls and
        // leaves success null.
        if (struct.success != null) {
            d successFieldDesc = ISevenDaysService$viewDispatcher_result.SUCCESS_FIELD_DESC;
            oprot.a(successFieldDesc);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

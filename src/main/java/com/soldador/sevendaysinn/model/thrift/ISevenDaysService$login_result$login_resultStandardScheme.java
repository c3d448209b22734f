/*
 * Reads and writes a login_result field by field. read pulls descriptors from g() until one whose
 * b is 0 and fills success from a nested Credential read. write emits success only when it is
 * non-null. validate runs after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$login_result$login_resultStandardScheme extends c<ISevenDaysService$login_result> {
    public void read(h iprot, ISevenDaysService$login_result struct) throws j {
        iprot.e();

        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }

            switch (schemeField.c) {
                case 0: // SUCCESS
                    // Field id 0 is stored only when its type byte is 12, the same byte
                    // SUCCESS_FIELD_DESC declares. Any other type for that id goes to k.a like an
                    // unknown field, and success stays as it was.
                    if (schemeField.b == 12) {
                        struct.success = new Credential();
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
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$login_result struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$login_result.STRUCT_DESC;
        oprot.a();
        if (struct.success != null) {
            oprot.a(ISevenDaysService$login_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

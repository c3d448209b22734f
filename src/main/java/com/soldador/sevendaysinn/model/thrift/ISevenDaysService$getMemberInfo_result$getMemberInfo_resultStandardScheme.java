/*
 * Reads and writes a getMemberInfo_result one field at a time, keeping its optional Member in
 * success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMemberInfo_result$getMemberInfo_resultStandardScheme
        extends c<ISevenDaysService$getMemberInfo_result> {
    public void read(h protocol, ISevenDaysService$getMemberInfo_result result)
            throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();

            // A type code b of 0 ends the field loop.
            if (field.b == 0) {
                break;
            }
            // Field id c of 0 with type code 12 is decoded into a new Member. The same id with
            // another type code, or any other id, is passed to k.a along with its type code.
            switch (field.c) {
                case 0:
                    if (field.b == 12) {
                        result.success = new Member();
                        result.success.read(protocol);
                        result.setSuccessIsSet(true);
                    } else {
                        k.a(protocol, field.b);
                    }

                    break;
                default:
                    k.a(protocol, field.b);
            }
        }

        protocol.f();

        result.validate();
    }

    public void write(h protocol, ISevenDaysService$getMemberInfo_result result)
            throws j {
        // Validation runs before writing. success is written only when non-null, so an unset
        // result produces only the struct framing calls.
        result.validate();

        protocol.a();

        if (result.success != null) {
            protocol.a(ISevenDaysService$getMemberInfo_result.SUCCESS_FIELD_DESC);

            result.success.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}

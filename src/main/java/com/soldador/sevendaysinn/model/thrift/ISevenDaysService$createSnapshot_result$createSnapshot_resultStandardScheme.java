/*
 * Reads and writes a createSnapshot result field by field, each value tagged with a descriptor;
 * read accepts fields in any order.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$createSnapshot_result$createSnapshot_resultStandardScheme extends c<ISevenDaysService$createSnapshot_result> {

    public void read(h protocol, ISevenDaysService$createSnapshot_result result) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A descriptor whose b is 0 ends the loop before its id is examined.
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 0:
                    // Id 0 is taken only when its b is 11. Any other b at id 0 goes to k.a just
                    // like an unknown id, which leaves success unset.
                    if (field.b != (byte) 11) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        result.success = protocol.q();
                        result.setSuccessIsSet(true);
                        break;
                    }
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
        protocol.f();
        result.validate();
    }

    public void write(h protocol, ISevenDaysService$createSnapshot_result result) throws j {
        result.validate();
        m_2 structDesc = ISevenDaysService$createSnapshot_result.STRUCT_DESC;
        protocol.a();
        // A null success writes no field, so reading the output back leaves success null.
        if (result.success != null) {
            protocol.a(ISevenDaysService$createSnapshot_result.SUCCESS_FIELD_DESC);
            protocol.a(result.success);
        }
        protocol.c();
        protocol.b();
    }
}

/*
 * Reads and writes a commentOnSnapshot result field by field through a protocol. read loops over
 * field headers until it meets one whose b is 0. It keeps the boolean only for id 0 with b equal
 * to 2 and passes every other header to k.a. write emits the success field only when its isset bit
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

class ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardScheme extends c<ISevenDaysService$commentOnSnapshot_result> {
    ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardScheme() {
    }

    public void read(h protocol, ISevenDaysService$commentOnSnapshot_result struct) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A header whose b is 0 ends the loop, so validate runs only after the closing call on
            // the protocol.
            if (field.b == (byte) 0) {
                protocol.f();
                struct.validate();
                return;
            }
            switch (field.c) {
                case (short) 0:
                    // Id 0 counts only when b is 2, the byte SUCCESS_FIELD_DESC is built with. A
                    // mismatched header goes to k.a like an unknown id, which leaves success and
                    // its isset bit untouched.
                    if (field.b == (byte) 2) {
                        struct.success = protocol.k();
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    k.a(protocol, field.b);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    public void write(h protocol, ISevenDaysService$commentOnSnapshot_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$commentOnSnapshot_result.STRUCT_DESC;
        protocol.a();
        // An unset success is left out entirely, so a reader sees no id 0 header and keeps its own
        // isset bit off.
        if (struct.isSetSuccess()) {
            protocol.a(ISevenDaysService$commentOnSnapshot_result.SUCCESS_FIELD_DESC);
            protocol.a(struct.success);
        }
        protocol.c();
        protocol.b();
    }
}

/*
 * Reads and writes a getRecentHotel result field by field, with a header in front of each field so
 * that unknown or mistyped fields can be skipped. read loops over headers until it meets one whose
 * b is 0. A header with c 0 and b 15 fills success by reading Hotel elements one after another,
 * and every other header is passed to k.a. write emits success only when it is non-null. read
 * calls validate after the loop, and write calls it before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRecentHotel_result$getRecentHotel_resultStandardScheme
        extends c<ISevenDaysService$getRecentHotel_result> {

    public void read(h iprot, ISevenDaysService$getRecentHotel_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            } else if (schemeField.c == (short) 0) {
                if (schemeField.b == (byte) 15) {
                    e list = iprot.i();
                    // The list is sized from list.b. Each Hotel reads its own data from iprot
                    // before the next one starts, so the elements keep their order.
                    struct.success = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        Hotel element = new Hotel();
                        element.read(iprot);
                        struct.success.add(element);
                    }
                    struct.setSuccessIsSet(true);
                } else {
                    // Field 0 with a b other than 15 is not read as a list. k.a gets the protocol
                    // and that byte instead.
                    k.a(iprot, schemeField.b);
                }
            } else {
                k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getRecentHotel_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$getRecentHotel_result.STRUCT_DESC;
        oprot.a();
        // A null success writes no field at all, so the read side leaves success null.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getRecentHotel_result.SUCCESS_FIELD_DESC);
            oprot.a(new e((byte) 12, struct.success.size()));
            for (Hotel hotel : struct.success) {
                hotel.write(oprot);
            }
        }
        oprot.c();
        oprot.b();
    }
}

/*
 * Reads and writes a getReservation2 result field by field on a protocol h. read takes field
 * headers from g() until one whose b byte is 0, then calls f() and validates; write validates
 * first, so an invalid success throws before anything is emitted.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getReservation2_result$getReservation2_resultStandardScheme extends c<ISevenDaysService$getReservation2_result> {
    ISevenDaysService$getReservation2_result$getReservation2_resultStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getReservation2_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b != (byte) 0) {
                switch (schemeField.c) {
                    case (short) 0:
                        // Only id 0 with the byte 12 that SUCCESS_FIELD_DESC also carries fills
                        // success; id 0 with another byte, or any other id, is passed to k.a and
                        // the loop goes on.
                        if (schemeField.b != (byte) 12) {
                            k.a(iprot, schemeField.b);
                            break;
                        }
                        struct.success = new Reservation2();
                        struct.success.read(iprot);
                        struct.setSuccessIsSet(true);
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                        break;
                }
            } else {
                iprot.f();
                struct.validate();
                return;
            }
        }
    }

    public void write(h oprot, ISevenDaysService$getReservation2_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$getReservation2_result.STRUCT_DESC;
        oprot.a();
        // A null success writes no field, so a reader leaves it null.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getReservation2_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

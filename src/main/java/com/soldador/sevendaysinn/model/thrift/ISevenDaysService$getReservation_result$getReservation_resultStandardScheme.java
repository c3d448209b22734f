/*
 * Converts a getReservation_result to and from the field-tagged protocol form. read loops over
 * field headers and fills success only when the id is 0 and b is 12; every other header goes to
 * k.a. After the loop it calls validate. write calls validate first and emits the success header
 * and body only when success is non-null, so a missing result leaves the struct with no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getReservation_result$getReservation_resultStandardScheme extends c<ISevenDaysService$getReservation_result> {

    public void read(h iprot, ISevenDaysService$getReservation_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A header whose b is 0 ends the loop; any other value keeps the loop reading.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0:
                    // If id 0 arrives with a b other than 12, control falls through to k.a below
                    // and success is left as it was.
                    if (schemeField.b == 12) {
                        struct.success = new Reservation();
                        struct.success.read(iprot);
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getReservation_result struct) throws j {
        // Validating before anything is emitted keeps an invalid result from being partly written.
        struct.validate();
        m_2 unused = ISevenDaysService$getReservation_result.STRUCT_DESC;
        oprot.a();
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getReservation_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

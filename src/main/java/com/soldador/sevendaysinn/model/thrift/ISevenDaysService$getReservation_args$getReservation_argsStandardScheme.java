/*
 * Converts a getReservation_args to and from the field-tagged protocol form. read loops over field
 * headers and fills request only when the id is 1 and b is 12; every other header goes to k.a.
 * After the loop it calls validate. write calls validate first and emits the request header and
 * body only when request is non-null, so an unset request is absent from the output.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getReservation_args$getReservation_argsStandardScheme extends c<ISevenDaysService$getReservation_args> {

    public void read(h iprot, ISevenDaysService$getReservation_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A header whose b is 0 ends the loop; any other value keeps the loop reading.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // If id 1 arrives with a b other than 12, control falls through to k.a below
                    // and request is left as it was.
                    if (schemeField.b == 12) {
                        struct.request = new ReservationRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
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
        // Validation runs only after every field is consumed, so a bad nested request surfaces
        // after the whole struct is read.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getReservation_args struct) throws j {
        // Validating before anything is emitted keeps an invalid request from being partly
        // written.
        struct.validate();
        m_2 unused = ISevenDaysService$getReservation_args.STRUCT_DESC;
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getReservation_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

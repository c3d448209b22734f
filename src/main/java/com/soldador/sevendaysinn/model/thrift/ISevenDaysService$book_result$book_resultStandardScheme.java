/*
 * Moves the result of a booking call between a book_result object and protocol h by field headers.
 * read loops over headers from iprot.g() until one has b equal to 0, then calls iprot.f() and
 * validates. write calls validate first and emits the success value only when it is non-null, so
 * an empty result produces no field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * * Scheme implementation for standard thrift serialization.
 *
 */
class ISevenDaysService$book_result$book_resultStandardScheme extends c<ISevenDaysService$book_result> {

    @Override
    public void read(h iprot, ISevenDaysService$book_result struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b != 0) {
                switch (schemeField.c) {
                    // Id 0 holds the success Reservation; a header with id 0 but b other than 12
                    // goes to k.a and leaves success unchanged.
                    case 0:
                        if (schemeField.b != 12) {
                            k.a(iprot, schemeField.b);
                            break;
                        } else {
                            struct.success = new Reservation();
                            struct.success.read(iprot);
                            struct.setSuccessIsSet(true);
                            break;
                        }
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

    @Override
    public void write(h oprot, ISevenDaysService$book_result struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$book_result.STRUCT_DESC;
        oprot.a();
        if (struct.success != null) {
            oprot.a(ISevenDaysService$book_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}

/*
 * Moves a book_args object to and from protocol h by field headers. read loops over headers from
 * iprot.g() until one has b equal to 0, then calls iprot.f() and validates the struct. write calls
 * validate before producing any output, and skips the request entirely when it is null.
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
class ISevenDaysService$book_args$book_argsStandardScheme extends c<ISevenDaysService$book_args> {

    @Override
    public void read(h iprot, ISevenDaysService$book_args struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b != 0) {
                switch (schemeField.c) {
                    case 1:
                        // A header with id 1 but b other than 12 does not match the request's
                        // declared type, so it goes to k.a like an unknown id and request stays as
                        // it was.
                        if (schemeField.b != 12) {
                            k.a(iprot, schemeField.b);
                            break;
                        } else {
                            struct.request = new BookingRequest();
                            struct.request.read(iprot);
                            struct.setRequestIsSet(true);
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
    public void write(h oprot, ISevenDaysService$book_args struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$book_args.STRUCT_DESC;
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$book_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}

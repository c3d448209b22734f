/*
 * Reads and writes getAdvertise_args field by field, matching each incoming field on its id and
 * its type code.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAdvertise_args$getAdvertise_argsStandardScheme extends c<ISevenDaysService$getAdvertise_args> {

    public void read(h iprot, ISevenDaysService$getAdvertise_args struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            // field type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: // REQUEST
                    // REQUEST becomes a fresh AdRequest only with type code 12, matching
                    // REQUEST_FIELD_DESC. A different type code, like an unknown field id, goes to
                    // k.a and the loop moves on to the next field.
                    if (schemeField.b == 12) {
                        struct.request = new AdRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        // Validation runs only after the whole struct is read, and write validates before emitting
        // anything.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getAdvertise_args struct) throws j {
        struct.validate();

        oprot.a();
        // An unset request is left out rather than written as null.
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getAdvertise_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}

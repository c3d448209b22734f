/*
 * Reads and writes the searchHourRoom argument struct field by field, with each field tagged by an
 * id and a type code. read loops over field headers until one has b equal to 0, then validates the
 * struct and returns. write validates first, then emits the request field only when it is
 * non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$searchHourRoom_args$searchHourRoom_argsStandardScheme extends c<ISevenDaysService$searchHourRoom_args> {
    public void read(h iprot, ISevenDaysService$searchHourRoom_args struct) throws j {
        iprot.e();

        while(true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                iprot.f();
                struct.validate();
                return;
            }

            switch (schemeField.c) {
                case 1:
                    // Field 1 is accepted only with type code 12. A field 1 carrying any other
                    // code goes to k.a like an unrecognised field, and request keeps its previous
                    // value.
                    if (schemeField.b == 12) {
                        struct.request = new SearchRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Ids other than 1 take the same k.a path as a mistyped field 1.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
    }

    public void write(h oprot, ISevenDaysService$searchHourRoom_args struct) throws j {
        struct.validate();
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$searchHourRoom_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }

        oprot.c();
        oprot.b();
    }
}

/*
 * Reads and writes the searchHourRoom result, whose only field, id 0, holds a list of Hotel
 * structs. read loops over field headers until one has b equal to 0, then validates. Field 0 with
 * type code 15 is read as a list header, followed by that many Hotel bodies, each parsed into a
 * fresh Hotel. write emits field 0 only when success is non-null, sending a header with element
 * code 12 and the list size before the elements.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$searchHourRoom_result$searchHourRoom_resultStandardScheme extends c<ISevenDaysService$searchHourRoom_result> {
    public void read(h iprot, ISevenDaysService$searchHourRoom_result struct) throws j {
        iprot.e();

        while(true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                iprot.f();
                struct.validate();
                return;
            }

            switch (schemeField.c) {
                case 0:
                    // Only code 15 is taken as the list; a field 0 of any other code, and any
                    // other id, goes to k.a and leaves success unchanged.
                    if (schemeField.b == 15) {
                        e _list12 = iprot.i();
                        // The list is presized with the incoming count. A negative count makes the
                        // ArrayList constructor throw IllegalArgumentException.
                        struct.success = new ArrayList(_list12.b);

                        // A count of 3 reads three Hotel structs in arrival order, so success
                        // keeps the sender's order.
                        for(int _i13 = 0; _i13 < _list12.b; ++_i13) {
                            Hotel _elem14 = new Hotel();
                            _elem14.read(iprot);
                            struct.success.add(_elem14);
                        }

                        struct.setSuccessIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
    }

    public void write(h oprot, ISevenDaysService$searchHourRoom_result struct) throws j {
        struct.validate();
        oprot.a();
        // An empty list is still written, with size 0, so the reader gets an empty list rather
        // than an unset field.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$searchHourRoom_result.SUCCESS_FIELD_DESC);
            oprot.a(new e((byte)12, struct.success.size()));
            Iterator<Hotel> iterator = struct.success.iterator();

            while(iterator.hasNext()) {
                Hotel _iter15 = iterator.next();
                _iter15.write(oprot);
            }
        }

        oprot.c();
        oprot.b();
    }
}

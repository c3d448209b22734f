/*
 * Reads and writes a searchForSpecials result field by field. It writes the success list under
 * field id 0 only when the list is non-null, and on reading it skips any field it does not
 * recognise.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$searchForSpecials_result$searchForSpecials_resultStandardScheme extends c<ISevenDaysService$searchForSpecials_result> {

    @Override
    public void read(h protocol, ISevenDaysService$searchForSpecials_result result) throws j {
        protocol.e();
        // Read fields until the stop marker (type 0)
        while (true) {
            d field = protocol.g();
            if (field.b == (byte) 0) {
                protocol.f();
                // Validation runs only after the stop marker, so a read that throws partway
                // through never reaches it.
                result.validate();
                return;
            }
            switch (field.c) {
                case 0:
                    // Field 0 must be a list; anything else is skipped
                    if (field.b != (byte) 15) {
                        k.a(protocol, field.b);
                        break;
                    }
                    e list = protocol.i();
                    // The count from the list header sizes the ArrayList up front and bounds the
                    // loop. A count of 0 still yields an empty, non-null list, so success reads
                    // back as set.
                    result.success = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        Hotel hotel = new Hotel();
                        hotel.read(protocol);
                        result.success.add(hotel);
                    }
                    result.setSuccessIsSet(true);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$searchForSpecials_result result) throws j {
        result.validate();
        protocol.a();
        if (result.success != null) {
            protocol.a(ISevenDaysService$searchForSpecials_result.SUCCESS_FIELD_DESC);
            // The size written here is what the reader's loop count comes from, so it must match
            // the number of Hotel writes that follow.
            protocol.a(new e((byte) 12, result.success.size()));
            for (Hotel hotel : result.success) {
                hotel.write(protocol);
            }
        }
        protocol.c();
        protocol.b();
    }
}

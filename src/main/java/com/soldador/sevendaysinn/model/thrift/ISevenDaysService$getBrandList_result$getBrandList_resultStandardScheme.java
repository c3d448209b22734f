/*
 * Reads and writes a getBrandList result field by field in a tagged layout. read loops over
 * incoming fields until one has type 0, fills success only from field id 0 with type 15, and
 * passes anything else to k.a. write emits the success field only when the list is non-null, so an
 * unset list stays unset after a round trip.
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

class ISevenDaysService$getBrandList_result$getBrandList_resultStandardScheme extends c<ISevenDaysService$getBrandList_result> {
    ISevenDaysService$getBrandList_result$getBrandList_resultStandardScheme() {
    }

    @Override
    public void read(h protocol, ISevenDaysService$getBrandList_result result) throws j {
        protocol.e();
        // Each pass reads one field header; the type byte is checked before the id, because type 0
        // ends the struct whatever the id.
        while (true) {
            d field = protocol.g();
            byte type = field.b;
            if (type == 0) {
                protocol.f();
                result.validate();
                return;
            }
            short id = field.c;
            // Any other id, or id 0 with a type other than 15, goes to k.a and leaves result
            // untouched, so unknown or mistyped fields do not change success.
            if (id != 0) {
                k.a(protocol, type);
            } else if (type == 15) {
                e list = protocol.i();
                // list.b is the element count and also sizes the ArrayList; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                result.success = new ArrayList(list.b);
                for (int i = 0; i < list.b; i++) {
                    BrandInfo brandInfo = new BrandInfo();
                    brandInfo.read(protocol);
                    result.success.add(brandInfo);
                }
                result.setSuccessIsSet(true);
            } else {
                k.a(protocol, type);
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$getBrandList_result result) throws j {
        result.validate();
        m_2 structDesc = ISevenDaysService$getBrandList_result.STRUCT_DESC;
        protocol.a();
        // A null list writes no field header at all. A non-null empty list writes a header with
        // count 0, which reads back as an empty list rather than null.
        if (result.success != null) {
            protocol.a(ISevenDaysService$getBrandList_result.SUCCESS_FIELD_DESC);
            // Elements are tagged with type 12 and the count from size(), and exactly that many
            // BrandInfo records follow, matching the list.b iterations of read.
            protocol.a(new e((byte) 12, result.success.size()));
            for (BrandInfo brandInfo : result.success) {
                brandInfo.write(protocol);
            }
        }
        protocol.c();
        protocol.b();
    }
}

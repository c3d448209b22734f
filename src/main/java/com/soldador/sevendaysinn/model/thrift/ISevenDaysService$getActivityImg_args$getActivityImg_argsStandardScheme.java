/*
 * Reads and writes the empty argument struct in field-by-field form. read calls e() and then takes
 * descriptors from g() until one has b equal to 0, passing each other descriptor to k.a. It then
 * calls f() and finally validate. write validates first, then calls a(), c() and b() with no field
 * in between.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getActivityImg_args$getActivityImg_argsStandardScheme extends c<ISevenDaysService$getActivityImg_args> {

    public void read(h iprot, ISevenDaysService$getActivityImg_args struct) throws j {
        iprot.e();

        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }

            // No fields are defined, so every incoming field is skipped
            k.a(iprot, schemeField.b);
        }

        iprot.f();
        // validate runs only after the loop and f() have returned, so if any earlier call throws,
        // it is not reached.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$getActivityImg_args struct) throws j {
        struct.validate();
        oprot.a();

        oprot.c();
        oprot.b();
    }

}

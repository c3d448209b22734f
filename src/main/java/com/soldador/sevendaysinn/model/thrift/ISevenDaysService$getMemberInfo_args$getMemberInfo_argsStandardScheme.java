/*
 * Encodes and decodes getMemberInfo_args, a struct with no fields, one field at a time.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getMemberInfo_args$getMemberInfo_argsStandardScheme
        extends c<ISevenDaysService$getMemberInfo_args> {
    public void read(h protocol, ISevenDaysService$getMemberInfo_args args)
            throws j {
        protocol.e();
        // No fields are defined, so every incoming field is skipped
        while (true) {
            d field = protocol.g();
            // A field whose type code b is 0 ends the loop; any other field is passed to k.a along
            // with its type code.
            if (field.b == 0) {
                break;
            }
            k.a(protocol, field.b);
        }

        protocol.f();

        args.validate();
    }

    public void write(h protocol, ISevenDaysService$getMemberInfo_args args)
            throws j {
        // Validation runs before anything is written, and no field writes sit between protocol.a()
        // and protocol.c().
        args.validate();

        protocol.a();

        protocol.c();
        protocol.b();
    }
}

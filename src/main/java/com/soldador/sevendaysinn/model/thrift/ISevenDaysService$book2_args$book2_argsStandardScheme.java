/*
 * Moves book2 arguments between a protocol and the args object. read walks field descriptors until
 * one whose b is 0, then calls f() and validate and returns. For id 1 with type 12, read builds a
 * new BookingRequest2 and has it read its own fields from the same protocol. Any other field goes
 * to k.a. write emits the request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$book2_args$book2_argsStandardScheme extends c<ISevenDaysService$book2_args>
{
    public void read(h protocol, ISevenDaysService$book2_args args) throws j
    {
        protocol.e();
        while(true)
        {
            d field = protocol.g();
            // Ending the struct and validating happen only on this path, which is the loop's sole
            // exit.
            if (field.b == 0)
            {
                protocol.f();
                args.validate();
                return;
            }
            switch (field.c)
            {
                default:
                    k.a(protocol, field.b);
                    break;

                case 1:
                    if (field.b == 12)
                    {
                        // A new object is created for each occurrence, so a repeated field 1
                        // replaces the earlier request instead of merging into it.
                        args.request = new BookingRequest2();
                        args.request.read(protocol);
                        args.setRequestIsSet(true);
                    } else
                    {
                        k.a(protocol, field.b);
                    }
                    break;
            }
        }
    }

    public void write(h protocol, ISevenDaysService$book2_args book2Args) throws j {
        book2Args.validate();
        m_2 structDesc = ISevenDaysService$book2_args.STRUCT_DESC;
        protocol.a();
        // A null request is left out entirely, so a reader of this output leaves args.request
        // untouched.
        if (book2Args.request != null) {
            protocol.a(ISevenDaysService$book2_args.REQUEST_FIELD_DESC);
            book2Args.request.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}

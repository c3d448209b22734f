/*
 * Converts getVoucher_args to and from the tagged field-by-field form. write emits the request
 * field only when it is non-null and lets the MemberInfoRequest write its own contents. read loops
 * over field headers until the stop marker, builds a new MemberInfoRequest for field id 1 when it
 * arrives as a struct, and passes every other field to k.a. validate is called before writing and
 * after reading.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getVoucher_args$getVoucher_argsStandardScheme extends c<ISevenDaysService$getVoucher_args>
{
    public void write(h protocol, ISevenDaysService$getVoucher_args args)
        throws j
    {
        args.validate();
        m_2 structDesc = ISevenDaysService$getVoucher_args.STRUCT_DESC;
        protocol.a();
        // A null request is left out, so the reader leaves request null.
        if (args.request != null)
        {
            protocol.a(ISevenDaysService$getVoucher_args.REQUEST_FIELD_DESC);
            args.request.write(protocol);
        }
        protocol.c();
        protocol.b();
    }

    public void read(h protocol, ISevenDaysService$getVoucher_args args)
        throws j
    {
        protocol.e();
        while (true)
        {
            d field = protocol.g();
            // type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            switch (field.c)
            {
            default: 
                k.a(protocol, field.b);
                break;
            case 1: 
                // type 12 is a struct
                if (field.b == 12)
                {
                    // A fresh MemberInfoRequest is built for each read, so any earlier request
                    // object in args is replaced, not filled in.
                    args.request = new MemberInfoRequest();
                    args.request.read(protocol);
                    args.setRequestIsSet(true);
                }
                else
                {
                    k.a(protocol, field.b);
                }
                break;
            }
        }
        protocol.f();
        args.validate();
    }
}

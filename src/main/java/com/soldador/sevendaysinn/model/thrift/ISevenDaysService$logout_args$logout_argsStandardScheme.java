/*
 * Reads and writes logout_args, which has no fields. read loops over descriptors from g() until
 * one whose b is 0, hands every other one to k.a with its type byte and stores nothing. write
 * validates and then only makes the calls around an empty body.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$logout_args$logout_argsStandardScheme extends c<ISevenDaysService$logout_args> {
    public void read(h iprot, ISevenDaysService$logout_args struct) throws j {
        iprot.e();

        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }

            switch (schemeField.c) {
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$logout_args struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$logout_args.STRUCT_DESC;
        oprot.a();
        oprot.c();
        oprot.b();
    }
}

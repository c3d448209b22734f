/*
 * Reads and writes the argument struct of getMemberAsset2, which declares no fields, in the
 * standard scheme that the struct's schemes map stores under the c key. read passes every incoming
 * field, whatever its id, to k.a with its b until a field whose b is 0 arrives, then calls f and
 * validate. write calls validate first, then a, c and b on the protocol.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsStandardScheme
        extends c<ISevenDaysService$getMemberAsset2_args> {
    public void read(h protocol,
                     ISevenDaysService$getMemberAsset2_args struct) throws j {
        protocol.e();
        while (true) {
            d schemeField;
            schemeField = protocol.g();
            // A b of 0 is the only way out of this loop.
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                default:
                    k.a(protocol,
                            schemeField.b);
                    break;
            }
        }
        protocol.f();
        struct.validate();
    }

    public void write(h protocol,
                      ISevenDaysService$getMemberAsset2_args struct)
            throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$getMemberAsset2_args.STRUCT_DESC;
        protocol.a();
        protocol.c();
        protocol.b();
    }
}

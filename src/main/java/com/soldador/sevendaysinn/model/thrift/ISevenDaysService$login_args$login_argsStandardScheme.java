/*
 * Reads and writes login_args field by field, with a header before each field. read loops over
 * headers, dispatching on the field id, until it meets a header whose type byte is 0; write emits
 * a non-null signature between the struct begin and end calls. Both run validate: read after the
 * last field, and write before anything is emitted.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$login_args$login_argsStandardScheme extends c<ISevenDaysService$login_args> {
    @Override
    public void read(h protocol, ISevenDaysService$login_args iSevenDaysService$login_args) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A type byte of 0 ends the struct, and validate runs only at that point, after every
            // field has been read.
            if (field.b == (byte) 0) {
                protocol.f();
                iSevenDaysService$login_args.validate();
                return;
            }
            switch (field.c) {
                case 1:
                    // An id of 1 with an unexpected type byte goes to k.a, just as unknown ids do,
                    // instead of being read as a Signature.
                    if (field.b != (byte) 12) {
                        k.a(protocol, field.b);
                        break;
                    }
                    // A fresh Signature is built each time, so a repeated field 1 replaces the
                    // earlier value.
                    iSevenDaysService$login_args.signature = new Signature();
                    iSevenDaysService$login_args.signature.read(protocol);
                    iSevenDaysService$login_args.setSignatureIsSet(true);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$login_args iSevenDaysService$login_args) throws j {
        iSevenDaysService$login_args.validate();
        m_2 structDesc = ISevenDaysService$login_args.STRUCT_DESC;
        protocol.a();
        // A null signature is left out entirely, and a reader then finds no field 1 and leaves the
        // field null.
        if (iSevenDaysService$login_args.signature != null) {
            protocol.a(ISevenDaysService$login_args.SIGNATURE_FIELD_DESC);
            iSevenDaysService$login_args.signature.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}

/*
 * Moves resetPassword_args through the standard scheme: read takes entries from iprot.g() until
 * one has b equal to 0, builds request from the entry whose c and b match the id 1 and type 12 of
 * REQUEST_FIELD_DESC, and hands every other entry to k.a, while write emits request only when it
 * is non-null. Read validates after the loop, write before emitting anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$resetPassword_args$resetPassword_argsStandardScheme extends c<ISevenDaysService$resetPassword_args> {
    public void read(h iprot, ISevenDaysService$resetPassword_args struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b == 0) break;
            switch (schemeField.c) {
            case 1:
                if (schemeField.b == 12) {
                    struct.request = new ModifyRequest();
                    struct.request.read(iprot);
                    // setRequestIsSet(true) leaves the freshly read request in place, since
                    // presence is judged by request being non-null.
                    struct.setRequestIsSet(true);
                } else {
                    k.a(iprot, schemeField.b);
                }
                break;
            default:
                k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$resetPassword_args struct) throws j
    {
        struct.validate();

        m_2 structDesc = ISevenDaysService$resetPassword_args.STRUCT_DESC;
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$resetPassword_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

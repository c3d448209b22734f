/*
 * Moves resetPassword_result through the standard scheme: read takes entries from iprot.g() until
 * one has b equal to 0, stores iprot.k() into success for the entry with c 0 and b 2, and hands
 * every other entry to k.a, while write emits SUCCESS_FIELD_DESC and success only when
 * isSetSuccess is true. Read validates after the loop, write before emitting.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$resetPassword_result$resetPassword_resultStandardScheme extends c<ISevenDaysService$resetPassword_result> {
    public void read(h iprot, ISevenDaysService$resetPassword_result struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b == 0) break;
            switch (schemeField.c) {
            case 0:
                if (schemeField.b == 2) {
                    struct.success = iprot.k();
                    // Presence is recorded through setSuccessIsSet(true); write later relies on
                    // isSetSuccess rather than on the stored value.
                    struct.setSuccessIsSet(true);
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

    public void write(h oprot, ISevenDaysService$resetPassword_result struct)
        throws j
    {
        struct.validate();

        m_2 structDesc = ISevenDaysService$resetPassword_result.STRUCT_DESC;
        oprot.a();
        if (struct.isSetSuccess()) {
            oprot.a(ISevenDaysService$resetPassword_result.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
        }
        oprot.c();
        oprot.b();
    }
}

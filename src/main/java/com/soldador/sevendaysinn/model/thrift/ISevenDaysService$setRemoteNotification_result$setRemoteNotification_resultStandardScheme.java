/*
 * Serializes the success field of setRemoteNotification_result one field at a time. read accepts
 * id 0 only with byte 2 and stops at a descriptor whose byte is 0. write sends the field only when
 * isSetSuccess holds. validate runs at the end of read and at the start of write.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardScheme extends c<ISevenDaysService$setRemoteNotification_result> {
    public void read(h iprot, ISevenDaysService$setRemoteNotification_result struct) throws j {
        iprot.e();
        while (true) {
            org.apache.thrift.c.d schemeField = iprot.g();
            // A descriptor whose byte b is 0 ends the loop, and every other descriptor is
            // dispatched on its id c.
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 0:
                    // Id 0 with any byte other than 2 goes to k.a, and success stays unset.
                    if (schemeField.b != (byte) 2) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    // setSuccessIsSet(true) must follow the assignment, because both write paths
                    // check isSetSuccess rather than the value itself.
                    struct.success = iprot.k();
                    struct.setSuccessIsSet(true);
                    break;
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$setRemoteNotification_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$setRemoteNotification_result.STRUCT_DESC;
        oprot.a();
        // An unset success produces no field, so a reader of this output leaves it unset.
        if (struct.isSetSuccess()) {
            oprot.a(ISevenDaysService$setRemoteNotification_result.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
        }
        oprot.c();
        oprot.b();
    }
}

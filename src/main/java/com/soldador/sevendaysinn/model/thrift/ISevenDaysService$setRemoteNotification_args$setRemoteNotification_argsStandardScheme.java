/*
 * Serializes the request field of setRemoteNotification_args one field at a time. read asks the
 * protocol for descriptors and switches on their short c, stopping when the byte b is 0. write
 * sends the request only when it is non-null. read runs validate after filling the struct, and
 * write runs it before sending anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardScheme extends c<ISevenDaysService$setRemoteNotification_args> {
    public void read(h iprot, ISevenDaysService$setRemoteNotification_args struct) throws j {
        iprot.e();
        while (true) {
            org.apache.thrift.c.d schemeField = iprot.g();
            // A descriptor whose byte b is 0 ends the loop, and every other descriptor is
            // dispatched on its id c.
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 1:
                    // Id 1 fills request only with byte 12, the pair that REQUEST_FIELD_DESC
                    // declares; with any other byte the value goes to k.a and request stays unset.
                    if (schemeField.b != (byte) 12) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    // A new RemoteNotificationRequest reads its own content from the same protocol
                    // before the loop takes the next descriptor.
                    struct.request = new RemoteNotificationRequest();
                    struct.request.read(iprot);
                    struct.setRequestIsSet(true);
                    break;
                default:
                    // Ids this struct does not declare are passed to k.a and are never stored.
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // validate runs once the closing call has returned, so it checks the complete request.
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$setRemoteNotification_args struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$setRemoteNotification_args.STRUCT_DESC;
        oprot.a();
        // A null request produces no field at all, so a reader of this output leaves request null.
        if (struct.request != null) {
            oprot.a(ISevenDaysService$setRemoteNotification_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
}

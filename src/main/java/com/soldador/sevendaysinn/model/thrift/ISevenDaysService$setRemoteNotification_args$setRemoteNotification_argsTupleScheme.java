/*
 * Serializes setRemoteNotification_args in a compact form: a one-bit BitSet records whether
 * request is set, and the request's content follows only when that bit is on. Nothing else marks
 * the field, so read and write must keep the same bit position and width.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleScheme extends d<ISevenDaysService$setRemoteNotification_args> {
    ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$setRemoteNotification_args struct) throws j {
        // The cast needs the protocol to be an n; any other h throws ClassCastException here.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest()) {
            struct.request.write(oprot);
        }
    }

    public void read(h prot, ISevenDaysService$setRemoteNotification_args struct) throws j {
        n iprot = (n) prot;
        // When bit 0 of the set read back is clear, nothing more is read and request is left
        // untouched.
        if (iprot.b(1).get(0)) {
            struct.request = new RemoteNotificationRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

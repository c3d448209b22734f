/*
 * Reads and writes getTimeFromServer_args through the h calls shown. Reading loops over the values
 * returned by g() until one has b equal to zero. Both directions call validate on the struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardScheme extends c<ISevenDaysService$getTimeFromServer_args> {
    ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardScheme() {
    }

    public void read(h iprot, ISevenDaysService$getTimeFromServer_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // Any nonzero b is handed to k.a and the loop continues. Only a b of zero leaves the
            // loop, calling f() and then validate before returning.
            if (schemeField.b != (byte) 0) {
                k.a(iprot, schemeField.b);
            } else {
                iprot.f();
                struct.validate();
                return;
            }
        }
    }

    public void write(h oprot, ISevenDaysService$getTimeFromServer_args struct) throws j {
        // validate runs before anything reaches oprot, and the three calls then follow in the
        // order a, c, b.
        struct.validate();
        oprot.a();
        oprot.c();
        oprot.b();
    }
}

/*
 * Encodes resetPassword_args compactly: write sends a one-bit BitSet whose bit 0 says whether
 * request is set, then request only when set, and read takes the same one-bit set first and builds
 * a ModifyRequest only if bit 0 is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$resetPassword_args$resetPassword_argsTupleScheme extends d<ISevenDaysService$resetPassword_args> {
    public void write(h prot, ISevenDaysService$resetPassword_args struct) throws j {
        // The protocol handed in must be an n, otherwise this cast throws ClassCastException.
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRequest()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetRequest())
            struct.request.write(oprot);
    }

    public void read(h prot, ISevenDaysService$resetPassword_args struct) throws j
    {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.request = new ModifyRequest();
            struct.request.read(iprot);
            struct.setRequestIsSet(true);
        }
    }
}

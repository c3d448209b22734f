/*
 * Encodes Startup_result as a one-bit presence set followed by success, written only when bit 0 is
 * on. read mirrors write step for step.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$Startup_result$Startup_resultTupleScheme extends d<ISevenDaysService$Startup_result> {

    @Override
	public void write(h prot, ISevenDaysService$Startup_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        // Width 1 must match iprot.b(1) in read so that both sides agree on a single presence bit.
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }

    @Override
	public void read(h prot, ISevenDaysService$Startup_result struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        // A clear bit leaves success untouched instead of resetting it to null.
        if (incoming.get(0)) {
            struct.success = new ServerInfo();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}

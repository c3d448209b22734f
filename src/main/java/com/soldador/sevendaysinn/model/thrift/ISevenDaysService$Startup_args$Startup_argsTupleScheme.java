/*
 * Encodes Startup_args compactly by writing a one-bit presence set first and then clientInfo only
 * when that bit is on. read takes the same steps in the same order, so the two methods must stay
 * mirrored.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$Startup_args$Startup_argsTupleScheme extends d<ISevenDaysService$Startup_args> {

    @Override
	public void write(h prot, ISevenDaysService$Startup_args struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetClientInfo()) {
            optionals.set(0);
        }
        // The width 1 given here must equal the 1 passed to iprot.b in read, or the presence bits
        // and the data after them fall out of step.
        oprot.a(optionals, 1);
        if (struct.isSetClientInfo()) {
            struct.clientInfo.write(oprot);
        }
    }

    @Override
	public void read(h prot, ISevenDaysService$Startup_args struct) throws j {
        n iprot = (n) prot;
        // When bit 0 is clear, clientInfo is not touched, so a reused struct keeps whatever value
        // it held before.
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            struct.clientInfo = new ClientInfo();
            struct.clientInfo.read(iprot);
            struct.setClientInfoIsSet(true);
        }
    }
}

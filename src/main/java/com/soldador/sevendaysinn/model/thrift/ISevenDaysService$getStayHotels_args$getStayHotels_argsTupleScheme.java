/*
 * Encodes the getStayHotels arguments in a compact form without field ids. write passes oprot.a a
 * BitSet whose bit 0 marks whether request is set, then writes the request only if it is. read
 * takes the bits back through iprot.b(1) and reads a new StayRequest only when bit 0 is on. Both
 * sides must keep this bit layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getStayHotels_args$getStayHotels_argsTupleScheme extends d<ISevenDaysService$getStayHotels_args> {

        @Override
        public void write(h prot, ISevenDaysService$getStayHotels_args struct) throws j {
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

        @Override
        public void read(h prot, ISevenDaysService$getStayHotels_args struct) throws j {
            n iprot = (n) prot;
            BitSet incoming = iprot.b(1);
            if (incoming.get(0)) {
                struct.request = new StayRequest();
                struct.request.read(iprot);
                struct.setRequestIsSet(true);
            }
        }
    }

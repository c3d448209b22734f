/*
 * Encodes getMemberReservations_args in tuple form: a one-bit BitSet says whether request is
 * present, and the request itself follows only when it is. read and write must keep that order,
 * bitset first and then the struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMemberReservations_args$getMemberReservations_argsTupleScheme extends d<ISevenDaysService$getMemberReservations_args> {
   public void read(h protocol, ISevenDaysService$getMemberReservations_args struct) throws j {
      // The cast requires an n protocol; any other protocol throws ClassCastException here.
      n tupleProtocol = (n)protocol;
      // Asks for a 1-bit set and reads request only when bit 0 is on; otherwise request is left
      // untouched.
      if(tupleProtocol.b(1).get(0)) {
         struct.request = new MemberInfoRequest();
         struct.request.read(tupleProtocol);
         struct.setRequestIsSet(true);
      }

   }

   public void write(h protocol, ISevenDaysService$getMemberReservations_args struct) throws j {
      n tupleProtocol = (n)protocol;
      // Bit 0 stands for request. With a request present the bit is set, so the reader sees get(0)
      // as true and reads the struct that follows.
      BitSet optionals = new BitSet();
      if(struct.isSetRequest()) {
         optionals.set(0);
      }

      // The width 1 passed here must match the 1 that read passes to b.
      tupleProtocol.a(optionals, 1);
      if(struct.isSetRequest()) {
         struct.request.write(tupleProtocol);
      }

   }
}

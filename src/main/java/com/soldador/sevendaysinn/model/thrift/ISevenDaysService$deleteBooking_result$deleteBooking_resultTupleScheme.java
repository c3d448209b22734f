/*
 * Writes the result struct positionally. A one-bit BitSet records whether success is set, and the
 * value follows only if it is. read mirrors that exact order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$deleteBooking_result$deleteBooking_resultTupleScheme extends d<ISevenDaysService$deleteBooking_result> {
   public void write(h prot, ISevenDaysService$deleteBooking_result struct) throws org.apache.thrift.j {
      // The cast requires the protocol to be an n; any other protocol throws ClassCastException
      // here.
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
         optionals.set(0);
      }

      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
         oprot.a(struct.success);
      }

   }

   public void read(h prot, ISevenDaysService$deleteBooking_result struct) throws org.apache.thrift.j {
      n iprot = (n)prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
         struct.success = iprot.k();
         struct.setSuccessIsSet(true);
      }

   }
}

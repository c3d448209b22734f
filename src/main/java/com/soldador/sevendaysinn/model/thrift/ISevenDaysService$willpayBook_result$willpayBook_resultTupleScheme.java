/*
 * Encodes willpayBook_result as a one-bit presence set, followed by the success value only when
 * that bit is set. read mirrors this order exactly, so both sides must treat bit 0 as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$willpayBook_result$willpayBook_resultTupleScheme extends d<ISevenDaysService$willpayBook_result> {
   public void write(h prot, ISevenDaysService$willpayBook_result struct) throws j {
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
         optionals.set(0);
      }

      // With success set the bit set is {0} and the value follows; with it null the set is empty
      // and nothing else is written.
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
         struct.success.write(oprot);
      }

   }

   public void read(h prot, ISevenDaysService$willpayBook_result struct) throws j {
      n iprot = (n)prot;
      // If bit 0 is clear, success is not touched, so any value already in struct stays.
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
         struct.success = new WillPayReturn();
         struct.success.read(iprot);
         struct.setSuccessIsSet(true);
      }

   }
}

/*
 * Reads and writes setFastPay_result in the form registered under org.apache.thrift.d.d. A one-bit
 * BitSet says whether success follows, and then comes the value itself. No field ids or end marker
 * are written, so reader and writer must agree on this fixed single-bit layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setFastPay_result$setFastPay_resultTupleScheme extends d<ISevenDaysService$setFastPay_result> {
   public void write(h prot, ISevenDaysService$setFastPay_result struct) throws org.apache.thrift.j {
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if(struct.isSetSuccess()) {
         optionals.set(0);
      }

      oprot.a(optionals, 1);
      if(struct.isSetSuccess()) {
         oprot.a(struct.success);
      }

   }

   public void read(h prot, ISevenDaysService$setFastPay_result struct) throws org.apache.thrift.j {
      n iprot = (n)prot;
      // Reads exactly one bit, matching the width 1 that write passes. If the bit is clear,
      // success and its isset bit keep their current values.
      BitSet incoming = iprot.b(1);
      if(incoming.get(0)) {
         struct.success = iprot.k();
         struct.setSuccessIsSet(true);
      }

   }
}

/*
 * Compact encoding of sendVerificationCode_result: a one-bit set says whether success is present,
 * and the value follows only when that bit is on, with no field headers and no validate call.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultTupleScheme extends d<ISevenDaysService$sendVerificationCode_result> {

    @Override
    public void write(h prot, ISevenDaysService$sendVerificationCode_result struct) throws org.apache.thrift.j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      // Width 1 and bit 0 for success match what read asks for; a set success of false still sends
      // its bit, so it stays distinct from no result.
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        oprot.a(struct.success);
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$sendVerificationCode_result struct) throws org.apache.thrift.j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.success = iprot.k();
        struct.setSuccessIsSet(true);
      }
    }
}

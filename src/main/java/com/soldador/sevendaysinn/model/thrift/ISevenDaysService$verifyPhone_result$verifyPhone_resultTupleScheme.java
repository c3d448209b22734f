/*
 * Writes a one-bit presence BitSet and then success only if it is set, and reads back in that same
 * order, so both sides must use this layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$verifyPhone_result$verifyPhone_resultTupleScheme extends d<ISevenDaysService$verifyPhone_result> {

    @Override
    public void write(h prot, ISevenDaysService$verifyPhone_result struct) throws org.apache.thrift.j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        oprot.a(struct.success);
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$verifyPhone_result struct) throws org.apache.thrift.j {
      n iprot = (n) prot;
      // The width 1 matches the writer; a clear bit 0 leaves success and its set flag untouched.
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.success = iprot.k();
        struct.setSuccessIsSet(true);
      }
    }
  }

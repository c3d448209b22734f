/*
 * Encodes pay_result compactly: first a one-bit set whose bit 0 marks a present success, then the
 * Payment only when it is present. read decodes in the same order. Unlike the standard scheme,
 * this read does not call validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$pay_result$pay_resultTupleScheme extends d<ISevenDaysService$pay_result> {

  @Override
  public void write(h prot, ISevenDaysService$pay_result struct) throws j {
    // Throws ClassCastException if prot is not an n.
    n oprot = (n) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      struct.success.write(oprot);
    }
  }

  @Override
  public void read(h prot, ISevenDaysService$pay_result struct) throws j {
    n iprot = (n) prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.success = new Payment();
      struct.success.read(iprot);
      struct.setSuccessIsSet(true);
    }
  }
}

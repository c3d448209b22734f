/*
 * Writes a one-bit presence set, with bit 0 for url, then url only when it is set. read consumes
 * the same bit and then the string, so both sides must keep this order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$viewDispatcher_args$viewDispatcher_argsTupleScheme extends d<ISevenDaysService$viewDispatcher_args> {

  @Override
  public void write(h prot, ISevenDaysService$viewDispatcher_args struct) throws j {
    // The cast means a protocol of any other type fails with ClassCastException.
    n oprot = (n) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetUrl()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetUrl()) {
      oprot.a(struct.url);
    }
  }

  @Override
  public void read(h prot, ISevenDaysService$viewDispatcher_args struct) throws j {
    n iprot = (n) prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.url = iprot.q();
      struct.setUrlIsSet(true);
    }
  }
}

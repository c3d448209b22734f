/*
 * Writes and reads the treasure arguments in compact form: a one-bit set whose bit 0 says whether
 * request follows, then request itself only when that bit is set. Both sides use a width of 1 and
 * the same bit order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getTreasure_args$getTreasure_argsTupleScheme extends d<ISevenDaysService$getTreasure_args> {

  public void write(h prot, ISevenDaysService$getTreasure_args struct) throws j {
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetRequest()) {
      optionals.set(0);
    }

    oprot.a(optionals, 1);
    if (struct.isSetRequest()) {
      struct.request.write(oprot);
    }

  }

  public void read(h prot, ISevenDaysService$getTreasure_args struct) throws j {
    n iprot = (n)prot;
    // The width 1 must equal the one written, or bit 0 would not line up with request.
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.request = new MemberInfoRequest();
      struct.request.read(iprot);
      struct.setRequestIsSet(true);
    }

  }
}

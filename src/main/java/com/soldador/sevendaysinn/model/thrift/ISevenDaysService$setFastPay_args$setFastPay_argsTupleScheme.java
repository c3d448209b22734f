/*
 * Encodes setFastPay_args as a presence BitSet followed by just the fields present, and decodes
 * them in the same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

@SuppressWarnings("all")
class ISevenDaysService$setFastPay_args$setFastPay_argsTupleScheme extends d<ISevenDaysService$setFastPay_args> {

    @Override
    public void write(h prot, ISevenDaysService$setFastPay_args struct) throws j {
      // The protocol must be an n, or this cast throws ClassCastException.
      n oprot = (n) prot;
      // Bit 0 stands for request; read tests the same bit, and the width 1 passed here must match
      // the 1 passed to iprot.b when reading.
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
    public void read(h prot, ISevenDaysService$setFastPay_args struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.request = new FastPayRequest();
        struct.request.read(iprot);
        struct.setRequestIsSet(true);
      }
    }
  }

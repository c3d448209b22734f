/*
 * Writes a one-bit presence BitSet and then the request only when it is set, and reads back in
 * that same order, so writer and reader must agree on this layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$verifyPhone_args$verifyPhone_argsTupleScheme extends d<ISevenDaysService$verifyPhone_args> {

    @Override
    public void write(h prot, ISevenDaysService$verifyPhone_args struct) throws j {
      n oprot = (n) prot;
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
    public void read(h prot, ISevenDaysService$verifyPhone_args struct) throws j {
      n iprot = (n) prot;
      // The width 1 here must match the 1 passed when writing; a clear bit 0 leaves request null.
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.request = new ModifyRequest();
        struct.request.read(iprot);
        struct.setRequestIsSet(true);
      }
    }
  }

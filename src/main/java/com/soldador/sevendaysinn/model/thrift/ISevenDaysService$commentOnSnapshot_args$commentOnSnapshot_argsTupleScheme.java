/*
 * Encodes commentOnSnapshot_args as a one-bit presence mask followed by the request only when bit
 * 0 is set, so write and read must keep the same bit order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsTupleScheme extends d<ISevenDaysService$commentOnSnapshot_args> {

    @Override
    public void write(h prot, ISevenDaysService$commentOnSnapshot_args struct) throws j {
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
    public void read(h prot, ISevenDaysService$commentOnSnapshot_args struct) throws j {
      n iprot = (n) prot;
      // Example: a null request writes an empty mask and nothing else; reading finds bit 0 clear
      // and leaves request untouched.
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.request = new SnapshotCommentRequest();
        struct.request.read(iprot);
        struct.setRequestIsSet(true);
      }
    }
  }

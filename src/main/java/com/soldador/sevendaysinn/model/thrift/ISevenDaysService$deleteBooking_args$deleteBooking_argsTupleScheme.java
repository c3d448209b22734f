/*
 * Encodes deleteBooking_args as a two-bit BitSet (bit 0 for innId, bit 1 for folioId), followed
 * only by the ints whose flags are set. read uses the same order: for example, when only folioId
 * is set, bit 0 is clear and innId keeps its value and unset flag. Unlike the standard read,
 * validate is not called. A protocol that is not an n throws ClassCastException at the cast.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$deleteBooking_args$deleteBooking_argsTupleScheme extends org.apache.thrift.d.d<ISevenDaysService$deleteBooking_args> {

  @Override
  public void write(org.apache.thrift.c.h prot, ISevenDaysService$deleteBooking_args struct) throws org.apache.thrift.j {
    org.apache.thrift.c.n oprot = (org.apache.thrift.c.n) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetInnId()) {
      optionals.set(0);
    }
    if (struct.isSetFolioId()) {
      optionals.set(1);
    }
    oprot.a(optionals, 2);
    if (struct.isSetInnId()) {
      oprot.a(struct.innId);
    }
    if (struct.isSetFolioId()) {
      oprot.a(struct.folioId);
    }
  }

  @Override
  public void read(org.apache.thrift.c.h prot, ISevenDaysService$deleteBooking_args struct) throws org.apache.thrift.j {
    org.apache.thrift.c.n iprot = (org.apache.thrift.c.n) prot;
    BitSet incoming = iprot.b(2);
    if (incoming.get(0)) {
      struct.innId = iprot.n();
      struct.setInnIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.folioId = iprot.n();
      struct.setFolioIdIsSet(true);
    }
  }
}

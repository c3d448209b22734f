/*
 * Encodes a RuleItemResult compactly. write first passes oprot.a a BitSet with one bit per set
 * field (bit 0 id through bit 3 remarks) and the count 4, then passes only the set values in that
 * order. read gets the bits back from iprot.b(4) and reads only the flagged values, in the same
 * order. Unlike the standard scheme, point and cheapPrice are left out when their bits are clear.
 * No field descriptors are sent, so both sides must agree on the order. A protocol that is not an
 * n fails the cast with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RuleItemResultTupleScheme extends d<RuleItemResult> {

  @Override
  public void write(h prot, RuleItemResult struct) throws j {
    n oprot = (n) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetId()) {
      optionals.set(0);
    }
    if (struct.isSetPoint()) {
      optionals.set(1);
    }
    if (struct.isSetCheapPrice()) {
      optionals.set(2);
    }
    if (struct.isSetRemarks()) {
      optionals.set(3);
    }
    oprot.a(optionals, 4);
    if (struct.isSetId()) {
      oprot.a(struct.id);
    }
    if (struct.isSetPoint()) {
      oprot.a(struct.point);
    }
    if (struct.isSetCheapPrice()) {
      oprot.a(struct.cheapPrice);
    }
    if (struct.isSetRemarks()) {
      oprot.a(struct.remarks);
    }
  }

  @Override
  public void read(h prot, RuleItemResult struct) throws j {
    n iprot = (n) prot;
    BitSet incoming = iprot.b(4);
    if (incoming.get(0)) {
      struct.id = iprot.q();
      struct.setIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.point = iprot.n();
      struct.setPointIsSet(true);
    }
    if (incoming.get(2)) {
      struct.cheapPrice = iprot.p();
      struct.setCheapPriceIsSet(true);
    }
    if (incoming.get(3)) {
      struct.remarks = iprot.q();
      struct.setRemarksIsSet(true);
    }
  }
}

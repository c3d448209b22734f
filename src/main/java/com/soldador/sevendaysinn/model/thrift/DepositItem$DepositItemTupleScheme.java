/*
 * Encodes a DepositItem compactly: write sends a three-bit mask of which fields are set, then only
 * those values in id order, and read takes the same three bits and reads just the flagged values.
 * Both sides must keep that order; for example, amount set, transTime unset and remark "x" gives
 * bits 0 and 2, then the amount, then "x".
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class DepositItem$DepositItemTupleScheme extends d<DepositItem>
{
  public void write(h prot, DepositItem struct)
    throws j
  {
    // The cast throws ClassCastException unless the protocol passed in is an n.
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetAmount()) {
      optionals.set(0);
    }
    if (struct.isSetTransTime()) {
      optionals.set(1);
    }
    if (struct.isSetRemark()) {
      optionals.set(2);
    }
    oprot.a(optionals, 3);
    if (struct.isSetAmount()) {
      oprot.a(struct.amount);
    }
    if (struct.isSetTransTime()) {
      oprot.a(struct.transTime);
    }
    if (struct.isSetRemark()) {
      oprot.a(struct.remark);
    }
  }

  public void read(h prot, DepositItem struct) throws j {
    n iprot = (n)prot;
    BitSet incoming = iprot.b(3);
    if (incoming.get(0)) {
      struct.amount = iprot.p();
      struct.setAmountIsSet(true);
    }
    if (incoming.get(1)) {
      struct.transTime = iprot.o();
      struct.setTransTimeIsSet(true);
    }
    if (incoming.get(2)) {
      struct.remark = iprot.q();
      struct.setRemarkIsSet(true);
    }
  }
}

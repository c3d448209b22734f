/*
 * Writes addOftenLivePeople_args compactly: first a one-bit presence mask, then the field only if
 * present. read consumes the mask and the field in that same order, so both sides must agree on
 * the bit count of 1.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsTupleScheme extends d<ISevenDaysService$addOftenLivePeople_args>
{
  public void write(h prot, ISevenDaysService$addOftenLivePeople_args struct)
    throws j
  {
    // Casting to n throws ClassCastException if any other protocol is passed in.
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetOftenLivePeople()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetOftenLivePeople())
      struct.oftenLivePeople.write(oprot);
  }

  public void read(h prot, ISevenDaysService$addOftenLivePeople_args struct)
    throws j
  {
    n iprot = (n)prot;
    BitSet incoming = iprot.b(1);
    // When bit 0 is clear, the field is left as it was; it is not reset to null.
    if (incoming.get(0)) {
      struct.oftenLivePeople = new OftenLivePeople();
      struct.oftenLivePeople.read(iprot);
      struct.setOftenLivePeopleIsSet(true);
    }
  }
}

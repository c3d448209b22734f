/*
 * Writes and reads delOftenLivePeople_args in tuple form: a one-bit set comes first, and bit 0
 * says whether oftenLivePeople follows. Read relies on that bit to decide whether to read the
 * nested value, so both sides must keep the bit count of 1 and the same bit order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsTupleScheme
  extends d<ISevenDaysService$delOftenLivePeople_args>
{
  @Override
  public void write(h protocol, ISevenDaysService$delOftenLivePeople_args args)
    throws j
  {
    // Requires the protocol to be an n; any other h makes this cast throw ClassCastException.
    n tupleProtocol = (n)protocol;
    // one bit per optional field, telling which ones follow
    BitSet optionals = new BitSet();
    if (args.isSetOftenLivePeople()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (args.isSetOftenLivePeople()) {
      args.oftenLivePeople.write(tupleProtocol);
    }
  }

  @Override
  public void read(h protocol, ISevenDaysService$delOftenLivePeople_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Reads back the single bit that write produced; a clear bit leaves oftenLivePeople untouched.
    BitSet optionals = tupleProtocol.b(1);
    if (optionals.get(0))
    {
      args.oftenLivePeople = new OftenLivePeople();
      args.oftenLivePeople.read(tupleProtocol);
      args.setOftenLivePeopleIsSet(true);
    }
  }
}

/*
 * Reads and writes searchForSpecials_args in tuple form: a one-bit set telling whether request is
 * present, then the request's own encoding only if it is. Both sides must keep this order and
 * width, because read decides from the bit whether a request follows.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$searchForSpecials_args$searchForSpecials_argsTupleScheme extends d<ISevenDaysService$searchForSpecials_args>
{
  public void read(h protocol, ISevenDaysService$searchForSpecials_args args)
    throws j
  {
    // The protocol must be an n, or this cast throws ClassCastException.
    n tupleProtocol = (n)protocol;
    // bit 0 tells whether request was written
    if (tupleProtocol.b(1).get(0))
    {
      // The nested request reads through the same tuple protocol, so it must have been written by
      // SearchRequest.write on a matching protocol.
      args.request = new SearchRequest();
      args.request.read(tupleProtocol);
      args.setRequestIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$searchForSpecials_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (args.isSetRequest())
      optionals.set(0);
    tupleProtocol.a(optionals, 1);
    if (args.isSetRequest())
      args.request.write(tupleProtocol);
  }
}

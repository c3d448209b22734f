/*
 * Compact form of search_args: a one-bit set saying whether a request is present comes first, then
 * the request itself, with no field ids. Reader and writer must agree on bit 0 and a width of 1.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$search_args$search_argsTupleScheme extends d<ISevenDaysService$search_args>
{
  public void read(h protocol, ISevenDaysService$search_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 of the one-bit set read from the stream tells whether a request follows.
    if (tupleProtocol.b(1).get(0))
    {
      args.request = new SearchRequest();
      args.request.read(tupleProtocol);
      args.setRequestIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$search_args args)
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

/*
 * Encodes getMyPoint arguments compactly, with no field descriptors. A one-bit BitSet records
 * whether request is present, and the request follows only when that bit is set, so both sides
 * must use this exact order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMyPoint_args$getMyPoint_argsTupleScheme
  extends d<ISevenDaysService$getMyPoint_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$getMyPoint_args args)
    throws j
  {
    n tuple = (n)protocol;
    // A clear bit skips the read entirely, and request keeps its previous value.
    if (tuple.b(1).get(0))
    {
      args.request = new MemberInfoRequest();
      args.request.read(tuple);
      args.setRequestIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getMyPoint_args args)
    throws j
  {
    n tuple = (n)protocol;
    BitSet optionals = new BitSet();
    if (args.isSetRequest()) {
      optionals.set(0);
    }
    tuple.a(optionals, 1);
    if (args.isSetRequest()) {
      args.request.write(tuple);
    }
  }
}

/*
 * Reads and writes the argument struct without field ids. A one-bit presence set comes first, and
 * the request body follows only when that bit is set, so both sides must agree on bit order and
 * width.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getHotelDetails_args$getHotelDetails_argsTupleScheme
  extends d<ISevenDaysService$getHotelDetails_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$getHotelDetails_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 stands for request. When it is clear, nothing is assigned here, so args keeps whatever
    // request it already held.
    if (tupleProtocol.b(1).get(0))
    {
      args.request = new HotelRequest();
      args.request.read(tupleProtocol);
      args.setRequestIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getHotelDetails_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (args.isSetRequest()) {
      optionals.set(0);
    }
    // Width 1 here matches the b(1) call on the read side. Changing only one of them would
    // misalign everything that follows.
    tupleProtocol.a(optionals, 1);
    if (args.isSetRequest()) {
      args.request.write(tupleProtocol);
    }
  }
}

/*
 * Compact reader and writer for the getReservation2 arguments. A one-bit presence set comes first,
 * followed by the request only when bit 0 is set. read must use the same order and width as write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getReservation2_args$getReservation2_argsTupleScheme
  extends d<ISevenDaysService$getReservation2_args>
{
  public void read(h protocol, ISevenDaysService$getReservation2_args args)
    throws j
  {
    n tuple = (n)protocol;
    // A cleared bit leaves request as it was before the call.
    if (tuple.b(1).get(0))
    {
      args.request = new ReservationRequest();
      args.request.read(tuple);
      args.setRequestIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getReservation2_args args)
    throws j
  {
    n tuple = (n)protocol;
    BitSet optionals = new BitSet();
    if (args.isSetRequest()) {
      optionals.set(0);
    }
    // Width 1 must match b(1) in read.
    tuple.a(optionals, 1);
    if (args.isSetRequest()) {
      args.request.write(tuple);
    }
  }
}

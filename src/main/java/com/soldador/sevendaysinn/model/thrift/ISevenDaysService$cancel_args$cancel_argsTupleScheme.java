/*
 * Reads and writes the cancel arguments without field ids or headers: a one-bit presence set, then
 * the nested request only when the bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$cancel_args$cancel_argsTupleScheme extends d<ISevenDaysService$cancel_args>
{
  @Override
  public void read(h protocol, ISevenDaysService$cancel_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // bit 0 marks whether request is present
    if (tupleProtocol.b(1).get(0))
    {
      // A new ReservationRequest receives the nested data on each read.
      args.request = new ReservationRequest();
      args.request.read(tupleProtocol);
      args.setRequestIsSet(true);
    }
  }

  @Override
  public void write(h protocol, ISevenDaysService$cancel_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet presentFields = new BitSet();
    // Presence on this path comes from isSetRequest, whereas the field-by-field write tests
    // request for null.
    if (args.isSetRequest())
      presentFields.set(0);
    tupleProtocol.a(presentFields, 1);
    if (args.isSetRequest())
      args.request.write(tupleProtocol);
  }
}

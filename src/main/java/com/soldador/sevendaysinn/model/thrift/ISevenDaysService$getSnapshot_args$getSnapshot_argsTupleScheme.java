/*
 * Encodes getSnapshot_args as a one-bit presence mask followed by the request only if it is
 * present. No field ids are written, so read must mirror the order of write exactly.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getSnapshot_args$getSnapshot_argsTupleScheme extends d<ISevenDaysService$getSnapshot_args>
{
  public void read(h protocol, ISevenDaysService$getSnapshot_args struct)
    throws j
  {
    // The cast to n throws ClassCastException for any other protocol type.
    if (((n)protocol).b(1).get(0))
    {
      struct.request = new MemberInfoRequest();
      struct.request.read(protocol);
      struct.setRequestIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$getSnapshot_args struct)
    throws j
  {
    BitSet optionals = new BitSet();
    if (struct.isSetRequest())
      optionals.set(0);
    ((n)protocol).a(optionals, 1);
    if (struct.isSetRequest())
      struct.request.write(protocol);
  }
}

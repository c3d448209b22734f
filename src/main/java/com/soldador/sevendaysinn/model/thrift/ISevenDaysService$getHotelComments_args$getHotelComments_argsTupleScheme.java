/*
 * Tuple encoding for the getHotelComments arguments: one presence bit for request, then, when it
 * is set, the request's own encoding. No field id or type is written, so reader and writer depend
 * on the same single-bit layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getHotelComments_args$getHotelComments_argsTupleScheme extends d<ISevenDaysService$getHotelComments_args>
{
  public void read(h prot, ISevenDaysService$getHotelComments_args struct)
    throws j
  {
    // The cast needs an n protocol, and a width of 1 matches the one bit write produces.
    BitSet incoming = ((n)prot).b(1);
    if (incoming.get(0))
    {
      struct.request = new HotelCommentRequest();
      // The request reads from the same protocol object that supplied the bit set.
      struct.request.read(prot);
      struct.setRequestIsSet(true);
    }
  }

  public void write(h prot, ISevenDaysService$getHotelComments_args struct)
    throws j
  {
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetRequest()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetRequest()) {
      struct.request.write(oprot);
    }
  }
}

/*
 * Reads and writes the result struct without field ids. A one-bit presence set is written first,
 * and the Hotel body follows only when bit 0 is set. The width 1 used by a and by b on the two
 * sides must stay equal.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getHotelDetails_result$getHotelDetails_resultTupleScheme
  extends d<ISevenDaysService$getHotelDetails_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getHotelDetails_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // When bit 0 is clear, nothing is assigned, so success keeps whatever value the result already
    // held.
    if (tupleProtocol.b(1).get(0))
    {
      result.success = new Hotel();
      result.success.read(tupleProtocol);
      result.setSuccessIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getHotelDetails_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (result.isSetSuccess()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (result.isSetSuccess()) {
      result.success.write(tupleProtocol);
    }
  }
}

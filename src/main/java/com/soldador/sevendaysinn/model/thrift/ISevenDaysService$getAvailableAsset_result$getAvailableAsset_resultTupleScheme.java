/*
 * Encodes the getAvailableAsset result in tuple form. A presence bit set of width 1 goes first,
 * and the Asset follows only when bit 0 is set. Read consumes the same layout, so both methods
 * must change together.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultTupleScheme
  extends d<ISevenDaysService$getAvailableAsset_result>
{
  public void read(h protocol, ISevenDaysService$getAvailableAsset_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Width 1 must match the write below; when bit 0 is clear, success is left untouched.
    if (tupleProtocol.b(1).get(0))
    {
      result.success = new Asset();
      result.success.read(tupleProtocol);
      result.setSuccessIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getAvailableAsset_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // bit 0 marks whether the success value is present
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

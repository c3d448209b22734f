/*
 * Serializes the updateOftenLivePeople result compactly: a one-bit presence set comes first, then
 * success only if that bit is set, with no per-field type or id. Both read and write cast the h to
 * n, so any other h fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultTupleScheme
  extends d<ISevenDaysService$updateOftenLivePeople_result>
{
  @Override
  public void read(h paramTProtocol, ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
    throws org.apache.thrift.j
  {
    n localn = (n)paramTProtocol;
    if (localn.b(1).get(0))
    {
      paramupdateOftenLivePeople_result.success = localn.k();
      paramupdateOftenLivePeople_result.setSuccessIsSet(true);
    }
  }
  
  @Override
  public void write(h paramTProtocol, ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
    throws org.apache.thrift.j
  {
    n localn = (n)paramTProtocol;
    BitSet localBitSet = new BitSet();
    if (paramupdateOftenLivePeople_result.isSetSuccess()) {
      localBitSet.set(0);
    }
    // Bit order and value order must match read. A set true gives bits {0} followed by true; an
    // unset result gives an empty set and nothing more.
    localn.a(localBitSet, 1);
    if (paramupdateOftenLivePeople_result.isSetSuccess()) {
      localn.a(paramupdateOftenLivePeople_result.success);
    }
  }
}

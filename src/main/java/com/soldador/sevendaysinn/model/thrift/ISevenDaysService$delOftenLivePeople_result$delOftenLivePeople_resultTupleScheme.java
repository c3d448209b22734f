/*
 * Writes and reads delOftenLivePeople_result in tuple form: a one-bit set comes first, and bit 0
 * says whether success follows. Read relies on that bit, so both sides must keep the bit count of
 * 1 and the same bit order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultTupleScheme
  extends d<ISevenDaysService$delOftenLivePeople_result>
{
  @Override
  public void write(h protocol, ISevenDaysService$delOftenLivePeople_result result)
    throws org.apache.thrift.j
  {
    // Requires an n protocol; any other h makes this cast throw ClassCastException.
    n tupleProtocol = (n)protocol;
    // one bit per optional field, telling which ones follow
    BitSet optionals = new BitSet();
    if (result.isSetSuccess()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (result.isSetSuccess()) {
      tupleProtocol.a(result.success);
    }
  }

  @Override
  public void read(h protocol, ISevenDaysService$delOftenLivePeople_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // If bit 0 is clear, success and its set flag stay as they were.
    BitSet optionals = tupleProtocol.b(1);
    if (optionals.get(0))
    {
      result.success = tupleProtocol.k();
      result.setSuccessIsSet(true);
    }
  }
}

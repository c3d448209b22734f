/*
 * Reads and writes the rebate result without field ids or headers: a one-bit presence set comes
 * first, then the value only if that bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$calculateRebate_result$calculateRebate_resultTupleScheme extends d<ISevenDaysService$calculateRebate_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$calculateRebate_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // bit 0 marks whether success is present
    if (tupleProtocol.b(1).get(0))
    {
      result.success = tupleProtocol.p();
      result.setSuccessIsSet(true);
    }
  }

  @Override
  public void write(h protocol, ISevenDaysService$calculateRebate_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    BitSet presentFields = new BitSet();
    if (result.isSetSuccess())
      presentFields.set(0);
    // The width 1 must match the b(1) on the read side, and the value must follow the bit set in
    // the same order, or the reader falls out of step.
    tupleProtocol.a(presentFields, 1);
    if (result.isSetSuccess())
      tupleProtocol.a(result.success);
  }
}

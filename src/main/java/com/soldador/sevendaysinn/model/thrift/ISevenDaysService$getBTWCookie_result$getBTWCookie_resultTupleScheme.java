/*
 * Writes getBTWCookie_result in compact form: a one-bit BitSet records whether success is set, and
 * success follows only when that bit is on. read must mirror write's bit count of 1 and its field
 * order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getBTWCookie_result$getBTWCookie_resultTupleScheme
  extends d<ISevenDaysService$getBTWCookie_result>
{
  public void read(h protocol, ISevenDaysService$getBTWCookie_result result)
    throws j
  {
    // The cast fails with ClassCastException unless the protocol is an n.
    n tupleProtocol = (n)protocol;
    BitSet bitSet = tupleProtocol.b(1);
    if (bitSet.get(0))
    {
      result.success = tupleProtocol.q();
      result.setSuccessIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getBTWCookie_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet bitSet = new BitSet();
    if (result.isSetSuccess()) {
      bitSet.set(0);
    }
    tupleProtocol.a(bitSet, 1);
    if (result.isSetSuccess()) {
      tupleProtocol.a(result.success);
    }
  }
}

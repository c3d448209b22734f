/*
 * Writes and reads a pay2 result in tuple form: a one-bit presence set, then the payment only when
 * that bit is on. Both methods cast the protocol to n, so any other protocol fails with
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$pay2_result$pay2_resultTupleScheme
  extends d<ISevenDaysService$pay2_result>
{
  public void write(h protocol, ISevenDaysService$pay2_result struct)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 means success is present, and the width 1 passed to a must match the 1 that read
    // passes to b. Example: a set success turns bit 0 on and the payment follows; a null success
    // sends only the cleared bit.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (struct.isSetSuccess()) {
      struct.success.write(tupleProtocol);
    }
  }
  
  public void read(h protocol, ISevenDaysService$pay2_result struct)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet incoming = tupleProtocol.b(1);
    // A cleared bit leaves success as it was; only a set bit creates and reads a new Payment.
    if (incoming.get(0))
    {
      struct.success = new Payment();
      struct.success.read(tupleProtocol);
      struct.setSuccessIsSet(true);
    }
  }
}

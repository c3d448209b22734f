/*
 * Compact form of signUp_result: a one-bit BitSet says whether success is present, and the
 * Credential follows only when that bit is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$signUp_result$signUp_resultTupleScheme extends d<ISevenDaysService$signUp_result>
{
  public void read(h protocol, ISevenDaysService$signUp_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    if (tupleProtocol.b(1).get(0))
    {
      result.success = new Credential();
      result.success.read(tupleProtocol);
      result.setSuccessIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$signUp_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (result.isSetSuccess())
      optionals.set(0);
    // The width 1 here must match the b(1) in read, which takes this bit before any Credential
    // data.
    tupleProtocol.a(optionals, 1);
    if (result.isSetSuccess())
      result.success.write(tupleProtocol);
  }
}

/*
 * Reads and writes a sendVerificationCodeNew_result in tuple form: a one-bit presence set comes
 * first, and the MsgInfo follows only when bit 0 is set, so reader and writer must agree on this
 * order and on the width of 1.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultTupleScheme
  extends d<ISevenDaysService$sendVerificationCodeNew_result>
{
  public void read(h protocol, ISevenDaysService$sendVerificationCodeNew_result result)
    throws j
  {
    n tuple = (n)protocol;
    // If bit 0 is clear, no struct follows and result.success is left as it was.
    BitSet present = tuple.b(1);
    if (present.get(0))
    {
      result.success = new MsgInfo();
      result.success.read(tuple);
      result.setSuccessIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$sendVerificationCodeNew_result result)
    throws j
  {
    n tuple = (n)protocol;
    BitSet present = new BitSet();
    if (result.isSetSuccess())
      present.set(0);
    // The bit set is written even when it is empty, because the reader always reads it first.
    tuple.a(present, 1);
    if (!result.isSetSuccess())
      return;
    result.success.write(tuple);
  }
}

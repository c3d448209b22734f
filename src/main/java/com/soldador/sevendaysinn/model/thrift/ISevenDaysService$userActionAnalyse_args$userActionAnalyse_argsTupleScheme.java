/*
 * Serializes the userActionAnalyse arguments compactly: a one-bit presence set, then userAction
 * only if bit 0 is set, with no field tags. The h is cast to n, so any other h fails with
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsTupleScheme
  extends d<ISevenDaysService$userActionAnalyse_args>
{
  @Override
  public void read(h paramTProtocol, ISevenDaysService$userActionAnalyse_args paramuserActionAnalyse_args)
    throws j
  {
    n localn = (n)paramTProtocol;
    if (localn.b(1).get(0))
    {
      paramuserActionAnalyse_args.userAction = localn.q();
      paramuserActionAnalyse_args.setUserActionIsSet(true);
    }
  }
  
  @Override
  public void write(h paramTProtocol, ISevenDaysService$userActionAnalyse_args paramuserActionAnalyse_args)
    throws j
  {
    n localn = (n)paramTProtocol;
    BitSet localBitSet = new BitSet();
    if (paramuserActionAnalyse_args.isSetUserAction()) {
      localBitSet.set(0);
    }
    // Read takes one bit and then the string, so this order must stay. An unset argument writes an
    // empty set and nothing else.
    localn.a(localBitSet, 1);
    if (paramuserActionAnalyse_args.isSetUserAction()) {
      localn.a(paramuserActionAnalyse_args.userAction);
    }
  }
}

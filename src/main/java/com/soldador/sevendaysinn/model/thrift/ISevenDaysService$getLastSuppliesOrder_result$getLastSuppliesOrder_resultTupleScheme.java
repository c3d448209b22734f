/*
 * Reads and writes a getLastSuppliesOrder result in a compact form. A one-bit `BitSet` comes first
 * and says whether `success` is present. When it is, an element count follows, and then each
 * `SuppliesOrder` in turn. `read` must consume items in the same order that `write` produces them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultTupleScheme
  extends d<ISevenDaysService$getLastSuppliesOrder_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getLastSuppliesOrder_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 is the only bit, and it is set exactly when the writer had a non-null `success`. If it
    // is clear, `success` stays untouched.
    if (tupleProtocol.b(1).get(0))
    {
      // element type 12 is a struct
      e list = new e((byte)12, tupleProtocol.n());
      result.success = new ArrayList<>(list.b);
      for (int i = 0; i < list.b; i++)
      {
        SuppliesOrder order = new SuppliesOrder();
        order.read(tupleProtocol);
        result.success.add(order);
      }
      result.setSuccessIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getLastSuppliesOrder_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet set = new BitSet();
    if (result.isSetSuccess()) {
      set.set(0);
    }
    // The bit set must be written before the list so that the reader can decide from it whether a
    // count follows.
    tupleProtocol.a(set, 1);
    if (result.isSetSuccess())
    {
      tupleProtocol.a(result.success.size());
      Iterator<SuppliesOrder> iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        SuppliesOrder order = iterator.next();
        order.write(tupleProtocol);
      }
    }
  }
}

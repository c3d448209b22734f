/*
 * Encodes the result compactly as a one-bit presence set and, when bit 0 is on, the list size
 * followed by each Advertise, with no field ids or list type code on the wire. Read must consume
 * exactly what write produced, in the same order.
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

class ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultTupleScheme extends d<ISevenDaysService$getPullDownAdvertise_result>
{
  /**
   * When the bit is clear, the existing success value is left as it was rather than cleared.
   */
  public void read(h protocol, ISevenDaysService$getPullDownAdvertise_result result)
    throws j
  {
    // bit 0 marks whether the success list was written
    if (((n)protocol).b(1).get(0))
    {
      // Type code 12 is supplied locally to match the code the standard writer puts in its list
      // header, since only the size was written.
      e list = new e((byte)12, ((n)protocol).n());
      result.success = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++)
      {
        Advertise advertise = new Advertise();
        advertise.read(protocol);
        result.success.add(advertise);
      }
      result.setSuccessIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$getPullDownAdvertise_result result)
    throws j
  {
    n tuple = (n)protocol;
    BitSet bitSet = new BitSet();
    if (result.isSetSuccess())
      bitSet.set(0);
    tuple.a(bitSet, 1);
    if (result.isSetSuccess())
    {
      tuple.a(result.success.size());
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        Advertise advertise = (Advertise)iterator.next();
        advertise.write(tuple);
      }
    }
  }
}

/*
 * Reads and writes the result in a compact layout with no per-field descriptors. A one-bit BitSet
 * records whether success is present. When the bit is set, the element count follows, then each
 * Reservation in order. Reader and writer must follow this same sequence, because nothing else in
 * the data marks where values begin.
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

class ISevenDaysService$getMemberReservations_result$getMemberReservations_resultTupleScheme
  extends d<ISevenDaysService$getMemberReservations_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getMemberReservations_result result)
    throws j
  {
    n tuple = (n)protocol;
    // Bit 0 alone decides whether a count and elements follow; when it is clear, success keeps
    // whatever value it already had.
    if (tuple.b(1).get(0))
    {
      e list = new e((byte)12, tuple.n());
      result.success = new ArrayList<>(list.b);
      for (int i = 0; i < list.b; i++)
      {
        Reservation reservation = new Reservation();
        reservation.read(tuple);
        result.success.add(reservation);
      }
      result.setSuccessIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getMemberReservations_result result)
    throws j
  {
    n tuple = (n)protocol;
    BitSet optionals = new BitSet();
    if (result.isSetSuccess()) {
      optionals.set(0);
    }
    // The presence bit goes first, so the reader can check it before expecting a count; for
    // example, an empty non-null list sets the bit and then writes count 0.
    tuple.a(optionals, 1);
    if (result.isSetSuccess())
    {
      tuple.a(result.success.size());
      Iterator<Reservation> iterator = result.success.iterator();
      while (iterator.hasNext()) {
        iterator.next().write(tuple);
      }
    }
  }
}

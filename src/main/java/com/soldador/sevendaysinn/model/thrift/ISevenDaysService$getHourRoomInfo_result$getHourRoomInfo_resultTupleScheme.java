/*
 * Compact encoding of the result struct. A one-bit presence set comes first, followed by the
 * success elements only when bit 0 is set. No field headers are written, so read and write must
 * agree on the bit order. read also assumes struct elements (12), because no list header carries
 * the element type.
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

class ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultTupleScheme
  extends d<ISevenDaysService$getHourRoomInfo_result>
{
  public void read(h protocol, ISevenDaysService$getHourRoomInfo_result result)
    throws j
  {
    // The cast needs the caller to pass an n; any other h throws ClassCastException here.
    n tupleProtocol = (n)protocol;
    // bit 0 tells whether success is present
    if (tupleProtocol.b(1).get(0))
    {
      // Only the element count comes from the stream. The list header is built locally with
      // element type 12 and that count.
      e list = new e((byte)12, tupleProtocol.n());
      result.success = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++)
      {
        HourRoomInfoResponse response = new HourRoomInfoResponse();
        response.read(tupleProtocol);
        result.success.add(response);
      }
      result.setSuccessIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getHourRoomInfo_result result)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet presentFields = new BitSet();
    if (result.isSetSuccess()) {
      presentFields.set(0);
    }
    tupleProtocol.a(presentFields, 1);
    if (result.isSetSuccess())
    {
      // The size is written bare to match the count read on the other side. An empty but non-null
      // list still sets bit 0 and writes a count of 0.
      tupleProtocol.a(result.success.size());
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        HourRoomInfoResponse response = (HourRoomInfoResponse)iterator.next();
        response.write(tupleProtocol);
      }
    }
  }
}

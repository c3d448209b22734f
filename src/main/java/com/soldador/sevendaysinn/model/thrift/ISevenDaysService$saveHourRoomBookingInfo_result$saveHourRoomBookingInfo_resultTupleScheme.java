/*
 * Reads and writes a saveHourRoomBookingInfo_result in tuple form: a one-bit set telling whether
 * success is present, then the value only if it is. read and write must keep this order and width
 * of 1, because read decides from the bit whether a value follows.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultTupleScheme extends d<ISevenDaysService$saveHourRoomBookingInfo_result>
{
  public void read(h protocol, ISevenDaysService$saveHourRoomBookingInfo_result result)
    throws org.apache.thrift.j
  {
    // The protocol must be an n; any other protocol makes this cast throw ClassCastException.
    n tupleProtocol = (n)protocol;
    // bit 0 tells whether success was written
    if (tupleProtocol.b(1).get(0))
    {
      result.success = tupleProtocol.k();
      result.setSuccessIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$saveHourRoomBookingInfo_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 is set only when success's flag is set, so an unset result writes only the bit set and
    // no value.
    BitSet optionals = new BitSet();
    if (result.isSetSuccess())
      optionals.set(0);
    tupleProtocol.a(optionals, 1);
    if (result.isSetSuccess())
      tupleProtocol.a(result.success);
  }
}

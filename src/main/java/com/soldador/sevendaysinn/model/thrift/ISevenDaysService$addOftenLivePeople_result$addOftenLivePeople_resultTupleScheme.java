/*
 * Reads and writes an addOftenLivePeople result in tuple form: a one-bit BitSet says whether
 * success follows, and then the value itself. No field ids are written, so read and write must
 * agree on the bit order and the width.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultTupleScheme extends d<ISevenDaysService$addOftenLivePeople_result>
{
  public void read(h protocol, ISevenDaysService$addOftenLivePeople_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // If bit 0 is clear, success and its isset bit keep whatever values the result already had.
    if (tupleProtocol.b(1).get(0))
    {
      result.success = tupleProtocol.k();
      result.setSuccessIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$addOftenLivePeople_result result)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // bit 0 marks whether success is present
    BitSet presentFields = new BitSet();
    if (result.isSetSuccess())
      presentFields.set(0);
    // Width 1 matches the single optional field; read asks b(1) for the same width.
    tupleProtocol.a(presentFields, 1);
    if (result.isSetSuccess())
      tupleProtocol.a(result.success);
  }
}

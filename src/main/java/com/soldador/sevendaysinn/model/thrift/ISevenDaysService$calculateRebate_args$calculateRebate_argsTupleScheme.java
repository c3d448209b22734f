/*
 * Encodes calculateRebate_args without field headers. A one-bit BitSet records whether
 * bookedRoomInfo is present, and the nested struct follows only when it is. read takes a one-bit
 * set back and reads the struct only when bit 0 is on, so writer and reader must agree on the bit
 * width and the field order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$calculateRebate_args$calculateRebate_argsTupleScheme extends d<ISevenDaysService$calculateRebate_args>
{
  @Override
  public void write(h prot, ISevenDaysService$calculateRebate_args struct)
    throws j
  {
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetBookedRoomInfo()) {
      optionals.set(0);
    }
    // The width of 1 matches the single optional field, and read asks for the same width.
    oprot.a(optionals, 1);
    if (struct.isSetBookedRoomInfo())
      struct.bookedRoomInfo.write(oprot);
  }

  @Override
  public void read(h prot, ISevenDaysService$calculateRebate_args struct)
    throws j
  {
    n iprot = (n)prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      struct.bookedRoomInfo = new BookedRoomInfo();
      struct.bookedRoomInfo.read(iprot);
      struct.setBookedRoomInfoIsSet(true);
    }
  }
}

/*
 * Reads and writes calculateRebate_args one field at a time, each field tagged with its id and a
 * type code. read loops over field headers until it meets type code 0. It fills bookedRoomInfo for
 * id 1 with type code 12, skips every other field through k.a, and calls validate at the end.
 * write calls validate first and emits bookedRoomInfo only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$calculateRebate_args$calculateRebate_argsStandardScheme extends c<ISevenDaysService$calculateRebate_args>
{
  @Override
  public void read(h iprot, ISevenDaysService$calculateRebate_args struct) throws j
  {
    iprot.e();
    while (true) {
      d schemeField = iprot.g();
      if (schemeField.b == 0)
        break;
      switch (schemeField.c) {
      case 1:
        // A field with id 1 but a type code other than 12 is skipped, not read, so bookedRoomInfo
        // stays as it was.
        if (schemeField.b == 12) {
          struct.bookedRoomInfo = new BookedRoomInfo();
          struct.bookedRoomInfo.read(iprot);
          struct.setBookedRoomInfoIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      default:
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    struct.validate();
  }

  @Override
  public void write(h oprot, ISevenDaysService$calculateRebate_args struct)
    throws j
  {
    struct.validate();

    m_2 structDesc = ISevenDaysService$calculateRebate_args.STRUCT_DESC;
    oprot.a();
    // Null means unset, so no field header is written and a reader leaves bookedRoomInfo null.
    if (struct.bookedRoomInfo != null) {
      oprot.a(ISevenDaysService$calculateRebate_args.BOOKED_ROOM_INFO_FIELD_DESC);
      struct.bookedRoomInfo.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}

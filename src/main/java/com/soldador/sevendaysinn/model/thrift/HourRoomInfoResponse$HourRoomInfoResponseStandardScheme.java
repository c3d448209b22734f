/*
 * Converts a HourRoomInfoResponse to and from a run of per-field entries, each tagged with a field
 * id and a type code. read loops over incoming entries, stores each one whose id and type code
 * match a known field, marks that field present, and calls validate at the end. write calls
 * validate first, then emits all eight numeric fields in id order, and adds the name only when it
 * is non-null. HourRoomInfoResponse.read and write reach this class through the standard factory
 * registered in that class's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class HourRoomInfoResponse$HourRoomInfoResponseStandardScheme extends c<HourRoomInfoResponse>
{
  public void read(h iprot, HourRoomInfoResponse struct)
    throws j
  {
    iprot.e();
    while (true)
    {
      // Each pass takes one entry header: schemeField.b is its type code and schemeField.c is the
      // id matched against 1–9, the same ids used by the field descriptors and _Fields.
      d schemeField = iprot.g();
      // A type code of 0 ends the loop; any other code is handled by the switch below.
      if (schemeField.b == 0) {
        break;
      }
      // A value is stored only when its type code equals the one in that field's descriptor: 8 for
      // the int fields, 10 for dtEndOfDay, 4 for dHourRate, 11 for roomTypeName. A mismatched
      // code, or an id outside 1–9 such as 12, is passed with its type code to k.a, so struct is
      // not changed for that entry.
      switch (schemeField.c)
      {
      case 1:
        if (schemeField.b == 8) {
          struct.nBrandID = iprot.n();
          struct.setNBrandIDIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 2:
        if (schemeField.b == 8) {
          struct.nCityID = iprot.n();
          struct.setNCityIDIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 3:
        if (schemeField.b == 8) {
          struct.nChainID = iprot.n();
          struct.setNChainIDIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 4:
        if (schemeField.b == 10) {
          struct.dtEndOfDay = iprot.o();
          struct.setDtEndOfDayIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 5:
        if (schemeField.b == 8) {
          struct.nRoomTypeID = iprot.n();
          struct.setNRoomTypeIDIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 6:
        if (schemeField.b == 4) {
          struct.dHourRate = iprot.p();
          struct.setDHourRateIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 7:
        if (schemeField.b == 8) {
          struct.nRoomRateType = iprot.n();
          struct.setNRoomRateTypeIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 8:
        if (schemeField.b == 8) {
          struct.nLifeTime = iprot.n();
          struct.setNLifeTimeIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 9:
        if (schemeField.b == 11) {
          struct.roomTypeName = iprot.q();
          struct.setRoomTypeNameIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      default:
        k.a(iprot, schemeField.b);
      }
    }
    // Fields that never arrive are not reset here, so a reused struct keeps its old values and
    // isset bits for them; call clear before reading to start from an empty record.
    iprot.f();
    struct.validate();
  }

  public void write(h oprot, HourRoomInfoResponse struct)
    throws j
  {
    struct.validate();

    oprot.a();
    // The eight numeric fields are written whatever their isset bits say, so an unset or cleared
    // field goes out as its current value (0 after clear), and each descriptor is passed just
    // before its value.
    oprot.a(HourRoomInfoResponse.N_BRAND_ID_FIELD_DESC);
    oprot.a(struct.nBrandID);
    oprot.a(HourRoomInfoResponse.N_CITY_ID_FIELD_DESC);
    oprot.a(struct.nCityID);
    oprot.a(HourRoomInfoResponse.N_CHAIN_ID_FIELD_DESC);
    oprot.a(struct.nChainID);
    oprot.a(HourRoomInfoResponse.DT_END_OF_DAY_FIELD_DESC);
    oprot.a(struct.dtEndOfDay);
    oprot.a(HourRoomInfoResponse.N_ROOM_TYPE_ID_FIELD_DESC);
    oprot.a(struct.nRoomTypeID);
    oprot.a(HourRoomInfoResponse.D_HOUR_RATE_FIELD_DESC);
    oprot.a(struct.dHourRate);
    oprot.a(HourRoomInfoResponse.N_ROOM_RATE_TYPE_FIELD_DESC);
    oprot.a(struct.nRoomRateType);
    oprot.a(HourRoomInfoResponse.N_LIFE_TIME_FIELD_DESC);
    oprot.a(struct.nLifeTime);
    // Only the name can be skipped, because its presence is tracked by being non-null rather than
    // by a bit.
    if (struct.roomTypeName != null) {
      oprot.a(HourRoomInfoResponse.ROOM_TYPE_NAME_FIELD_DESC);
      oprot.a(struct.roomTypeName);
    }
    oprot.c();
    oprot.b();
  }
}

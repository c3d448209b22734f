/*
 * Encodes a HourRoomInfoResponse compactly. write first sends a nine-bit presence set, with bit i
 * standing for field id i+1, and then only the values of the set fields in id order. read takes
 * the nine bits back and reads exactly those values in the same order. No field ids or type codes
 * are sent with the values, so both sides must agree on bit positions, order and the width 9.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class HourRoomInfoResponse$HourRoomInfoResponseTupleScheme extends d<HourRoomInfoResponse>
{
  public void write(h prot, HourRoomInfoResponse struct)
    throws j
  {
    // The protocol must be an n; any other h makes this cast throw ClassCastException.
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetNBrandID()) {
      optionals.set(0);
    }
    if (struct.isSetNCityID()) {
      optionals.set(1);
    }
    if (struct.isSetNChainID()) {
      optionals.set(2);
    }
    if (struct.isSetDtEndOfDay()) {
      optionals.set(3);
    }
    if (struct.isSetNRoomTypeID()) {
      optionals.set(4);
    }
    if (struct.isSetDHourRate()) {
      optionals.set(5);
    }
    if (struct.isSetNRoomRateType()) {
      optionals.set(6);
    }
    if (struct.isSetNLifeTime()) {
      optionals.set(7);
    }
    if (struct.isSetRoomTypeName()) {
      optionals.set(8);
    }
    // Example: with only nCityID and roomTypeName set, bits 1 and 8 are on, and the bit set is
    // followed by one int and one string.
    oprot.a(optionals, 9);
    // Unlike the standard scheme, numeric fields whose bit is clear are left out here, so a 0 that
    // was never set is not sent.
    if (struct.isSetNBrandID()) {
      oprot.a(struct.nBrandID);
    }
    if (struct.isSetNCityID()) {
      oprot.a(struct.nCityID);
    }
    if (struct.isSetNChainID()) {
      oprot.a(struct.nChainID);
    }
    if (struct.isSetDtEndOfDay()) {
      oprot.a(struct.dtEndOfDay);
    }
    if (struct.isSetNRoomTypeID()) {
      oprot.a(struct.nRoomTypeID);
    }
    if (struct.isSetDHourRate()) {
      oprot.a(struct.dHourRate);
    }
    if (struct.isSetNRoomRateType()) {
      oprot.a(struct.nRoomRateType);
    }
    if (struct.isSetNLifeTime()) {
      oprot.a(struct.nLifeTime);
    }
    if (struct.isSetRoomTypeName())
      oprot.a(struct.roomTypeName);
  }

  public void read(h prot, HourRoomInfoResponse struct)
    throws j
  {
    n iprot = (n)prot;
    // A field whose bit is off is left untouched, not reset, and no validate call follows the
    // reads.
    BitSet incoming = iprot.b(9);
    if (incoming.get(0)) {
      struct.nBrandID = iprot.n();
      struct.setNBrandIDIsSet(true);
    }
    if (incoming.get(1)) {
      struct.nCityID = iprot.n();
      struct.setNCityIDIsSet(true);
    }
    if (incoming.get(2)) {
      struct.nChainID = iprot.n();
      struct.setNChainIDIsSet(true);
    }
    if (incoming.get(3)) {
      struct.dtEndOfDay = iprot.o();
      struct.setDtEndOfDayIsSet(true);
    }
    if (incoming.get(4)) {
      struct.nRoomTypeID = iprot.n();
      struct.setNRoomTypeIDIsSet(true);
    }
    if (incoming.get(5)) {
      struct.dHourRate = iprot.p();
      struct.setDHourRateIsSet(true);
    }
    if (incoming.get(6)) {
      struct.nRoomRateType = iprot.n();
      struct.setNRoomRateTypeIsSet(true);
    }
    if (incoming.get(7)) {
      struct.nLifeTime = iprot.n();
      struct.setNLifeTimeIsSet(true);
    }
    if (incoming.get(8)) {
      struct.roomTypeName = iprot.q();
      struct.setRoomTypeNameIsSet(true);
    }
  }
}

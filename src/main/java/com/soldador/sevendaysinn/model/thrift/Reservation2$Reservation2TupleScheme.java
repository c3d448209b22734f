/*
 * Encodes a Reservation2 onto the prot argument, cast to n, and rebuilds one from it, using a
 * presence bitset in place of per-field headers. write first sets one bit for each field whose
 * isSet check passes and hands that 36-wide bitset over, then emits only the set fields' values in
 * the same fixed order. read takes a 36-wide bitset back and consumes values in that identical
 * order. The two methods share no state, but they must agree exactly on bit positions, field order
 * and the kind of each value, or every value after the first mismatch lands in the wrong field.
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

class Reservation2$Reservation2TupleScheme extends d<Reservation2> {
   /**
    * Two passes run over the same isSet checks: the first records presence and the second emits
    * values, so both passes see the same fields only if the struct is not changed in between. For
    * example, with only reservationId and hotelName set, bits 0 and 5 are set and exactly two
    * values follow the bitset, reservationId then hotelName.
    */
   public void write(h prot, Reservation2 struct) throws j {
      n oprot = (n)prot;
      // Bit indices are positions in this scheme, not the field ids from Reservation2$_Fields:
      // marketId is bit 2 here but id 25 there. The bit order follows that enum's declaration
      // order.
      BitSet optionals = new BitSet();
      if(struct.isSetReservationId()) {
         optionals.set(0);
      }

      if(struct.isSetStatus()) {
         optionals.set(1);
      }

      if(struct.isSetMarketId()) {
         optionals.set(2);
      }

      if(struct.isSetReturnCode()) {
         optionals.set(3);
      }

      if(struct.isSetHotelId()) {
         optionals.set(4);
      }

      if(struct.isSetHotelName()) {
         optionals.set(5);
      }

      if(struct.isSetHotelAddress()) {
         optionals.set(6);
      }

      if(struct.isSetHotelPhone()) {
         optionals.set(7);
      }

      if(struct.isSetHotelPhoneList()) {
         optionals.set(8);
      }

      if(struct.isSetLatitude()) {
         optionals.set(9);
      }

      if(struct.isSetLongitude()) {
         optionals.set(10);
      }

      if(struct.isSetCheckinTime()) {
         optionals.set(11);
      }

      if(struct.isSetCheckoutTime()) {
         optionals.set(12);
      }

      if(struct.isSetRoomId()) {
         optionals.set(13);
      }

      if(struct.isSetRoomName()) {
         optionals.set(14);
      }

      if(struct.isSetRoomNumber()) {
         optionals.set(15);
      }

      if(struct.isSetGuest()) {
         optionals.set(16);
      }

      if(struct.isSetContactName()) {
         optionals.set(17);
      }

      if(struct.isSetContactPhone()) {
         optionals.set(18);
      }

      if(struct.isSetSuppliesOrder()) {
         optionals.set(19);
      }

      if(struct.isSetDailyPrice()) {
         optionals.set(20);
      }

      if(struct.isSetRoomPrice()) {
         optionals.set(21);
      }

      if(struct.isSetGoodPrice()) {
         optionals.set(22);
      }

      if(struct.isSetTotalPrice()) {
         optionals.set(23);
      }

      if(struct.isSetTotalPoint()) {
         optionals.set(24);
      }

      if(struct.isSetPaymentStatus()) {
         optionals.set(25);
      }

      if(struct.isSetWithRefundCoupon_DEPRECATED()) {
         optionals.set(26);
      }

      if(struct.isSetHasUsedRefundCoupon()) {
         optionals.set(27);
      }

      if(struct.isSetUseRefundCouponDesc()) {
         optionals.set(28);
      }

      if(struct.isSetCancelable()) {
         optionals.set(29);
      }

      if(struct.isSetKeepOnLatestTime()) {
         optionals.set(30);
      }

      if(struct.isSetSplitId()) {
         optionals.set(31);
      }

      if(struct.isSetCancelMessage()) {
         optionals.set(32);
      }

      if(struct.isSetActualCheckoutDate()) {
         optionals.set(33);
      }

      if(struct.isSetBrandId()) {
         optionals.set(34);
      }

      if(struct.isSetOtherPrice()) {
         optionals.set(35);
      }

      // The width 36 covers bits 0 through 35 and must equal the width read passes to iprot.b. A
      // new field needs the next free bit at the end and a matching step in both methods, so that
      // existing positions stay stable.
      oprot.a(optionals, 36);
      if(struct.isSetReservationId()) {
         oprot.a(struct.reservationId);
      }

      if(struct.isSetStatus()) {
         oprot.a(struct.status);
      }

      if(struct.isSetMarketId()) {
         oprot.a(struct.marketId);
      }

      if(struct.isSetReturnCode()) {
         oprot.a(struct.returnCode);
      }

      if(struct.isSetHotelId()) {
         oprot.a(struct.hotelId);
      }

      if(struct.isSetHotelName()) {
         oprot.a(struct.hotelName);
      }

      if(struct.isSetHotelAddress()) {
         oprot.a(struct.hotelAddress);
      }

      if(struct.isSetHotelPhone()) {
         oprot.a(struct.hotelPhone);
      }

      // Lists go out as their size followed by each element in iteration order. An empty but set
      // list still sets bit 8 and writes a size of 0, which read turns into an empty ArrayList
      // rather than leaving the field unset.
      if(struct.isSetHotelPhoneList()) {
         oprot.a(struct.hotelPhoneList.size());
         Iterator iter = struct.hotelPhoneList.iterator();

         while(iter.hasNext()) {
            String _iter24 = (String)iter.next();
            oprot.a(_iter24);
         }
      }

      if(struct.isSetLatitude()) {
         oprot.a(struct.latitude);
      }

      if(struct.isSetLongitude()) {
         oprot.a(struct.longitude);
      }

      if(struct.isSetCheckinTime()) {
         oprot.a(struct.checkinTime);
      }

      if(struct.isSetCheckoutTime()) {
         oprot.a(struct.checkoutTime);
      }

      if(struct.isSetRoomId()) {
         oprot.a(struct.roomId);
      }

      if(struct.isSetRoomName()) {
         oprot.a(struct.roomName);
      }

      if(struct.isSetRoomNumber()) {
         oprot.a(struct.roomNumber);
      }

      if(struct.isSetGuest()) {
         oprot.a(struct.guest.size());
         Iterator iter = struct.guest.iterator();

         while(iter.hasNext()) {
            String _iter25 = (String)iter.next();
            oprot.a(_iter25);
         }
      }

      if(struct.isSetContactName()) {
         oprot.a(struct.contactName);
      }

      if(struct.isSetContactPhone()) {
         oprot.a(struct.contactPhone);
      }

      Iterator iter;
      if(struct.isSetSuppliesOrder()) {
         oprot.a(struct.suppliesOrder.size());
         iter = struct.suppliesOrder.iterator();

         // Each SuppliesOrder writes its own fields onto oprot, so its nested layout must match
         // what SuppliesOrder.read consumes in the read method below.
         while(iter.hasNext()) {
            SuppliesOrder _iter26 = (SuppliesOrder)iter.next();
            _iter26.write(oprot);
         }
      }

      if(struct.isSetDailyPrice()) {
         oprot.a(struct.dailyPrice.size());
         iter = struct.dailyPrice.iterator();

         while(iter.hasNext()) {
            // Unboxing with doubleValue means a null element throws NullPointerException part-way
            // through, after earlier values have already been passed on.
            Double _iter27 = (Double)iter.next();
            oprot.a(_iter27.doubleValue());
         }
      }

      if(struct.isSetRoomPrice()) {
         oprot.a(struct.roomPrice);
      }

      if(struct.isSetGoodPrice()) {
         oprot.a(struct.goodPrice);
      }

      if(struct.isSetTotalPrice()) {
         oprot.a(struct.totalPrice);
      }

      if(struct.isSetTotalPoint()) {
         oprot.a(struct.totalPoint);
      }

      if(struct.isSetPaymentStatus()) {
         oprot.a(struct.paymentStatus);
      }

      // The deprecated flag keeps bit 26 and its slot in the value order; dropping it from only
      // one of the two methods would shift every later field.
      if(struct.isSetWithRefundCoupon_DEPRECATED()) {
         oprot.a(struct.withRefundCoupon_DEPRECATED);
      }

      if(struct.isSetHasUsedRefundCoupon()) {
         oprot.a(struct.hasUsedRefundCoupon);
      }

      if(struct.isSetUseRefundCouponDesc()) {
         oprot.a(struct.useRefundCouponDesc);
      }

      if(struct.isSetCancelable()) {
         oprot.a(struct.cancelable);
      }

      if(struct.isSetKeepOnLatestTime()) {
         oprot.a(struct.keepOnLatestTime);
      }

      if(struct.isSetSplitId()) {
         oprot.a(struct.splitId.size());
         iter = struct.splitId.iterator();

         while(iter.hasNext()) {
            // As with dailyPrice, a null Long element throws NullPointerException on unboxing.
            Long _iter28 = (Long)iter.next();
            oprot.a(_iter28.longValue());
         }
      }

      if(struct.isSetCancelMessage()) {
         oprot.a(struct.cancelMessage);
      }

      if(struct.isSetActualCheckoutDate()) {
         oprot.a(struct.actualCheckoutDate);
      }

      if(struct.isSetBrandId()) {
         oprot.a(struct.brandId);
      }

      if(struct.isSetOtherPrice()) {
         oprot.a(struct.otherPrice);
      }

   }

   /**
    * Mirrors write: each set bit causes one value to be taken from iprot in write's order and
    * stored with its isSet flag raised, so a later write emits it again. Fields whose bit is clear
    * are not touched, so reading into a struct that already holds values leaves those values and
    * their isSet flags as they were.
    */
   public void read(h prot, Reservation2 struct) throws j {
      n iprot = (n)prot;
      // This must ask for the same 36 bits that write passed. The values follow directly after,
      // and a value is consumed only where its bit is set.
      BitSet incoming = iprot.b(36);
      if(incoming.get(0)) {
         struct.reservationId = iprot.o();
         struct.setReservationIdIsSet(true);
      }

      if(incoming.get(1)) {
         struct.status = iprot.n();
         struct.setStatusIsSet(true);
      }

      if(incoming.get(2)) {
         struct.marketId = iprot.n();
         struct.setMarketIdIsSet(true);
      }

      if(incoming.get(3)) {
         struct.returnCode = iprot.n();
         struct.setReturnCodeIsSet(true);
      }

      if(incoming.get(4)) {
         struct.hotelId = iprot.n();
         struct.setHotelIdIsSet(true);
      }

      if(incoming.get(5)) {
         struct.hotelName = iprot.q();
         struct.setHotelNameIsSet(true);
      }

      if(incoming.get(6)) {
         struct.hotelAddress = iprot.q();
         struct.setHotelAddressIsSet(true);
      }

      if(incoming.get(7)) {
         struct.hotelPhone = iprot.q();
         struct.setHotelPhoneIsSet(true);
      }

      // One counter is shared by all the list loops; each for loop resets it to 0, so no loop
      // depends on another's final value.
      int _i38;
      if(incoming.get(8)) {
         // The count comes from iprot.n() and sizes the ArrayList up front. A count of 0 yields an
         // empty list that is still marked set, and a negative count makes the ArrayList
         // constructor throw IllegalArgumentException.
         e hotelPhoneListHeader = new e((byte)11, iprot.n());
         struct.hotelPhoneList = new ArrayList(hotelPhoneListHeader.b);

         for(_i38 = 0; _i38 < hotelPhoneListHeader.b; ++_i38) {
            String phone = iprot.q();
            struct.hotelPhoneList.add(phone);
         }

         struct.setHotelPhoneListIsSet(true);
      }

      if(incoming.get(9)) {
         struct.latitude = iprot.p();
         struct.setLatitudeIsSet(true);
      }

      if(incoming.get(10)) {
         struct.longitude = iprot.p();
         struct.setLongitudeIsSet(true);
      }

      if(incoming.get(11)) {
         struct.checkinTime = iprot.o();
         struct.setCheckinTimeIsSet(true);
      }

      if(incoming.get(12)) {
         struct.checkoutTime = iprot.o();
         struct.setCheckoutTimeIsSet(true);
      }

      if(incoming.get(13)) {
         struct.roomId = iprot.n();
         struct.setRoomIdIsSet(true);
      }

      if(incoming.get(14)) {
         struct.roomName = iprot.q();
         struct.setRoomNameIsSet(true);
      }

      if(incoming.get(15)) {
         struct.roomNumber = iprot.n();
         struct.setRoomNumberIsSet(true);
      }

      if(incoming.get(16)) {
         e guestListHeader = new e((byte)11, iprot.n());
         struct.guest = new ArrayList(guestListHeader.b);

         for(_i38 = 0; _i38 < guestListHeader.b; ++_i38) {
            String guestName = iprot.q();
            struct.guest.add(guestName);
         }

         struct.setGuestIsSet(true);
      }

      if(incoming.get(17)) {
         struct.contactName = iprot.q();
         struct.setContactNameIsSet(true);
      }

      if(incoming.get(18)) {
         struct.contactPhone = iprot.q();
         struct.setContactPhoneIsSet(true);
      }

      if(incoming.get(19)) {
         // Each element is a fresh SuppliesOrder filled by its own read, which consumes exactly
         // what its write emitted for that entry.
         e suppliesOrderListHeader = new e((byte)12, iprot.n());
         struct.suppliesOrder = new ArrayList(suppliesOrderListHeader.b);

         for(_i38 = 0; _i38 < suppliesOrderListHeader.b; ++_i38) {
            SuppliesOrder order = new SuppliesOrder();
            order.read(iprot);
            struct.suppliesOrder.add(order);
         }

         struct.setSuppliesOrderIsSet(true);
      }

      if(incoming.get(20)) {
         e dailyPriceListHeader = new e((byte)4, iprot.n());
         struct.dailyPrice = new ArrayList(dailyPriceListHeader.b);

         for(_i38 = 0; _i38 < dailyPriceListHeader.b; ++_i38) {
            // Each value is boxed with Double.valueOf to fill the list of Double that write
            // unboxes.
            double _i39 = iprot.p();
            struct.dailyPrice.add(Double.valueOf(_i39));
         }

         struct.setDailyPriceIsSet(true);
      }

      if(incoming.get(21)) {
         struct.roomPrice = iprot.p();
         struct.setRoomPriceIsSet(true);
      }

      if(incoming.get(22)) {
         struct.goodPrice = iprot.p();
         struct.setGoodPriceIsSet(true);
      }

      if(incoming.get(23)) {
         struct.totalPrice = iprot.p();
         struct.setTotalPriceIsSet(true);
      }

      if(incoming.get(24)) {
         struct.totalPoint = iprot.n();
         struct.setTotalPointIsSet(true);
      }

      if(incoming.get(25)) {
         struct.paymentStatus = iprot.n();
         struct.setPaymentStatusIsSet(true);
      }

      // Bit 26 must still be consumed here even though the field is deprecated; otherwise every
      // following value would be assigned one field off.
      if(incoming.get(26)) {
         struct.withRefundCoupon_DEPRECATED = iprot.k();
         struct.setWithRefundCoupon_DEPRECATEDIsSet(true);
      }

      if(incoming.get(27)) {
         struct.hasUsedRefundCoupon = iprot.k();
         struct.setHasUsedRefundCouponIsSet(true);
      }

      if(incoming.get(28)) {
         struct.useRefundCouponDesc = iprot.q();
         struct.setUseRefundCouponDescIsSet(true);
      }

      if(incoming.get(29)) {
         struct.cancelable = iprot.k();
         struct.setCancelableIsSet(true);
      }

      if(incoming.get(30)) {
         struct.keepOnLatestTime = iprot.o();
         struct.setKeepOnLatestTimeIsSet(true);
      }

      if(incoming.get(31)) {
         e splitIdListHeader = new e((byte)10, iprot.n());
         struct.splitId = new ArrayList(splitIdListHeader.b);

         for(_i38 = 0; _i38 < splitIdListHeader.b; ++_i38) {
            long _i41 = iprot.o();
            struct.splitId.add(Long.valueOf(_i41));
         }

         struct.setSplitIdIsSet(true);
      }

      if(incoming.get(32)) {
         struct.cancelMessage = iprot.q();
         struct.setCancelMessageIsSet(true);
      }

      if(incoming.get(33)) {
         struct.actualCheckoutDate = iprot.o();
         struct.setActualCheckoutDateIsSet(true);
      }

      if(incoming.get(34)) {
         struct.brandId = iprot.n();
         struct.setBrandIdIsSet(true);
      }

      // Bit 35 is the last slot, and nothing is consumed after otherPrice.
      if(incoming.get(35)) {
         struct.otherPrice = iprot.q();
         struct.setOtherPriceIsSet(true);
      }

   }
}

/*
 * Encodes and decodes a Reservation in a compact positional form. write first checks which of its
 * 43 fields are set, records that in a BitSet, emits that set, and then emits only the values of
 * the set fields. read takes the matching BitSet and fills exactly those fields in the same order.
 * Nothing but position ties a value to its field, so the bit indexes, the order of the blocks in
 * read and the order in write must stay identical. Lists go out as a size followed by their
 * elements, and nested structs pass the same protocol to their own read or write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

    /**
     * Holds no state, so one instance can serve any number of calls. Bit i stands for the same
     * field in both methods, and the bit numbers come from the order here, not from Thrift field
     * ids: bit 2 is marketId even though marketId's field id is 25.
     */
    class Reservation$ReservationTupleScheme extends d<Reservation> {

        /**
         * Fills struct in place. Fields whose bit is clear are left as they were, including their
         * is-set flags, so a reused Reservation keeps old values for fields absent from the
         * payload. Each present field is assigned and then flagged as set.
         */
        @Override
        public void read(h prot, Reservation struct) throws j {
            // The protocol passed in must be an n; any other implementation fails here with
            // ClassCastException before anything is read.
            n iprot = (n) prot;
            // 43 covers bits 0 to 42, one per field, and must equal the width used in write;
            // adding a field means growing both widths and both methods together.
            BitSet incoming = iprot.b(43);
            // Example: a payload written with only reservationId and marketId set carries bits 0
            // and 2. Only this block and the marketId block run, in that order, and every other
            // field is skipped.
            if (incoming.get(0)) {
                struct.reservationId = iprot.o();
                struct.setReservationIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.status = iprot.n();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(2)) {
                struct.marketId = iprot.n();
                struct.setMarketIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.returnCode = iprot.n();
                struct.setReturnCodeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.hotelId = iprot.n();
                struct.setHotelIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.hotelName = iprot.q();
                struct.setHotelNameIsSet(true);
            }
            if (incoming.get(6)) {
                struct.hotelAddress = iprot.q();
                struct.setHotelAddressIsSet(true);
            }
            if (incoming.get(7)) {
                struct.hotelPhone = iprot.q();
                struct.setHotelPhoneIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // The element tag passed here is the same one used for guest, the other String
                    // list. _list65.b serves as both the initial ArrayList capacity and the loop
                    // bound, so it has to match the size that write emits before the elements.
                    e _list65 = new e((byte) 11, iprot.n());
                    struct.hotelPhoneList = new ArrayList<String>(_list65.b);
                    for (int _i66 = 0; _i66 < _list65.b; ++_i66) {
                        String _elem67;
                        _elem67 = iprot.q();
                        struct.hotelPhoneList.add(_elem67);
                    }
                }
                struct.setHotelPhoneListIsSet(true);
            }
            if (incoming.get(9)) {
                struct.latitude = iprot.p();
                struct.setLatitudeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.longitude = iprot.p();
                struct.setLongitudeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.checkinTime = iprot.o();
                struct.setCheckinTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct.checkoutTime = iprot.o();
                struct.setCheckoutTimeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.roomId = iprot.n();
                struct.setRoomIdIsSet(true);
            }
            if (incoming.get(14)) {
                struct.roomName = iprot.q();
                struct.setRoomNameIsSet(true);
            }
            if (incoming.get(15)) {
                struct.roomNumber = iprot.n();
                struct.setRoomNumberIsSet(true);
            }
            if (incoming.get(16)) {
                {
                    // Same pattern as hotelPhoneList: a fresh ArrayList replaces any earlier list,
                    // so after read the field holds only the elements in this payload.
                    e _list68 = new e((byte) 11, iprot.n());
                    struct.guest = new ArrayList<String>(_list68.b);
                    for (int _i69 = 0; _i69 < _list68.b; ++_i69) {
                        String _elem70;
                        _elem70 = iprot.q();
                        struct.guest.add(_elem70);
                    }
                }
                struct.setGuestIsSet(true);
            }
            if (incoming.get(17)) {
                struct.contactName = iprot.q();
                struct.setContactNameIsSet(true);
            }
            if (incoming.get(18)) {
                struct.contactPhone = iprot.q();
                struct.setContactPhoneIsSet(true);
            }
            if (incoming.get(19)) {
                {
                    // Struct lists use a different element tag from the String lists. Each element
                    // is a new SuppliesOrder that reads its own encoding from the same protocol,
                    // so the next element starts right after it.
                    e _list71 = new e((byte) 12, iprot.n());
                    struct.suppliesOrder = new ArrayList<SuppliesOrder>(_list71.b);
                    for (int _i72 = 0; _i72 < _list71.b; ++_i72) {
                        SuppliesOrder _elem73;
                        _elem73 = new SuppliesOrder();
                        _elem73.read(iprot);
                        struct.suppliesOrder.add(_elem73);
                    }
                }
                struct.setSuppliesOrderIsSet(true);
            }
            if (incoming.get(20)) {
                {
                    // Each value is read as a primitive double and autoboxed into the Double list.
                    // The write side unboxes these values again, so a null entry in dailyPrice
                    // fails there with NullPointerException.
                    e _list74 = new e((byte) 4, iprot.n());
                    struct.dailyPrice = new ArrayList<Double>(_list74.b);
                    for (int _i75 = 0; _i75 < _list74.b; ++_i75) {
                        double _elem76;
                        _elem76 = iprot.p();
                        struct.dailyPrice.add(_elem76);
                    }
                }
                struct.setDailyPriceIsSet(true);
            }
            if (incoming.get(21)) {
                struct.roomPrice = iprot.p();
                struct.setRoomPriceIsSet(true);
            }
            if (incoming.get(22)) {
                struct.goodPrice = iprot.p();
                struct.setGoodPriceIsSet(true);
            }
            if (incoming.get(23)) {
                struct.totalPrice = iprot.p();
                struct.setTotalPriceIsSet(true);
            }
            if (incoming.get(24)) {
                struct.totalPoint = iprot.n();
                struct.setTotalPointIsSet(true);
            }
            if (incoming.get(25)) {
                struct.paymentStatus = iprot.n();
                struct.setPaymentStatusIsSet(true);
            }
            if (incoming.get(26)) {
                // This field still holds bit 26. Its block can't be dropped from one method alone,
                // or read and write would disagree on where every later value sits.
                struct.withRefundCoupon_DEPRECATED = iprot.k();
                struct.setWithRefundCoupon_DEPRECATEDIsSet(true);
            }
            if (incoming.get(27)) {
                struct.refundCouponAmount = iprot.n();
                struct.setRefundCouponAmountIsSet(true);
            }
            if (incoming.get(28)) {
                struct.refundCouponValue = iprot.p();
                struct.setRefundCouponValueIsSet(true);
            }
            if (incoming.get(29)) {
                struct.cancelable = iprot.k();
                struct.setCancelableIsSet(true);
            }
            if (incoming.get(30)) {
                struct.keepOnLatestTime = iprot.o();
                struct.setKeepOnLatestTimeIsSet(true);
            }
            if (incoming.get(31)) {
                {
                    // Values are read as primitive longs and boxed; write unboxes them the same
                    // way, so null entries are not allowed there either.
                    e _list77 = new e((byte) 10, iprot.n());
                    struct.splitId = new ArrayList<Long>(_list77.b);
                    for (int _i78 = 0; _i78 < _list77.b; ++_i78) {
                        long _elem79;
                        _elem79 = iprot.o();
                        struct.splitId.add(_elem79);
                    }
                }
                struct.setSplitIdIsSet(true);
            }
            if (incoming.get(32)) {
                struct.cancelMessage = iprot.q();
                struct.setCancelMessageIsSet(true);
            }
            if (incoming.get(33)) {
                struct.actualCheckoutDate = iprot.o();
                struct.setActualCheckoutDateIsSet(true);
            }
            if (incoming.get(34)) {
                struct.brandId = iprot.n();
                struct.setBrandIdIsSet(true);
            }
            if (incoming.get(35)) {
                struct.cellsTitle = iprot.q();
                struct.setCellsTitleIsSet(true);
            }
            if (incoming.get(36)) {
                {
                    // Each Cell is a new instance that reads itself in turn. A count of zero still
                    // sets cellList to an empty ArrayList and marks it as set.
                    e _list80 = new e((byte) 12, iprot.n());
                    struct.cellList = new ArrayList<Cell>(_list80.b);
                    for (int _i81 = 0; _i81 < _list80.b; ++_i81) {
                        Cell _elem82;
                        _elem82 = new Cell();
                        _elem82.read(iprot);
                        struct.cellList.add(_elem82);
                    }
                }
                struct.setCellListIsSet(true);
            }
            if (incoming.get(37)) {
                {
                    // actPriceList and actOtherList share the PriceItem element type and the same
                    // reading pattern; only their bit positions, 37 and 38, tell them apart.
                    e _list83 = new e((byte) 12, iprot.n());
                    struct.actPriceList = new ArrayList<PriceItem>(_list83.b);
                    for (int _i84 = 0; _i84 < _list83.b; ++_i84) {
                        PriceItem _elem85;
                        _elem85 = new PriceItem();
                        _elem85.read(iprot);
                        struct.actPriceList.add(_elem85);
                    }
                }
                struct.setActPriceListIsSet(true);
            }
            if (incoming.get(38)) {
                {
                    e _list86 = new e((byte) 12, iprot.n());
                    struct.actOtherList = new ArrayList<PriceItem>(_list86.b);
                    for (int _i87 = 0; _i87 < _list86.b; ++_i87) {
                        PriceItem _elem88;
                        _elem88 = new PriceItem();
                        _elem88.read(iprot);
                        struct.actOtherList.add(_elem88);
                    }
                }
                struct.setActOtherListIsSet(true);
            }
            if (incoming.get(39)) {
                struct.point = iprot.p();
                struct.setPointIsSet(true);
            }
            if (incoming.get(40)) {
                struct.willPay = iprot.k();
                struct.setWillPayIsSet(true);
            }
            if (incoming.get(41)) {
                struct.createTime = iprot.o();
                struct.setCreateTimeIsSet(true);
            }
            if (incoming.get(42)) {
                // A new RuleItemResult is always created before reading, so any object previously
                // held here is replaced rather than updated.
                struct.ruleItemResult = new RuleItemResult();
                struct.ruleItemResult.read(iprot);
                struct.setRuleItemResultIsSet(true);
            }
        }

        /**
         * Works in two passes over the same is-set checks. The first pass builds the presence
         * BitSet and the second emits the values. Both passes and read must visit the fields in
         * the same order, or values land in the wrong fields when read back. An unset field costs
         * nothing beyond its clear bit.
         */
        @Override
        public void write(h prot, Reservation struct) throws j {
            // Same cast requirement as in read: a protocol that is not an n fails here before
            // anything is written.
            n oprot = (n) prot;
            // Bits for unset fields stay clear, so a Reservation with nothing set produces a set
            // with no bits and no values after it.
            BitSet optionals = new BitSet();
            if (struct.isSetReservationId()) {
                optionals.set(0);
            }
            if (struct.isSetStatus()) {
                optionals.set(1);
            }
            if (struct.isSetMarketId()) {
                optionals.set(2);
            }
            if (struct.isSetReturnCode()) {
                optionals.set(3);
            }
            if (struct.isSetHotelId()) {
                optionals.set(4);
            }
            if (struct.isSetHotelName()) {
                optionals.set(5);
            }
            if (struct.isSetHotelAddress()) {
                optionals.set(6);
            }
            if (struct.isSetHotelPhone()) {
                optionals.set(7);
            }
            if (struct.isSetHotelPhoneList()) {
                optionals.set(8);
            }
            if (struct.isSetLatitude()) {
                optionals.set(9);
            }
            if (struct.isSetLongitude()) {
                optionals.set(10);
            }
            if (struct.isSetCheckinTime()) {
                optionals.set(11);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(12);
            }
            if (struct.isSetRoomId()) {
                optionals.set(13);
            }
            if (struct.isSetRoomName()) {
                optionals.set(14);
            }
            if (struct.isSetRoomNumber()) {
                optionals.set(15);
            }
            if (struct.isSetGuest()) {
                optionals.set(16);
            }
            if (struct.isSetContactName()) {
                optionals.set(17);
            }
            if (struct.isSetContactPhone()) {
                optionals.set(18);
            }
            if (struct.isSetSuppliesOrder()) {
                optionals.set(19);
            }
            if (struct.isSetDailyPrice()) {
                optionals.set(20);
            }
            if (struct.isSetRoomPrice()) {
                optionals.set(21);
            }
            if (struct.isSetGoodPrice()) {
                optionals.set(22);
            }
            if (struct.isSetTotalPrice()) {
                optionals.set(23);
            }
            if (struct.isSetTotalPoint()) {
                optionals.set(24);
            }
            if (struct.isSetPaymentStatus()) {
                optionals.set(25);
            }
            if (struct.isSetWithRefundCoupon_DEPRECATED()) {
                optionals.set(26);
            }
            if (struct.isSetRefundCouponAmount()) {
                optionals.set(27);
            }
            if (struct.isSetRefundCouponValue()) {
                optionals.set(28);
            }
            if (struct.isSetCancelable()) {
                optionals.set(29);
            }
            if (struct.isSetKeepOnLatestTime()) {
                optionals.set(30);
            }
            if (struct.isSetSplitId()) {
                optionals.set(31);
            }
            if (struct.isSetCancelMessage()) {
                optionals.set(32);
            }
            if (struct.isSetActualCheckoutDate()) {
                optionals.set(33);
            }
            if (struct.isSetBrandId()) {
                optionals.set(34);
            }
            if (struct.isSetCellsTitle()) {
                optionals.set(35);
            }
            if (struct.isSetCellList()) {
                optionals.set(36);
            }
            if (struct.isSetActPriceList()) {
                optionals.set(37);
            }
            if (struct.isSetActOtherList()) {
                optionals.set(38);
            }
            if (struct.isSetPoint()) {
                optionals.set(39);
            }
            if (struct.isSetWillPay()) {
                optionals.set(40);
            }
            if (struct.isSetCreateTime()) {
                optionals.set(41);
            }
            if (struct.isSetRuleItemResult()) {
                optionals.set(42);
            }
            // The set goes out before any value so read can learn which values follow; the width
            // 43 must match the one read uses.
            oprot.a(optionals, 43);
            // Second pass: each check here must pair with the bit chosen above; for example,
            // isSetReservationId drives both bit 0 and this first value.
            if (struct.isSetReservationId()) {
                oprot.a(struct.reservationId);
            }
            if (struct.isSetStatus()) {
                oprot.a(struct.status);
            }
            if (struct.isSetMarketId()) {
                oprot.a(struct.marketId);
            }
            if (struct.isSetReturnCode()) {
                oprot.a(struct.returnCode);
            }
            if (struct.isSetHotelId()) {
                oprot.a(struct.hotelId);
            }
            if (struct.isSetHotelName()) {
                oprot.a(struct.hotelName);
            }
            if (struct.isSetHotelAddress()) {
                oprot.a(struct.hotelAddress);
            }
            if (struct.isSetHotelPhone()) {
                oprot.a(struct.hotelPhone);
            }
            if (struct.isSetHotelPhoneList()) {
                {
                    // The size goes first and then each element; read uses that size as its loop
                    // bound. A list of 3 phones writes 3 followed by three strings.
                    oprot.a(struct.hotelPhoneList.size());
                    for (String _iter89 : struct.hotelPhoneList) {
                        oprot.a(_iter89);
                    }
                }
            }
            if (struct.isSetLatitude()) {
                oprot.a(struct.latitude);
            }
            if (struct.isSetLongitude()) {
                oprot.a(struct.longitude);
            }
            if (struct.isSetCheckinTime()) {
                oprot.a(struct.checkinTime);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.a(struct.checkoutTime);
            }
            if (struct.isSetRoomId()) {
                oprot.a(struct.roomId);
            }
            if (struct.isSetRoomName()) {
                oprot.a(struct.roomName);
            }
            if (struct.isSetRoomNumber()) {
                oprot.a(struct.roomNumber);
            }
            if (struct.isSetGuest()) {
                {
                    oprot.a(struct.guest.size());
                    for (String _iter90 : struct.guest) {
                        oprot.a(_iter90);
                    }
                }
            }
            if (struct.isSetContactName()) {
                oprot.a(struct.contactName);
            }
            if (struct.isSetContactPhone()) {
                oprot.a(struct.contactPhone);
            }
            if (struct.isSetSuppliesOrder()) {
                {
                    oprot.a(struct.suppliesOrder.size());
                    for (SuppliesOrder _iter91 : struct.suppliesOrder) {
                        // Each SuppliesOrder writes its own encoding onto the same protocol, and
                        // SuppliesOrder.read consumes it at the same position on the reading side.
                        _iter91.write(oprot);
                    }
                }
            }
            if (struct.isSetDailyPrice()) {
                {
                    oprot.a(struct.dailyPrice.size());
                    // Iterating as a primitive double unboxes each element, so every entry must be
                    // non-null.
                    for (double _iter92 : struct.dailyPrice) {
                        oprot.a(_iter92);
                    }
                }
            }
            if (struct.isSetRoomPrice()) {
                oprot.a(struct.roomPrice);
            }
            if (struct.isSetGoodPrice()) {
                oprot.a(struct.goodPrice);
            }
            if (struct.isSetTotalPrice()) {
                oprot.a(struct.totalPrice);
            }
            if (struct.isSetTotalPoint()) {
                oprot.a(struct.totalPoint);
            }
            if (struct.isSetPaymentStatus()) {
                oprot.a(struct.paymentStatus);
            }
            if (struct.isSetWithRefundCoupon_DEPRECATED()) {
                oprot.a(struct.withRefundCoupon_DEPRECATED);
            }
            if (struct.isSetRefundCouponAmount()) {
                oprot.a(struct.refundCouponAmount);
            }
            if (struct.isSetRefundCouponValue()) {
                oprot.a(struct.refundCouponValue);
            }
            if (struct.isSetCancelable()) {
                oprot.a(struct.cancelable);
            }
            if (struct.isSetKeepOnLatestTime()) {
                oprot.a(struct.keepOnLatestTime);
            }
            if (struct.isSetSplitId()) {
                {
                    oprot.a(struct.splitId.size());
                    // Unboxed to long here as well, so a null entry would throw
                    // NullPointerException.
                    for (long _iter93 : struct.splitId) {
                        oprot.a(_iter93);
                    }
                }
            }
            if (struct.isSetCancelMessage()) {
                oprot.a(struct.cancelMessage);
            }
            if (struct.isSetActualCheckoutDate()) {
                oprot.a(struct.actualCheckoutDate);
            }
            if (struct.isSetBrandId()) {
                oprot.a(struct.brandId);
            }
            if (struct.isSetCellsTitle()) {
                oprot.a(struct.cellsTitle);
            }
            if (struct.isSetCellList()) {
                {
                    oprot.a(struct.cellList.size());
                    for (Cell _iter94 : struct.cellList) {
                        _iter94.write(oprot);
                    }
                }
            }
            if (struct.isSetActPriceList()) {
                {
                    oprot.a(struct.actPriceList.size());
                    for (PriceItem _iter95 : struct.actPriceList) {
                        _iter95.write(oprot);
                    }
                }
            }
            if (struct.isSetActOtherList()) {
                {
                    oprot.a(struct.actOtherList.size());
                    for (PriceItem _iter96 : struct.actOtherList) {
                        _iter96.write(oprot);
                    }
                }
            }
            if (struct.isSetPoint()) {
                oprot.a(struct.point);
            }
            if (struct.isSetWillPay()) {
                oprot.a(struct.willPay);
            }
            if (struct.isSetCreateTime()) {
                oprot.a(struct.createTime);
            }
            if (struct.isSetRuleItemResult()) {
                // This is the last value on the wire, matching bit 42 and the last block in read.
                struct.ruleItemResult.write(oprot);
            }
        }
    }

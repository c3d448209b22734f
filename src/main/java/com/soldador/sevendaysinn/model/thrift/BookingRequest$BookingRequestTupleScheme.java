/*
 * Encodes a BookingRequest compactly. write() first emits a 23-bit BitSet marking which fields
 * report themselves set, then writes only those fields' values. read() takes the BitSet back and
 * reads values only for the flagged bits. No field ids or per-field codes are written, so the two
 * methods depend entirely on sharing the same bit numbering and value order, and lists carry only
 * a count before their elements. Unlike the standard scheme's read(), this read() does not call
 * validate() afterwards.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class BookingRequest$BookingRequestTupleScheme extends d<BookingRequest> {

    @Override
    public void write(h prot, BookingRequest struct) throws j {
        // The cast limits this scheme to protocol objects of type n; any other type fails here
        // with ClassCastException.
        n oprot = (n) prot;
        // Bit numbers equal the ordinals of BookingRequest$_Fields, not id minus one. For example,
        // bit 10 is refundCouponConsumption (id 15), bit 15 is giftId (id 16), bit 16 is mpid (id
        // 19), and bits 17 and 18 are latitude and longitude.
        BitSet optionals = new BitSet();
        if (struct.isSetMemberId()) {
            optionals.set(0);
        }
        if (struct.isSetHotelId()) {
            optionals.set(1);
        }
        if (struct.isSetRoomId()) {
            optionals.set(2);
        }
        if (struct.isSetCheckinTime()) {
            optionals.set(3);
        }
        if (struct.isSetCheckoutTime()) {
            optionals.set(4);
        }
        if (struct.isSetRoomNumber()) {
            optionals.set(5);
        }
        if (struct.isSetGuest()) {
            optionals.set(6);
        }
        if (struct.isSetContactName()) {
            optionals.set(7);
        }
        if (struct.isSetContactPhone()) {
            optionals.set(8);
        }
        if (struct.isSetSuppliesOrder()) {
            optionals.set(9);
        }
        if (struct.isSetRefundCouponConsumption()) {
            optionals.set(10);
        }
        if (struct.isSetPropertyId()) {
            optionals.set(11);
        }
        if (struct.isSetPropertyType()) {
            optionals.set(12);
        }
        if (struct.isSetSellerId_DEPRECATED()) {
            optionals.set(13);
        }
        if (struct.isSetMarketId()) {
            optionals.set(14);
        }
        if (struct.isSetGiftId()) {
            optionals.set(15);
        }
        if (struct.isSetMpid()) {
            optionals.set(16);
        }
        if (struct.isSetLatitude()) {
            optionals.set(17);
        }
        if (struct.isSetLongitude()) {
            optionals.set(18);
        }
        if (struct.isSetBrandId()) {
            optionals.set(19);
        }
        if (struct.isSetWillPay()) {
            optionals.set(20);
        }
        if (struct.isSetJsonstr()) {
            optionals.set(21);
        }
        if (struct.isSetRuleId()) {
            optionals.set(22);
        }
        // The width 23 must match the 23 passed to iprot.b in read() and must cover the highest
        // bit used, 22; adding a field means raising it on both sides.
        oprot.a(optionals, 23);
        // Values follow in bit order, each guarded by the same isSet check as its bit, so the
        // reader consumes exactly the values whose bits it sees. With only hotelId and mpid set,
        // bits 1 and 16 are on, and the output is the bitset, then hotelId, then mpid.
        if (struct.isSetMemberId()) {
            oprot.a(struct.memberId);
        }
        if (struct.isSetHotelId()) {
            oprot.a(struct.hotelId);
        }
        if (struct.isSetRoomId()) {
            oprot.a(struct.roomId);
        }
        if (struct.isSetCheckinTime()) {
            oprot.a(struct.checkinTime);
        }
        if (struct.isSetCheckoutTime()) {
            oprot.a(struct.checkoutTime);
        }
        if (struct.isSetRoomNumber()) {
            oprot.a(struct.roomNumber);
        }
        if (struct.isSetGuest()) {
            // A list goes out as a bare element count followed by its elements, with no element
            // code; read() rebuilds its list descriptor from fixed codes.
            oprot.a(struct.guest.size());
            for (String _iter6 : struct.guest) {
                oprot.a((_iter6));
            }
        }
        if (struct.isSetContactName()) {
            oprot.a(struct.contactName);
        }
        if (struct.isSetContactPhone()) {
            oprot.a(struct.contactPhone);
        }
        if (struct.isSetSuppliesOrder()) {
            oprot.a(struct.suppliesOrder.size());
            for (SuppliesOrder _iter7 : struct.suppliesOrder) {
                // Each nested struct writes itself through the same oprot, in list order, so
                // read() must rebuild the elements in the same order.
                _iter7.write(oprot);
            }
        }
        if (struct.isSetRefundCouponConsumption()) {
            oprot.a(struct.refundCouponConsumption.size());
            for (RefundCouponConsumption _iter8 : struct.refundCouponConsumption) {
                _iter8.write(oprot);
            }
        }
        if (struct.isSetPropertyId()) {
            oprot.a(struct.propertyId);
        }
        if (struct.isSetPropertyType()) {
            oprot.a(struct.propertyType);
        }
        if (struct.isSetSellerId_DEPRECATED()) {
            oprot.a(struct.sellerId_DEPRECATED);
        }
        if (struct.isSetMarketId()) {
            oprot.a(struct.marketId);
        }
        if (struct.isSetGiftId()) {
            oprot.a(struct.giftId);
        }
        if (struct.isSetMpid()) {
            oprot.a((struct.mpid));
        }
        if (struct.isSetLatitude()) {
            oprot.a(struct.latitude);
        }
        if (struct.isSetLongitude()) {
            oprot.a(struct.longitude);
        }
        if (struct.isSetBrandId()) {
            oprot.a(struct.brandId);
        }
        if (struct.isSetWillPay()) {
            oprot.a(struct.willPay);
        }
        if (struct.isSetJsonstr()) {
            oprot.a((struct.jsonstr));
        }
        if (struct.isSetRuleId()) {
            oprot.a((struct.ruleId));
        }
    }

    @Override
    public void read(h prot, BookingRequest struct) throws j {
        n iprot = (n) prot;
        // Fields whose bits are clear are not touched, so they keep whatever value and isSet flag
        // the struct held before this call.
        BitSet incoming = iprot.b(23);
        // Bits are tested in the writer's order, so moving any block here without the matching
        // change in write() would misassign every later value.
        if (incoming.get(0)) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
        }
        if (incoming.get(2)) {
            struct.roomId = iprot.n();
            struct.setRoomIdIsSet(true);
        }
        if (incoming.get(3)) {
            struct.checkinTime = iprot.o();
            struct.setCheckinTimeIsSet(true);
        }
        if (incoming.get(4)) {
            struct.checkoutTime = iprot.o();
            struct.setCheckoutTimeIsSet(true);
        }
        if (incoming.get(5)) {
            struct.roomNumber = iprot.n();
            struct.setRoomNumberIsSet(true);
        }
        if (incoming.get(6)) {
            {
                // The count comes from iprot.n() and is wrapped with the fixed code 11. It then
                // sizes the list and bounds the loop, so a count of 0 gives an empty guest list
                // that is still flagged set.
                e _list9 = new e((byte) 11, iprot.n());
                struct.guest = new ArrayList<String>(_list9.b);
                for (int _i10 = 0; _i10 < _list9.b; _i10++) {
                    String _elem11;
                    _elem11 = iprot.q();
                    struct.guest.add(_elem11);
                }
            }
            struct.setGuestIsSet(true);
        }
        if (incoming.get(7)) {
            struct.contactName = iprot.q();
            struct.setContactNameIsSet(true);
        }
        if (incoming.get(8)) {
            struct.contactPhone = iprot.q();
            struct.setContactPhoneIsSet(true);
        }
        if (incoming.get(9)) {
            {
                // The fixed code 12 here matches the standard scheme's struct lists. Each
                // SuppliesOrder reads itself from the same iprot before the next one starts.
                e _list12 = new e((byte) 12, iprot.n());
                struct.suppliesOrder = new ArrayList<SuppliesOrder>(_list12.b);
                for (int _i13 = 0; _i13 < _list12.b; _i13++) {
                    SuppliesOrder _elem14;
                    _elem14 = new SuppliesOrder();
                    _elem14.read(iprot);
                    struct.suppliesOrder.add(_elem14);
                }
            }
            struct.setSuppliesOrderIsSet(true);
        }
        if (incoming.get(10)) {
            {
                // Bit 10 is read here, right after suppliesOrder and before propertyId, to match
                // where write() places refundCouponConsumption despite its id of 15.
                e _list15 = new e((byte) 12, iprot.n());
                struct.refundCouponConsumption = new ArrayList<RefundCouponConsumption>(_list15.b);
                for (int _i16 = 0; _i16 < _list15.b; _i16++) {
                    RefundCouponConsumption _elem17;
                    _elem17 = new RefundCouponConsumption();
                    _elem17.read(iprot);
                    struct.refundCouponConsumption.add(_elem17);
                }
            }
            struct.setRefundCouponConsumptionIsSet(true);
        }
        if (incoming.get(11)) {
            struct.propertyId = iprot.n();
            struct.setPropertyIdIsSet(true);
        }
        if (incoming.get(12)) {
            struct.propertyType = iprot.n();
            struct.setPropertyTypeIsSet(true);
        }
        if (incoming.get(13)) {
            struct.sellerId_DEPRECATED = iprot.n();
            struct.setSellerId_DEPRECATEDIsSet(true);
        }
        if (incoming.get(14)) {
            struct.marketId = iprot.n();
            struct.setMarketIdIsSet(true);
        }
        if (incoming.get(15)) {
            struct.giftId = iprot.n();
            struct.setGiftIdIsSet(true);
        }
        if (incoming.get(16)) {
            // mpid sits at bit 16, between giftId and latitude, matching the writer even though
            // its id is 19.
            struct.mpid = iprot.q();
            struct.setMpidIsSet(true);
        }
        if (incoming.get(17)) {
            struct.latitude = iprot.p();
            struct.setLatitudeIsSet(true);
        }
        if (incoming.get(18)) {
            struct.longitude = iprot.p();
            struct.setLongitudeIsSet(true);
        }
        if (incoming.get(19)) {
            struct.brandId = iprot.n();
            struct.setBrandIdIsSet(true);
        }
        if (incoming.get(20)) {
            struct.willPay = iprot.k();
            struct.setWillPayIsSet(true);
        }
        if (incoming.get(21)) {
            struct.jsonstr = iprot.q();
            struct.setJsonstrIsSet(true);
        }
        if (incoming.get(22)) {
            struct.ruleId = iprot.q();
            struct.setRuleIdIsSet(true);
        }
    }
}

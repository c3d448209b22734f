/*
 * Encodes a BookingRequest2 compactly: first a 21-bit presence set, then only the values of
 * present fields, with no ids or type bytes. Bit positions follow declaration order, not field
 * ids, so mpid is bit 15 and latitude is bit 16. read must consume values in exactly the order
 * write emits them, since nothing in the stream marks where a field ends. Both methods cast their
 * h argument to n, so any other h throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class BookingRequest2TupleScheme extends d<BookingRequest2> {

    @Override
    public void read(h prot, BookingRequest2 struct) throws j {
        n iprot = (n) prot;
        // The width 21 must equal the one write uses; with any other width, every value that
        // follows is read at the wrong place.
        BitSet incoming = iprot.b(21);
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
        // The count comes from iprot.n(). The 11 given to e is supplied here rather than read,
        // since this form sends no element byte.
        if (incoming.get(6)) {

            e _list8 = new e(
                    (byte) 11, iprot.n());
            struct.guest = new ArrayList<>(_list8.b);
            for (int _i9 = 0; _i9 < _list8.b; _i9++) {
                String _elem10 = iprot.q();
                struct.guest.add(_elem10);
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
        // Same pattern as guest, using byte 12 and SuppliesOrder elements that each read
        // themselves from iprot.
        if (incoming.get(9)) {

            e _list11 = new e(
                    (byte) 12, iprot.n());
            struct.suppliesOrder = new ArrayList<>(_list11.b);
            for (int _i12 = 0; _i12 < _list11.b; _i12++) {
                SuppliesOrder _elem13 = new SuppliesOrder();
                _elem13.read(iprot);
                struct.suppliesOrder.add(_elem13);
            }
            struct.setSuppliesOrderIsSet(true);
        }
        if (incoming.get(10)) {
            struct.propertyId = iprot.n();
            struct.setPropertyIdIsSet(true);
        }
        if (incoming.get(11)) {
            struct.propertyType = iprot.n();
            struct.setPropertyTypeIsSet(true);
        }
        if (incoming.get(12)) {
            struct.sellerId_DEPRECATED = iprot.n();
            struct.setSellerId_DEPRECATEDIsSet(true);
        }
        if (incoming.get(13)) {
            struct.marketId = iprot.n();
            struct.setMarketIdIsSet(true);
        }
        if (incoming.get(14)) {
            struct.giftId = iprot.n();
            struct.setGiftIdIsSet(true);
        }
        // Bit 15 is mpid. It is read between giftId and latitude, the same place write puts it.
        if (incoming.get(15)) {
            struct.mpid = iprot.q();
            struct.setMpidIsSet(true);
        }
        if (incoming.get(16)) {
            struct.latitude = iprot.p();
            struct.setLatitudeIsSet(true);
        }
        if (incoming.get(17)) {
            struct.longitude = iprot.p();
            struct.setLongitudeIsSet(true);
        }
        if (incoming.get(18)) {
            struct.brandId = iprot.n();
            struct.setBrandIdIsSet(true);
        }
        if (incoming.get(19)) {
            struct.isUseRefundCoupon = iprot.k();
            struct.setIsUseRefundCouponIsSet(true);
        }
        if (incoming.get(20)) {
            struct.cityId = iprot.n();
            struct.setCityIdIsSet(true);
        }
    }

    @Override
    public void write(h prot, BookingRequest2 struct) throws j {
        n oprot = (n) prot;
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
        if (struct.isSetPropertyId()) {
            optionals.set(10);
        }
        if (struct.isSetPropertyType()) {
            optionals.set(11);
        }
        if (struct.isSetSellerId_DEPRECATED()) {
            optionals.set(12);
        }
        if (struct.isSetMarketId()) {
            optionals.set(13);
        }
        if (struct.isSetGiftId()) {
            optionals.set(14);
        }
        if (struct.isSetMpid()) {
            optionals.set(15);
        }
        if (struct.isSetLatitude()) {
            optionals.set(16);
        }
        if (struct.isSetLongitude()) {
            optionals.set(17);
        }
        if (struct.isSetBrandId()) {
            optionals.set(18);
        }
        if (struct.isSetIsUseRefundCoupon()) {
            optionals.set(19);
        }
        if (struct.isSetCityId()) {
            optionals.set(20);
        }
        // The bitset goes first, with width 21, so the reader knows which values follow and in
        // what order.
        oprot.a(optionals, 21);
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
            // The list size precedes its elements, and read uses it as the loop count.
            oprot.a(struct.guest.size());
            for (String _iter14 : struct.guest) {
                oprot.a(_iter14);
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
            for (SuppliesOrder _iter15 : struct.suppliesOrder) {
                _iter15.write(oprot);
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
            oprot.a(struct.mpid);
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
        if (struct.isSetIsUseRefundCoupon()) {
            oprot.a(struct.isUseRefundCoupon);
        }
        if (struct.isSetCityId()) {
            oprot.a(struct.cityId);
        }
    }
}

/*
 * Reads and writes a BookingRequest2 as a sequence of tagged fields. read takes headers from
 * iprot.g() until one has b equal to 0. It switches on the header's c and stores a value only when
 * b matches the byte the writer uses for that id; anything else goes to k.a, leaving the struct
 * unchanged. write emits all sixteen primitives every time, with no presence check, and the five
 * reference fields only when non-null. validate runs after a read and before a write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class BookingRequest2StandardScheme extends c<BookingRequest2> {

    @Override
    public void read(h iprot, BookingRequest2 struct) throws j {
        // iprot.e() is called once before the field loop, just as f() is called once after it.
        iprot.e();
        while (true) {
            // On each header, b is compared with type bytes and c selects the case. A b of 0 ends
            // the loop before c is looked at.
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1:
                    // 10 is the byte MEMBER_ID_FIELD_DESC carries, so what write emits is accepted
                    // here. A header with id 1 but another byte goes to k.a, and memberId stays
                    // unset.
                    if (schemeField.b == 10) {
                        struct.memberId = iprot.o();
                        struct.setMemberIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 2:
                    if (schemeField.b == 8) {
                        struct.hotelId = iprot.n();
                        struct.setHotelIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 3:
                    if (schemeField.b == 8) {
                        struct.roomId = iprot.n();
                        struct.setRoomIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 4:
                    if (schemeField.b == 10) {
                        struct.checkinTime = iprot.o();
                        struct.setCheckinTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 5:
                    if (schemeField.b == 10) {
                        struct.checkoutTime = iprot.o();
                        struct.setCheckoutTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 6:
                    if (schemeField.b == 8) {
                        struct.roomNumber = iprot.n();
                        struct.setRoomNumberIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 7:
                    if (schemeField.b == 15) {
                        e _list0 = iprot.i();
                        // The list is presized from _list0.b and filled by calling q() that many
                        // times. A count of 0 yields an empty list, which is present, unlike a
                        // null guest.
                        struct.guest = new ArrayList<>(_list0.b);
                        for (int _i1 = 0; _i1 < _list0.b; _i1++) {
                            String _elem2 = iprot.q();
                            struct.guest.add(_elem2);
                        }
                        // Has no effect, because guest is already non-null and presence for it is
                        // non-null.
                        struct.setGuestIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 8:
                    if (schemeField.b == 11) {
                        struct.contactName = iprot.q();
                        struct.setContactNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 9:
                    if (schemeField.b == 11) {
                        struct.contactPhone = iprot.q();
                        struct.setContactPhoneIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 10:
                    if (schemeField.b == 15) {
                        e _list3 = iprot.i();
                        // Each element is a new SuppliesOrder that reads itself from the same
                        // iprot, so its contents are consumed in the middle of this struct's
                        // fields.
                        struct.suppliesOrder = new ArrayList<>(_list3.b);
                        for (int _i4 = 0; _i4 < _list3.b; _i4++) {
                            SuppliesOrder _elem5 = new SuppliesOrder();
                            _elem5.read(iprot);
                            struct.suppliesOrder.add(_elem5);
                        }
                        struct.setSuppliesOrderIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 11:
                    if (schemeField.b == 8) {
                        struct.propertyId = iprot.n();
                        struct.setPropertyIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 12:
                    if (schemeField.b == 8) {
                        struct.propertyType = iprot.n();
                        struct.setPropertyTypeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 13:
                    if (schemeField.b == 8) {
                        struct.sellerId_DEPRECATED = iprot.n();
                        struct.setSellerId_DEPRECATEDIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 14:
                    if (schemeField.b == 8) {
                        struct.marketId = iprot.n();
                        struct.setMarketIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 16:
                    if (schemeField.b == 8) {
                        struct.giftId = iprot.n();
                        struct.setGiftIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 17:
                    if (schemeField.b == 4) {
                        struct.latitude = iprot.p();
                        struct.setLatitudeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 18:
                    if (schemeField.b == 4) {
                        struct.longitude = iprot.p();
                        struct.setLongitudeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 19:
                    // Only the id in the header decides the case, so mpid is accepted wherever it
                    // appears. write happens to send it after ids 17 and 18.
                    if (schemeField.b == 11) {
                        struct.mpid = iprot.q();
                        struct.setMpidIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 20:
                    if (schemeField.b == 8) {
                        struct.brandId = iprot.n();
                        struct.setBrandIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 21:
                    if (schemeField.b == 2) {
                        struct.isUseRefundCoupon = iprot.k();
                        struct.setIsUseRefundCouponIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 22:
                    if (schemeField.b == 8) {
                        struct.cityId = iprot.n();
                        struct.setCityIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                // Ids with no case, such as 15, go to k.a, and no field of struct is touched.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }

        iprot.f();

        // Runs after f(). Since validate has an empty body, any subset of fields is accepted.
        struct.validate();
    }

    @Override
    public void write(h oprot, BookingRequest2 struct) throws j {
        struct.validate();

        oprot.a();
        oprot.a(BookingRequest2.MEMBER_ID_FIELD_DESC);
        oprot.a(struct.memberId);
        oprot.a(BookingRequest2.HOTEL_ID_FIELD_DESC);
        oprot.a(struct.hotelId);
        oprot.a(BookingRequest2.ROOM_ID_FIELD_DESC);
        oprot.a(struct.roomId);
        oprot.a(BookingRequest2.CHECKIN_TIME_FIELD_DESC);
        oprot.a(struct.checkinTime);
        oprot.a(BookingRequest2.CHECKOUT_TIME_FIELD_DESC);
        oprot.a(struct.checkoutTime);
        oprot.a(BookingRequest2.ROOM_NUMBER_FIELD_DESC);
        oprot.a(struct.roomNumber);
        // Reference fields are written only when non-null. The list header carries byte 11 and the
        // count from size(), and then each String follows.
        if (struct.guest != null) {
            oprot.a(BookingRequest2.GUEST_FIELD_DESC);
            oprot.a(new e((byte) 11, struct.guest.size()));
            for (String _iter6 : struct.guest) {
                oprot.a(_iter6);
            }
        }
        if (struct.contactName != null) {
            oprot.a(BookingRequest2.CONTACT_NAME_FIELD_DESC);
            oprot.a(struct.contactName);
        }
        if (struct.contactPhone != null) {
            oprot.a(BookingRequest2.CONTACT_PHONE_FIELD_DESC);
            oprot.a(struct.contactPhone);
        }
        if (struct.suppliesOrder != null) {
            oprot.a(BookingRequest2.SUPPLIES_ORDER_FIELD_DESC);
            // 12 is the element byte written for suppliesOrder. Each SuppliesOrder then writes
            // itself through the same oprot.
            oprot.a(new e((byte) 12, struct.suppliesOrder.size()));
            for (SuppliesOrder _iter7 : struct.suppliesOrder) {
                _iter7.write(oprot);
            }
        }
        oprot.a(BookingRequest2.PROPERTY_ID_FIELD_DESC);
        oprot.a(struct.propertyId);
        oprot.a(BookingRequest2.PROPERTY_TYPE_FIELD_DESC);
        oprot.a(struct.propertyType);
        oprot.a(BookingRequest2.SELLER_ID__DEPRECATED_FIELD_DESC);
        oprot.a(struct.sellerId_DEPRECATED);
        oprot.a(BookingRequest2.MARKET_ID_FIELD_DESC);
        oprot.a(struct.marketId);
        oprot.a(BookingRequest2.GIFT_ID_FIELD_DESC);
        oprot.a(struct.giftId);
        oprot.a(BookingRequest2.LATITUDE_FIELD_DESC);
        oprot.a(struct.latitude);
        oprot.a(BookingRequest2.LONGITUDE_FIELD_DESC);
        oprot.a(struct.longitude);
        // mpid is written after longitude, so ids 17, 18 and 19 go out in ascending order.
        if (struct.mpid != null) {
            oprot.a(BookingRequest2.MPID_FIELD_DESC);
            oprot.a(struct.mpid);
        }
        oprot.a(BookingRequest2.BRAND_ID_FIELD_DESC);
        oprot.a(struct.brandId);
        oprot.a(BookingRequest2.IS_USE_REFUND_COUPON_FIELD_DESC);
        oprot.a(struct.isUseRefundCoupon);
        oprot.a(BookingRequest2.CITY_ID_FIELD_DESC);
        oprot.a(struct.cityId);
        // c() and then b() are called, in that order, after the last field.
        oprot.c();
        oprot.b();
    }
}

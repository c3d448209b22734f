/*
 * Reads and writes a HotelRequest one field at a time, with each value tagged by its field id and
 * type code. read loops over incoming field headers until one carries type code 0. For each known
 * id whose type code matches that field's descriptor, it stores the value and sets the presence
 * bit. It passes unknown or mistyped fields to k.a. write emits the six primitive fields whether
 * or not they are set, and emits jsonstr only when it is non-null, in id order 1 to 7. read calls
 * validate at the end and write calls it first.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * 标准序列化方式
 */
 class HotelRequest$HotelRequestStandardScheme extends c<HotelRequest> {
    /**
     * 查询时的读取
     */
    @Override
    public void read(h iprot,  HotelRequest item) throws j {
        iprot.e();  // 指示读取结构开始
        while(true) {
            // 读取下一个字段头
            d schemeField = iprot.g();
            if (schemeField.b == 0) {  // 类型为 STOP(0)，表示字段已全部读完
                break;
            }
            // The case labels are the ids given in HotelRequest's *_FIELD_DESC constants, and each
            // inner test compares against that descriptor's type code. A field with a known id but
            // a different type is not stored, and its presence bit stays as it was.
            switch (schemeField.c) {
                case 1: // HOTEL_ID
                    if (schemeField.b == 8) {
                        item.hotelId = iprot.n();
                        item.setHotelIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 2: // CHECKIN_TIME
                    if (schemeField.b == 10) {
                        item.checkinTime = iprot.o();
                        item.setCheckinTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 3: // CHECKOUT_TIME
                    if (schemeField.b == 10) {
                        item.checkoutTime = iprot.o();
                        item.setCheckoutTimeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 4: // MARKET_ID
                    if (schemeField.b == 8) {
                        item.marketId = iprot.n();
                        item.setMarketIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 5: // MEMBER_ID
                    if (schemeField.b == 10) {
                        item.memberId = iprot.o();
                        item.setMemberIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 6: // IGNORE_ROOM_INFO
                    if (schemeField.b == 2) {
                        item.ignoreRoomInfo = iprot.k();
                        item.setIgnoreRoomInfoIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                case 7: // JSONSTR
                    if (schemeField.b == 11) {
                        item.jsonstr = iprot.q();
                        item.setJsonstrIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);  //<--跳过
                    }
                    break;
                // Ids outside 1–7 land here and are never stored, so extra fields in the input do
                // not fail the read.
                default:    // 未知字段
                    k.a(iprot, schemeField.b);  //<--跳过
            }
        }

        iprot.f();

        // Runs only after the loop, so any check it makes sees the fully read struct rather than a
        // partial one.
        item.validate();
    }

    /**
     * 查询时的写入
     */
    @Override
    public void write(h oprot, HotelRequest item) throws j {
        item.validate();

        // The order is fixed: this opening call, then descriptor/value pairs by ascending id
        // (MARKET_ID 4 before MEMBER_ID 5), then c() and b() to close.
        oprot.a();
        // Primitives go out regardless of their presence bits, so an unset hotelId is written as
        // whatever the field holds, 0 on a new instance.
        oprot.a( HotelRequest.HOTEL_ID_FIELD_DESC);
        oprot.a(item.hotelId);
        oprot.a( HotelRequest.CHECKIN_TIME_FIELD_DESC);
        oprot.a(item.checkinTime);
        oprot.a( HotelRequest.CHECKOUT_TIME_FIELD_DESC);
        oprot.a(item.checkoutTime);
        oprot.a( HotelRequest.MARKET_ID_FIELD_DESC);
        oprot.a(item.marketId);
        oprot.a( HotelRequest.MEMBER_ID_FIELD_DESC);
        oprot.a(item.memberId);
        oprot.a( HotelRequest.IGNORE_ROOM_INFO_FIELD_DESC);
        oprot.a(item.ignoreRoomInfo);
        // jsonstr has no presence bit, so a null string is simply left out of the output.
        if (item.jsonstr != null) {
            oprot.a( HotelRequest.JSONSTR_FIELD_DESC);
            oprot.a(item.jsonstr);
        }
        oprot.c();
        oprot.b();
    }
}

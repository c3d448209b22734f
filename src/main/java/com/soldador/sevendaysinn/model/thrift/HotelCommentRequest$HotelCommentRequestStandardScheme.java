/*
 * Reads and writes a HotelCommentRequest field by field, each tagged by its numeric id. read loops
 * over incoming field descriptors, assigns the three known ints and sets their flags, and stops at
 * the descriptor whose b is 0. write emits all three fields in id order between the opening and
 * closing calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class HotelCommentRequest$HotelCommentRequestStandardScheme extends c<HotelCommentRequest> {
    HotelCommentRequest$HotelCommentRequestStandardScheme() {
    }

    public void read(h iprot, HotelCommentRequest struct) throws j {
        iprot.e();
        while (true) {
            // The loop ends only at the descriptor whose b is 0. After that, f is called and
            // validate runs; validate checks nothing in the shown class.
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                iprot.f();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 1:
                    // 8 is the byte each field descriptor in HotelCommentRequest is built with. A
                    // mismatching descriptor goes to k.a, and the field and its flag stay as they
                    // were.
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    struct.hotelId = iprot.n();
                    struct.setHotelIdIsSet(true);
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    struct.pageIndex = iprot.n();
                    struct.setPageIndexIsSet(true);
                    break;
                case (short) 3:
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    struct.pageSize = iprot.n();
                    struct.setPageSizeIsSet(true);
                    break;
                // Ids other than 1 to 3 are handed to k.a, so unknown fields do not end the read.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    public void write(h oprot, HotelCommentRequest struct) throws j {
        // All three values are written whatever their set flags, so an unset field goes out as its
        // stored int.
        struct.validate();
        oprot.a();
        oprot.a(HotelCommentRequest.HOTEL_ID_FIELD_DESC);
        oprot.a(struct.hotelId);
        oprot.a(HotelCommentRequest.PAGE_INDEX_FIELD_DESC);
        oprot.a(struct.pageIndex);
        oprot.a(HotelCommentRequest.PAGE_SIZE_FIELD_DESC);
        oprot.a(struct.pageSize);
        oprot.c();
        oprot.b();
    }
}

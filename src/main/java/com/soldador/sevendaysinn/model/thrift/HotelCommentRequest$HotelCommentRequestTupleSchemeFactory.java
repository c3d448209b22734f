/*
 * Supplies the tuple scheme. getScheme returns a fresh instance on each call, so callers never
 * share scheme objects.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelCommentRequest$HotelCommentRequestTupleSchemeFactory implements b {
    HotelCommentRequest$HotelCommentRequestTupleSchemeFactory() {
    }

    public HotelCommentRequest$HotelCommentRequestTupleScheme getScheme() {
        return new HotelCommentRequest$HotelCommentRequestTupleScheme();
    }
}

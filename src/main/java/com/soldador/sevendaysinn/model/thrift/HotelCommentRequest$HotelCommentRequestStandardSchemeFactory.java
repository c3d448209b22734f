/*
 * Supplies the standard scheme. getScheme builds a new instance on every call, so callers share no
 * scheme object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelCommentRequest$HotelCommentRequestStandardSchemeFactory implements b {
    HotelCommentRequest$HotelCommentRequestStandardSchemeFactory() {
    }

    public HotelCommentRequest$HotelCommentRequestStandardScheme getScheme() {
        return new HotelCommentRequest$HotelCommentRequestStandardScheme();
    }
}

/*
 * Supplies a new TupleScheme on every getScheme call, registered by HotelCommentResponse under the
 * org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelCommentResponse$HotelCommentResponseTupleSchemeFactory
    implements b
{

    @Override
    public HotelCommentResponse$HotelCommentResponseTupleScheme getScheme()
    {
        return new HotelCommentResponse$HotelCommentResponseTupleScheme();
    }
}

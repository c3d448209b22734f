/*
 * Supplies a new StandardScheme on every getScheme call; HotelCommentResponse registers it in its
 * scheme table.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelCommentResponse$HotelCommentResponseStandardSchemeFactory
    implements b
{

    @Override
    public HotelCommentResponse$HotelCommentResponseStandardScheme getScheme()
    {
        return new HotelCommentResponse$HotelCommentResponseStandardScheme();
    }
}

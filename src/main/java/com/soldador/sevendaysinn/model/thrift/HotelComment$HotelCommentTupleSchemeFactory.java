/*
 * Creates a new HotelComment$HotelCommentTupleScheme on every getScheme call; HotelComment's
 * static block registers this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelComment$HotelCommentTupleSchemeFactory
        implements b
{
    public HotelComment$HotelCommentTupleScheme getScheme()
    {
        return new HotelComment$HotelCommentTupleScheme();
    }
}

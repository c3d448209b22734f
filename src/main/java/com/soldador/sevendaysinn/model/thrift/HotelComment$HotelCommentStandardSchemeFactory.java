/*
 * Creates a new HotelComment$HotelCommentStandardScheme on every getScheme call; HotelComment's
 * static block registers this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HotelComment$HotelCommentStandardSchemeFactory
        implements b
{
    public HotelComment$HotelCommentStandardScheme getScheme()
    {
        return new HotelComment$HotelCommentStandardScheme();
    }
}

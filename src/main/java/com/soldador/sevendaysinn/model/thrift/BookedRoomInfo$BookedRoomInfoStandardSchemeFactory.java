/*
 * Hands out a new standard scheme on each getScheme call, registered by BookedRoomInfo for its
 * read and write lookup.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookedRoomInfo$BookedRoomInfoStandardSchemeFactory implements b {
    public BookedRoomInfo$BookedRoomInfoStandardScheme getScheme() {
        return new BookedRoomInfo$BookedRoomInfoStandardScheme();
    }
}

/*
 * Hands out a new tuple scheme on each getScheme call, registered by BookedRoomInfo for its read
 * and write lookup.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookedRoomInfo$BookedRoomInfoTupleSchemeFactory implements b {
    public BookedRoomInfo$BookedRoomInfoTupleScheme getScheme() {
        return new BookedRoomInfo$BookedRoomInfoTupleScheme();
    }
}

/*
 * Builds a new Room$RoomTupleScheme on each call; Room registers this factory under d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Room$RoomTupleSchemeFactory implements b {
    public Room$RoomTupleScheme getScheme() {
        return new Room$RoomTupleScheme();
    }
}

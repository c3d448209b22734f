/*
 * Creates a new Room$RoomStandardScheme on each getScheme call; Room registers this factory under
 * c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Room$RoomStandardSchemeFactory implements b {
    public Room$RoomStandardScheme getScheme() {
        return new Room$RoomStandardScheme();
    }
}

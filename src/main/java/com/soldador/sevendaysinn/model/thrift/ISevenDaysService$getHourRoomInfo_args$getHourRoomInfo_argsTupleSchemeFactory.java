/*
 * Hands out a new tuple scheme for the getHourRoomInfo arguments each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsTupleSchemeFactory implements b {
    public ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsTupleScheme getScheme() {
        return new ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsTupleScheme();
    }
}

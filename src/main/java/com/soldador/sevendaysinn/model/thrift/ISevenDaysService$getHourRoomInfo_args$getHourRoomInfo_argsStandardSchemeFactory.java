/*
 * Hands out a new standard scheme for the getHourRoomInfo arguments each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsStandardSchemeFactory implements b {
    public ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsStandardScheme getScheme() {
        return new ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsStandardScheme();
    }
}

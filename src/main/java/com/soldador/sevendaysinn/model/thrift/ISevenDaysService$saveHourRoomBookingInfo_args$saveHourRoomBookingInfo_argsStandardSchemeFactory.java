/*
 * Supplies a new standard scheme object on each getScheme call; the args class registers it under
 * the key c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsStandardSchemeFactory implements b {
	@Override
	public ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsStandardScheme getScheme() {
		return new ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsStandardScheme();
	}
}

/*
 * Supplies a new tuple scheme object on each getScheme call; the args class registers it under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsTupleSchemeFactory implements b {
	@Override
	public ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsTupleScheme getScheme() {
		return new ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsTupleScheme();
	}
}

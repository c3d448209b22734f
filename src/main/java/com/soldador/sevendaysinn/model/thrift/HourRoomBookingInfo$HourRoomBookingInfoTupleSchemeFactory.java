/*
 * Returns a new HourRoomBookingInfoTupleScheme on every getScheme call; HourRoomBookingInfo
 * registers it in schemes under the org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomBookingInfo$HourRoomBookingInfoTupleSchemeFactory implements b {
	public HourRoomBookingInfo$HourRoomBookingInfoTupleScheme getScheme() {
		return new HourRoomBookingInfo$HourRoomBookingInfoTupleScheme();
	}
}

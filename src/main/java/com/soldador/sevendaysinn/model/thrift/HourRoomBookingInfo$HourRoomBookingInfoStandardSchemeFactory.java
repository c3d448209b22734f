/*
 * Returns a new HourRoomBookingInfoStandardScheme on every getScheme call; HourRoomBookingInfo
 * registers it in schemes under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomBookingInfo$HourRoomBookingInfoStandardSchemeFactory implements b {
	public HourRoomBookingInfo$HourRoomBookingInfoStandardScheme getScheme() {
		return new HourRoomBookingInfo$HourRoomBookingInfoStandardScheme();
	}
}

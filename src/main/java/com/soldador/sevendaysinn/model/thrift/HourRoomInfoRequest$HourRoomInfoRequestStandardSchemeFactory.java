/*
 * Supplies the tagged-field scheme, returning a new
 * HourRoomInfoRequest$HourRoomInfoRequestStandardScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomInfoRequest$HourRoomInfoRequestStandardSchemeFactory implements b {
	@Override
	public HourRoomInfoRequest$HourRoomInfoRequestStandardScheme getScheme() {
		return new HourRoomInfoRequest$HourRoomInfoRequestStandardScheme();
	}
}

/*
 * Supplies the compact bit-set scheme, returning a new
 * HourRoomInfoRequest$HourRoomInfoRequestTupleScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomInfoRequest$HourRoomInfoRequestTupleSchemeFactory implements b {
	@Override
	public HourRoomInfoRequest$HourRoomInfoRequestTupleScheme getScheme() {
		return new HourRoomInfoRequest$HourRoomInfoRequestTupleScheme();
	}
}

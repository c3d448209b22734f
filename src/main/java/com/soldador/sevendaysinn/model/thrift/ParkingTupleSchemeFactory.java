/*
 * Supplies a new ParkingTupleScheme for each lookup in Parking's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ParkingTupleSchemeFactory
		implements b {
	public ParkingTupleScheme getScheme() {
		return new ParkingTupleScheme();
	}
}

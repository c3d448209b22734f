/*
 * Supplies a new ParkingStandardScheme for each lookup in Parking's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ParkingStandardSchemeFactory
		implements b {
	public ParkingStandardScheme getScheme() {
		return new ParkingStandardScheme();
	}
}

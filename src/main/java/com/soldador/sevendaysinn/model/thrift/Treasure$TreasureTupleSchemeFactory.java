/*
 * Supplies a new Treasure$TreasureTupleScheme on each call; Treasure registers this factory under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Treasure$TreasureTupleSchemeFactory implements b {
	@Override
	public Treasure$TreasureTupleScheme getScheme() {
		return new Treasure$TreasureTupleScheme();
	}
}

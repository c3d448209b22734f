/*
 * Supplies a new Treasure$TreasureStandardScheme on each call; Treasure registers this factory
 * under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Treasure$TreasureStandardSchemeFactory implements b {
	@Override
	public Treasure$TreasureStandardScheme getScheme() {
		return new Treasure$TreasureStandardScheme();
	}
}

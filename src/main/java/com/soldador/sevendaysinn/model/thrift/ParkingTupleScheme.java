/*
 * Encodes a Parking as a 4-bit presence mask followed only by the values that are set, in id
 * order, with no per-field descriptors. Reader and writer must agree on bit positions and order:
 * bit 0 is name, 1 address, 2 price and 3 freePark. For example, with only name and freePark set,
 * the mask has bits 0 and 3, then comes the name string, then the boolean.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ParkingTupleScheme extends d<Parking> {
	public void read(h prot, Parking struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(4);
		if (incoming.get(0)) {
			struct.name = iprot.q();
			struct.setNameIsSet(true);
		}
		if (incoming.get(1)) {
			struct.address = iprot.q();
			struct.setAddressIsSet(true);
		}
		if (incoming.get(2)) {
			struct.price = iprot.q();
			struct.setPriceIsSet(true);
		}
		if (incoming.get(3)) {
			struct.freePark = iprot.k();
			struct.setFreeParkIsSet(true);
		}
	}

	public void write(h prot, Parking struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetName()) {
			optionals.set(0);
		}
		if (struct.isSetAddress()) {
			optionals.set(1);
		}
		if (struct.isSetPrice()) {
			optionals.set(2);
		}
		if (struct.isSetFreePark()) {
			optionals.set(3);
		}
		oprot.a(optionals, 4);
		if (struct.isSetName()) {
			oprot.a(struct.name);
		}
		if (struct.isSetAddress()) {
			oprot.a(struct.address);
		}
		if (struct.isSetPrice()) {
			oprot.a(struct.price);
		}
		if (struct.isSetFreePark()) {
			oprot.a(struct.freePark);
		}
	}
}

/*
 * Reads and writes a Parking as tagged fields, where each value is preceded by a descriptor
 * carrying its type code and id. Fields can therefore arrive in any order, and the reader
 * dispatches on the id. The writer leaves out name, address and price while they are null, but
 * always writes freePark.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ParkingStandardScheme extends c<Parking> {
	public void read(h iprot, Parking struct) throws j {
		iprot.e();
		while (true) {
			d schemeField = iprot.g();
			// field b is the type, field c the id
			if (schemeField.b == 0) {
				break;
			}
			// An id whose type code doesn't match the one its descriptor declares is handed to k.a
			// like an unknown id, leaving that field unchanged.
			switch (schemeField.c) {
				case 1:
					if (schemeField.b == 11) {
						struct.name = iprot.q();
						struct.setNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2:
					if (schemeField.b == 11) {
						struct.address = iprot.q();
						struct.setAddressIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3:
					if (schemeField.b == 11) {
						struct.price = iprot.q();
						struct.setPriceIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4:
					if (schemeField.b == 2) {
						struct.freePark = iprot.k();
						struct.setFreeParkIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				default:
					k.a(iprot, schemeField.b);
					break;
			}
		}
		iprot.f();
		struct.validate();
	}

	public void write(h oprot, Parking struct) throws j {
		// validate runs before anything is written here and again after a read completes.
		struct.validate();
		m_2 STRUCT_DESC = Parking.STRUCT_DESC;
		oprot.a();
		if (struct.name != null) {
			oprot.a(Parking.NAME_FIELD_DESC);
			oprot.a(struct.name);
		}
		if (struct.address != null) {
			oprot.a(Parking.ADDRESS_FIELD_DESC);
			oprot.a(struct.address);
		}
		if (struct.price != null) {
			oprot.a(Parking.PRICE_FIELD_DESC);
			oprot.a(struct.price);
		}
		oprot.a(Parking.FREE_PARK_FIELD_DESC);
		oprot.a(struct.freePark);
		oprot.c();
		oprot.b();
	}
}

/*
 * Converts an HourRoomInfoRequest to and from a stream of tagged fields, where each value follows
 * a descriptor from HourRoomInfoRequest. read consumes entries until a stop entry, assigns each
 * recognized one, raises its isset flag, then calls validate. write calls validate first and emits
 * the fields in id order 1 to 5.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class HourRoomInfoRequest$HourRoomInfoRequestStandardScheme extends c<HourRoomInfoRequest> {

	@Override
	public void read(h iprot, HourRoomInfoRequest struct) throws j {
		d schemeField;
		iprot.e();
		// field type codes: 0 = stop, 8 = i32, 11 = string
		while (true) {
			schemeField = iprot.g();
			if (schemeField.b == 0) {
				break;
			}
			// Matches on the field id. A known id with a different type code, or any unknown id,
			// goes to k.a and leaves the struct untouched.
			switch (schemeField.c) {
			case 1: // CITY_ID
				if (schemeField.b == 8) {
					struct.cityId = iprot.n();
					struct.setCityIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 2: // N_CHAIN_ID
				if (schemeField.b == 8) {
					struct.nChainID = iprot.n();
					struct.setNChainIDIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 3: // BRAND
				if (schemeField.b == 11) {
					struct.brand = iprot.q();
					struct.setBrandIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 4: // DAY_LENGTH
				if (schemeField.b == 8) {
					struct.dayLength = iprot.n();
					struct.setDayLengthIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 5: // BEGIN_DATE
				if (schemeField.b == 11) {
					struct.beginDate = iprot.q();
					struct.setBeginDateIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			default:
				k.a(iprot, schemeField.b);
			}
		}
		iprot.f();

		struct.validate();
	}

	@Override
	public void write(h oprot, HourRoomInfoRequest struct) throws j {
		struct.validate();

		oprot.a();
		oprot.a(HourRoomInfoRequest.CITY_ID_FIELD_DESC);
		// The int fields are written whether or not their flags are set, so an unset cityId goes
		// out as its current value, which is 0 on a new object.
		oprot.a(struct.cityId);
		oprot.a(HourRoomInfoRequest.N_CHAIN_ID_FIELD_DESC);
		oprot.a(struct.nChainID);
		if (struct.brand != null) {
			oprot.a(HourRoomInfoRequest.BRAND_FIELD_DESC);
			oprot.a(struct.brand);
		}
		oprot.a(HourRoomInfoRequest.DAY_LENGTH_FIELD_DESC);
		oprot.a(struct.dayLength);
		if (struct.beginDate != null) {
			oprot.a(HourRoomInfoRequest.BEGIN_DATE_FIELD_DESC);
			oprot.a(struct.beginDate);
		}
		oprot.c();
		oprot.b();
	}

}

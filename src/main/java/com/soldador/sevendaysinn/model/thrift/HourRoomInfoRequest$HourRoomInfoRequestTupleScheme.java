/*
 * Encodes an HourRoomInfoRequest compactly. write hands oprot a 5-bit set marking which fields are
 * set, with bit i standing for field id i+1, then only those values in id order; read takes the
 * same bits, reads the values back in that order and raises each flag. No ids or type codes travel
 * with the values, so both methods must keep the same order and bit count. For example, with only
 * cityId and brand set the bits are {0, 2}, followed by one int and one string.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class HourRoomInfoRequest$HourRoomInfoRequestTupleScheme extends d<HourRoomInfoRequest> {

	@Override
	public void write(h prot, HourRoomInfoRequest struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetCityId()) {
			optionals.set(0);
		}
		if (struct.isSetNChainID()) {
			optionals.set(1);
		}
		if (struct.isSetBrand()) {
			optionals.set(2);
		}
		if (struct.isSetDayLength()) {
			optionals.set(3);
		}
		if (struct.isSetBeginDate()) {
			optionals.set(4);
		}
		oprot.a(optionals, 5);
		if (struct.isSetCityId()) {
			oprot.a(struct.cityId);
		}
		if (struct.isSetNChainID()) {
			oprot.a(struct.nChainID);
		}
		if (struct.isSetBrand()) {
			oprot.a(struct.brand);
		}
		if (struct.isSetDayLength()) {
			oprot.a(struct.dayLength);
		}
		if (struct.isSetBeginDate()) {
			oprot.a(struct.beginDate);
		}
	}

	@Override
	public void read(h prot, HourRoomInfoRequest struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(5);
		if (incoming.get(0)) {
			struct.cityId = iprot.n();
			struct.setCityIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.nChainID = iprot.n();
			struct.setNChainIDIsSet(true);
		}
		if (incoming.get(2)) {
			struct.brand = iprot.q();
			struct.setBrandIsSet(true);
		}
		if (incoming.get(3)) {
			struct.dayLength = iprot.n();
			struct.setDayLengthIsSet(true);
		}
		if (incoming.get(4)) {
			struct.beginDate = iprot.q();
			struct.setBeginDateIsSet(true);
		}
	}
}

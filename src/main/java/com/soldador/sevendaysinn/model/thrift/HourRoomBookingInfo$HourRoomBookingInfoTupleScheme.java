/*
 * Encodes a HourRoomBookingInfo compactly. write first sends a 9-bit set with one bit per field,
 * where bit i stands for field id i+1, and then sends the values of the set fields only, in id
 * order. read takes the bits and decodes just the flagged values, in that same order. The bit
 * positions and the value order in the two methods must stay in step, since nothing else in the
 * stream says which value belongs to which field. Both methods cast the protocol to n, so any
 * other protocol type fails with a ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class HourRoomBookingInfo$HourRoomBookingInfoTupleScheme extends d<HourRoomBookingInfo> {
	public void write(h prot, HourRoomBookingInfo struct) throws j {
		n oprot = (n)prot;
		// Presence here follows the isSet methods: an unset numeric field or a null string sets no
		// bit and writes no value. For example, with only brand and price set, bits 0 and 8 are on
		// and two values follow.
		BitSet optionals = new BitSet();
		if(struct.isSetBrand()) {
			optionals.set(0);
		}

		if(struct.isSetChainId()) {
			optionals.set(1);
		}

		if(struct.isSetHotelName()) {
			optionals.set(2);
		}

		if(struct.isSetMemberMobile()) {
			optionals.set(3);
		}

		if(struct.isSetMemId()) {
			optionals.set(4);
		}

		if(struct.isSetRoomTypeName()) {
			optionals.set(5);
		}

		if(struct.isSetRoomTypeId()) {
			optionals.set(6);
		}

		if(struct.isSetBookTime()) {
			optionals.set(7);
		}

		if(struct.isSetPrice()) {
			optionals.set(8);
		}

		oprot.a(optionals, 9);
		if(struct.isSetBrand()) {
			oprot.a(struct.brand);
		}

		if(struct.isSetChainId()) {
			oprot.a(struct.chainId);
		}

		if(struct.isSetHotelName()) {
			oprot.a(struct.hotelName);
		}

		if(struct.isSetMemberMobile()) {
			oprot.a(struct.memberMobile);
		}

		if(struct.isSetMemId()) {
			oprot.a(struct.memId);
		}

		if(struct.isSetRoomTypeName()) {
			oprot.a(struct.roomTypeName);
		}

		if(struct.isSetRoomTypeId()) {
			oprot.a(struct.roomTypeId);
		}

		if(struct.isSetBookTime()) {
			oprot.a(struct.bookTime);
		}

		if(struct.isSetPrice()) {
			oprot.a(struct.price);
		}

	}

	public void read(h prot, HourRoomBookingInfo struct) throws j {
		n iprot = (n)prot;
		// A field whose bit is clear is not touched, so it keeps its previous value and presence.
		BitSet incoming = iprot.b(9);
		if(incoming.get(0)) {
			struct.brand = iprot.n();
			struct.setBrandIsSet(true);
		}

		if(incoming.get(1)) {
			struct.chainId = iprot.n();
			struct.setChainIdIsSet(true);
		}

		if(incoming.get(2)) {
			struct.hotelName = iprot.q();
			struct.setHotelNameIsSet(true);
		}

		if(incoming.get(3)) {
			struct.memberMobile = iprot.q();
			struct.setMemberMobileIsSet(true);
		}

		if(incoming.get(4)) {
			struct.memId = iprot.n();
			struct.setMemIdIsSet(true);
		}

		if(incoming.get(5)) {
			struct.roomTypeName = iprot.q();
			struct.setRoomTypeNameIsSet(true);
		}

		if(incoming.get(6)) {
			struct.roomTypeId = iprot.q();
			struct.setRoomTypeIdIsSet(true);
		}

		if(incoming.get(7)) {
			struct.bookTime = iprot.o();
			struct.setBookTimeIsSet(true);
		}

		if(incoming.get(8)) {
			struct.price = iprot.p();
			struct.setPriceIsSet(true);
		}

	}
}

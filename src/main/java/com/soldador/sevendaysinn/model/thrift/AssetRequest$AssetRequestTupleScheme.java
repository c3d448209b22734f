/*
 * Reads and writes an AssetRequest in a compact form: an 11-bit presence set comes first, then the
 * values of the set fields only, with no per-field ids or type bytes. Because nothing on the wire
 * names the fields, write and read must use the same bit positions and the same value order, and
 * both ends must use this scheme. The protocol argument is cast to n, so any other protocol type
 * fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class AssetRequest$AssetRequestTupleScheme extends
		d<AssetRequest> {

	/**
	 * Unlike the standard scheme, neither write nor read here calls validate.
	 */
	@Override
	public void write(h prot, AssetRequest struct) throws j {
		n oprot = (n) prot;
		// Bit positions follow the declaration order of AssetRequest$_Fields, not the Thrift ids.
		// guests (id 9) takes bit 6, while pageIndex and pageSize (ids 7 and 8) take bits 9 and
		// 10.
		BitSet optionals = new BitSet();
		if (struct.isSetMemberId()) {
			optionals.set(0);
		}
		if (struct.isSetCityId()) {
			optionals.set(1);
		}
		if (struct.isSetHotelId()) {
			optionals.set(2);
		}
		if (struct.isSetRoomId()) {
			optionals.set(3);
		}
		if (struct.isSetCheckinTime()) {
			optionals.set(4);
		}
		if (struct.isSetCheckoutTime()) {
			optionals.set(5);
		}
		if (struct.isSetGuests()) {
			optionals.set(6);
		}
		if (struct.isSetRoomNumber()) {
			optionals.set(7);
		}
		if (struct.isSetMarketId()) {
			optionals.set(8);
		}
		if (struct.isSetPageIndex()) {
			optionals.set(9);
		}
		if (struct.isSetPageSize()) {
			optionals.set(10);
		}
		// Values follow the bits in the same order. For example, with only memberId and pageSize
		// set, bits 0 and 10 go out, then memberId as a long and pageSize as an int.
		oprot.a(optionals, 11);
		if (struct.isSetMemberId()) {
			oprot.a(struct.memberId);
		}
		if (struct.isSetCityId()) {
			oprot.a(struct.cityId);
		}
		if (struct.isSetHotelId()) {
			oprot.a(struct.hotelId);
		}
		if (struct.isSetRoomId()) {
			oprot.a(struct.roomId);
		}
		if (struct.isSetCheckinTime()) {
			oprot.a(struct.checkinTime);
		}
		if (struct.isSetCheckoutTime()) {
			oprot.a(struct.checkoutTime);
		}
		// The list is written as its int size followed by each string, without the element type
		// that the standard scheme records.
		if (struct.isSetGuests()) {
			{
				oprot.a(struct.guests.size());
				for (String _iter4 : struct.guests) {
					oprot.a(_iter4);
				}
			}
		}
		if (struct.isSetRoomNumber()) {
			oprot.a(struct.roomNumber);
		}
		if (struct.isSetMarketId()) {
			oprot.a(struct.marketId);
		}
		if (struct.isSetPageIndex()) {
			oprot.a(struct.pageIndex);
		}
		if (struct.isSetPageSize()) {
			oprot.a(struct.pageSize);
		}
	}

	@Override
	public void read(h prot, AssetRequest struct) throws j {
		n iprot = (n) prot;
		// The 11 presence bits are read first, then values are consumed in the order write
		// produced them. A field whose bit is clear is left as it was in struct, including its
		// isset flag.
		BitSet incoming = iprot.b(11);
		if (incoming.get(0)) {
			struct.memberId = iprot.o();
			struct.setMemberIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.cityId = iprot.n();
			struct.setCityIdIsSet(true);
		}
		if (incoming.get(2)) {
			struct.hotelId = iprot.n();
			struct.setHotelIdIsSet(true);
		}
		if (incoming.get(3)) {
			struct.roomId = iprot.n();
			struct.setRoomIdIsSet(true);
		}
		if (incoming.get(4)) {
			struct.checkinTime = iprot.o();
			struct.setCheckinTimeIsSet(true);
		}
		if (incoming.get(5)) {
			struct.checkoutTime = iprot.o();
			struct.setCheckoutTimeIsSet(true);
		}
		if (incoming.get(6)) {
			{
				// The element type is not on the wire, so the list header is rebuilt with the
				// fixed element type 11 and a size read as an int.
				e _list5 = new org.apache.thrift.c.e(
						(byte) 11, iprot.n());
				struct.guests = new ArrayList<String>(_list5.b);
				for (int _i6 = 0; _i6 < _list5.b; ++_i6) {
					String _elem7;
					_elem7 = iprot.q();
					struct.guests.add(_elem7);
				}
			}
			struct.setGuestsIsSet(true);
		}
		if (incoming.get(7)) {
			struct.roomNumber = iprot.n();
			struct.setRoomNumberIsSet(true);
		}
		if (incoming.get(8)) {
			struct.marketId = iprot.n();
			struct.setMarketIdIsSet(true);
		}
		if (incoming.get(9)) {
			struct.pageIndex = iprot.n();
			struct.setPageIndexIsSet(true);
		}
		if (incoming.get(10)) {
			struct.pageSize = iprot.n();
			struct.setPageSizeIsSet(true);
		}
	}
}

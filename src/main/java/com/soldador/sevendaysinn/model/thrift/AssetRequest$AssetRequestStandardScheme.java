/*
 * Reads and writes an AssetRequest as a series of tagged fields, each carrying a type byte and a
 * numeric id, on the protocol object passed in. read loops over incoming fields and dispatches on
 * the id, so fields may arrive in any order. write emits the fields in ascending id order. Both
 * work through the struct's public fields and isset setters, and both call validate, which checks
 * nothing here. Instances come from AssetRequest$AssetRequestStandardSchemeFactory, which
 * AssetRequest.read and write select through their schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class AssetRequest$AssetRequestStandardScheme extends
		c<AssetRequest> {

	/**
	 * A recognised field is stored only when its type byte matches the one this struct expects: 10
	 * for the long fields, 8 for the int fields and 15 for guests. A known id with any other type,
	 * or an id outside 1 to 11, is passed to k.a together with its type byte. In that case the
	 * struct field and its isset flag keep their previous values.
	 */
	public void read(h iprot, AssetRequest struct) throws j {
		d schemeField;
		iprot.e();
		while (true) {
			schemeField = iprot.g();
			// type 0 marks the end of the fields
			if (schemeField.b == 0) {
				break;
			}
			// Dispatch is by id alone, so if the same id arrives twice, the later value overwrites
			// the earlier one.
			switch (schemeField.c) {
			case 1: // MEMBER_ID
				if (schemeField.b == (byte) 10) {
					struct.memberId = iprot.o();
					struct.setMemberIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 2: // CITY_ID
				if (schemeField.b == (byte) 8) {
					struct.cityId = iprot.n();
					struct.setCityIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 3: // HOTEL_ID
				if (schemeField.b == (byte) 8) {
					struct.hotelId = iprot.n();
					struct.setHotelIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 4: // ROOM_ID
				if (schemeField.b == (byte) 8) {
					struct.roomId = iprot.n();
					struct.setRoomIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 5: // CHECKIN_TIME
				if (schemeField.b == (byte) 10) {
					struct.checkinTime = iprot.o();
					struct.setCheckinTimeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 6: // CHECKOUT_TIME
				if (schemeField.b == (byte) 10) {
					struct.checkoutTime = iprot.o();
					struct.setCheckoutTimeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 7: // PAGE_INDEX
				if (schemeField.b == (byte) 8) {
					struct.pageIndex = iprot.n();
					struct.setPageIndexIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 8: // PAGE_SIZE
				if (schemeField.b == (byte) 8) {
					struct.pageSize = iprot.n();
					struct.setPageSizeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 9: // GUESTS
				if (schemeField.b == (byte) 15) {
					e _list0 = iprot.i();
					// The incoming count _list0.b sets the initial capacity of the new list. Any
					// list already in struct.guests is replaced, not appended to.
					struct.guests = new ArrayList<String>(_list0.b);
					for (int _i1 = 0; _i1 < _list0.b; ++_i1) {
						String _elem2;
						_elem2 = iprot.q();
						struct.guests.add(_elem2);
					}
					struct.setGuestsIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 10: // ROOM_NUMBER
				if (schemeField.b == (byte) 8) {
					struct.roomNumber = iprot.n();
					struct.setRoomNumberIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 11: // MARKET_ID
				if (schemeField.b == (byte) 8) {
					struct.marketId = iprot.n();
					struct.setMarketIdIsSet(true);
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

	/**
	 * Every primitive field is written whatever its isset flag says, so an unset field goes out as
	 * its current value, which is 0 after construction or clear. Only guests can be left out, and
	 * only when it is null. Descriptors follow id order 1 to 11, so guests (id 9) comes after
	 * pageSize (id 8).
	 */
	public void write(h oprot, AssetRequest struct)
			throws j {
		struct.validate();

		m_2 structDesc = AssetRequest.STRUCT_DESC;
		oprot.a();
		oprot.a(AssetRequest.MEMBER_ID_FIELD_DESC);
		oprot.a(struct.memberId);
		oprot.a(AssetRequest.CITY_ID_FIELD_DESC);
		oprot.a(struct.cityId);
		oprot.a(AssetRequest.HOTEL_ID_FIELD_DESC);
		oprot.a(struct.hotelId);
		oprot.a(AssetRequest.ROOM_ID_FIELD_DESC);
		oprot.a(struct.roomId);
		oprot.a(AssetRequest.CHECKIN_TIME_FIELD_DESC);
		oprot.a(struct.checkinTime);
		oprot.a(AssetRequest.CHECKOUT_TIME_FIELD_DESC);
		oprot.a(struct.checkoutTime);
		oprot.a(AssetRequest.PAGE_INDEX_FIELD_DESC);
		oprot.a(struct.pageIndex);
		oprot.a(AssetRequest.PAGE_SIZE_FIELD_DESC);
		oprot.a(struct.pageSize);
		// guests is the only field that can be missing on the wire. Its list header carries
		// element type 11 and the list size, followed by each string in list order.
		if (struct.guests != null) {
			oprot.a(AssetRequest.GUESTS_FIELD_DESC);
			{
				oprot.a(new org.apache.thrift.c.e(
						(byte) 11, struct.guests.size()));
				for (String _iter3 : struct.guests) {
					oprot.a(_iter3);
				}
			}
		}
		oprot.a(AssetRequest.ROOM_NUMBER_FIELD_DESC);
		oprot.a(struct.roomNumber);
		oprot.a(AssetRequest.MARKET_ID_FIELD_DESC);
		oprot.a(struct.marketId);
		oprot.c();
		oprot.b();
	}

}

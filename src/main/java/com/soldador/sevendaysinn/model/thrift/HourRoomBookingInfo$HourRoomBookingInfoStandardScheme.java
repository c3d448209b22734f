/*
 * Reads and writes a HourRoomBookingInfo one field at a time, each value preceded by a header
 * built from the descriptors declared on HourRoomBookingInfo. read loops over incoming headers and
 * dispatches on the field id (1–9). It assigns a value only when the header's type code matches
 * the code in that field's descriptor. write emits the fields in id order, always including the
 * five numeric ones and leaving out any string that is null. read runs struct.validate() after the
 * last field, and write runs it before the first.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class HourRoomBookingInfo$HourRoomBookingInfoStandardScheme extends c<HourRoomBookingInfo> {
	/**
	 * The struct passed in is not cleared first, so any field absent from the input keeps whatever
	 * value and presence it already had.
	 */
	public void read(h iprot, HourRoomBookingInfo struct) throws j {
		iprot.e();

		while(true) {
			d schemeField = iprot.g();
			// A header whose b is 0 ends the struct, and this is the loop's only normal exit.
			if(schemeField.b == 0) {
				iprot.f();
				struct.validate();
				return;
			}

			// Each case expects the same type code its descriptor was built with; for example, id
			// 1 expects 8, as BRAND_FIELD_DESC does. On a mismatch, or in default for an id
			// outside 1–9, k.a is called and the struct field is left unchanged.
			switch(schemeField.c) {
				case 1:
					if(schemeField.b == 8) {
						struct.brand = iprot.n();
						struct.setBrandIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2:
					if(schemeField.b == 8) {
						struct.chainId = iprot.n();
						struct.setChainIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3:
					if(schemeField.b == 11) {
						struct.hotelName = iprot.q();
						// For string fields presence means non-null, so this call with true
						// changes nothing; the assignment above is what marks hotelName present.
						struct.setHotelNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4:
					if(schemeField.b == 11) {
						struct.memberMobile = iprot.q();
						struct.setMemberMobileIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 5:
					if(schemeField.b == 8) {
						struct.memId = iprot.n();
						struct.setMemIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 6:
					if(schemeField.b == 11) {
						struct.roomTypeName = iprot.q();
						struct.setRoomTypeNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 7:
					if(schemeField.b == 11) {
						struct.roomTypeId = iprot.q();
						struct.setRoomTypeIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 8:
					if(schemeField.b == 10) {
						struct.bookTime = iprot.o();
						struct.setBookTimeIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 9:
					if(schemeField.b == 4) {
						struct.price = iprot.p();
						struct.setPriceIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				default:
					k.a(iprot, schemeField.b);
			}
		}
	}

	public void write(h oprot, HourRoomBookingInfo struct) throws j {
		struct.validate();
		m_2 structDesc = HourRoomBookingInfo.STRUCT_DESC;
		oprot.a();
		// The numeric fields are written whether or not their presence bits are on. An unset brand
		// therefore goes out as its stored value (0 after clear) and comes back marked set.
		oprot.a(HourRoomBookingInfo.BRAND_FIELD_DESC);
		oprot.a(struct.brand);
		oprot.a(HourRoomBookingInfo.CHAIN_ID_FIELD_DESC);
		oprot.a(struct.chainId);
		// A string is written only when it is non-null, so a null hotelName is missing from the
		// output and stays null when read back.
		if(struct.hotelName != null) {
			oprot.a(HourRoomBookingInfo.HOTEL_NAME_FIELD_DESC);
			oprot.a(struct.hotelName);
		}

		if(struct.memberMobile != null) {
			oprot.a(HourRoomBookingInfo.MEMBER_MOBILE_FIELD_DESC);
			oprot.a(struct.memberMobile);
		}

		oprot.a(HourRoomBookingInfo.MEM_ID_FIELD_DESC);
		oprot.a(struct.memId);
		if(struct.roomTypeName != null) {
			oprot.a(HourRoomBookingInfo.ROOM_TYPE_NAME_FIELD_DESC);
			oprot.a(struct.roomTypeName);
		}

		if(struct.roomTypeId != null) {
			oprot.a(HourRoomBookingInfo.ROOM_TYPE_ID_FIELD_DESC);
			oprot.a(struct.roomTypeId);
		}

		oprot.a(HourRoomBookingInfo.BOOK_TIME_FIELD_DESC);
		oprot.a(struct.bookTime);
		oprot.a(HourRoomBookingInfo.PRICE_FIELD_DESC);
		oprot.a(struct.price);
		oprot.c();
		oprot.b();
	}
}

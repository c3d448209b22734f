/*
 * Moves a Treasure to and from a protocol as a run of tagged fields, each carrying an id and a
 * type code. read pulls fields one at a time until one arrives with code 0, stores each field
 * whose id is 1 to 16 and whose code matches that field's descriptor in Treasure, marks it
 * present, and hands every other field to k.a. write sends each field's descriptor followed by its
 * value in id order: the nine primitive fields always, the seven String fields only when non-null.
 * Treasure.read and Treasure.write reach this class through their schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Treasure$TreasureStandardScheme extends c<Treasure> {
	@Override
	public void read(h iprot, Treasure struct) throws j {
		d schemeField;
		// e() is called once before the loop and f() once after it; keep that pairing when editing
		// the loop.
		iprot.e();
		while (true) {
			schemeField = iprot.g();
			// A code of 0 ends the loop before the switch is reached, so nothing is stored for
			// that entry.
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
				case 1: // TREASURE_ID
					// Each case stores only when the code equals the one that field's descriptor
					// in Treasure carries (10 for each long, 8 for each int, 11 for each String, 2
					// for the boolean, 4 for the double); with id 1 and code 11, treasureId and
					// its flag keep whatever they held before.
					if (schemeField.b == 10) {
						struct.treasureId = iprot.o();
						struct.setTreasureIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 2: // TREASURE_TYPE
					if (schemeField.b == 8) {
						struct.treasureType = iprot.n();
						struct.setTreasureTypeIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 3: // TREASURE_NAME
					if (schemeField.b == 11) {
						struct.treasureName = iprot.q();
						struct.setTreasureNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 4: // START_TIME
					if (schemeField.b == 10) {
						struct.startTime = iprot.o();
						struct.setStartTimeIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 5: // END_TIME
					if (schemeField.b == 10) {
						struct.endTime = iprot.o();
						struct.setEndTimeIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 6: // STATUS
					if (schemeField.b == 8) {
						struct.status = iprot.n();
						struct.setStatusIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 7: // MARKET_ID
					if (schemeField.b == 8) {
						struct.marketId = iprot.n();
						struct.setMarketIdIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 8: // ENABLE
					if (schemeField.b == 2) {
						struct.enable = iprot.k();
						struct.setEnableIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 9: // DETAIL
					if (schemeField.b == 11) {
						struct.detail = iprot.q();
						struct.setDetailIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 10: // SHORT_TITLE
					if (schemeField.b == 11) {
						struct.shortTitle = iprot.q();
						struct.setShortTitleIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 11: // PRICE
					if (schemeField.b == 4) {
						struct.price = iprot.p();
						struct.setPriceIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 12: // URL
					if (schemeField.b == 11) {
						struct.url = iprot.q();
						struct.setUrlIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 13: // A_HEAD_DAY
					if (schemeField.b == 8) {
						struct.aHeadDay = iprot.n();
						struct.setAHeadDayIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 14: // BRAND_LIMIT
					if (schemeField.b == 11) {
						struct.brandLimit = iprot.q();
						struct.setBrandLimitIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 15: // CHAINLIMIT
					if (schemeField.b == 11) {
						struct.chainlimit = iprot.q();
						struct.setChainlimitIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				case 16: // OTHER_PARAM
					if (schemeField.b == 11) {
						struct.otherParam = iprot.q();
						struct.setOtherParamIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;
				// Ids outside 1 to 16, such as 17, also go to k.a and leave the struct unchanged.
				default:
					k.a(iprot, schemeField.b);
			}
		}
		iprot.f();
		// validate runs only after every incoming field has been consumed, so it sees the fully
		// populated struct.
		struct.validate();
	}

	@Override
	public void write(h oprot, Treasure struct) throws j {
		struct.validate();

		m_2 structDesc = Treasure.STRUCT_DESC;
		oprot.a();
		// Primitive fields are written whatever their presence bits say, so an unset price goes
		// out as 0.0 and, read back into a fresh struct, comes back marked present.
		oprot.a(Treasure.TREASURE_ID_FIELD_DESC);
		oprot.a(struct.treasureId);
		oprot.a(Treasure.TREASURE_TYPE_FIELD_DESC);
		oprot.a(struct.treasureType);
		// A null String is skipped entirely; the reading side then leaves that field null, which
		// is how its absence shows.
		if (struct.treasureName != null) {
			oprot.a(Treasure.TREASURE_NAME_FIELD_DESC);
			oprot.a(struct.treasureName);
		}
		oprot.a(Treasure.START_TIME_FIELD_DESC);
		oprot.a(struct.startTime);
		oprot.a(Treasure.END_TIME_FIELD_DESC);
		oprot.a(struct.endTime);
		oprot.a(Treasure.STATUS_FIELD_DESC);
		oprot.a(struct.status);
		oprot.a(Treasure.MARKET_ID_FIELD_DESC);
		oprot.a(struct.marketId);
		oprot.a(Treasure.ENABLE_FIELD_DESC);
		oprot.a(struct.enable);
		if (struct.detail != null) {
			oprot.a(Treasure.DETAIL_FIELD_DESC);
			oprot.a(struct.detail);
		}
		if (struct.shortTitle != null) {
			oprot.a(Treasure.SHORT_TITLE_FIELD_DESC);
			oprot.a(struct.shortTitle);
		}
		oprot.a(Treasure.PRICE_FIELD_DESC);
		oprot.a(struct.price);
		if (struct.url != null) {
			oprot.a(Treasure.URL_FIELD_DESC);
			oprot.a(struct.url);
		}
		oprot.a(Treasure.A_HEAD_DAY_FIELD_DESC);
		oprot.a(struct.aHeadDay);
		if (struct.brandLimit != null) {
			oprot.a(Treasure.BRAND_LIMIT_FIELD_DESC);
			oprot.a(struct.brandLimit);
		}
		if (struct.chainlimit != null) {
			oprot.a(Treasure.CHAINLIMIT_FIELD_DESC);
			oprot.a(struct.chainlimit);
		}
		if (struct.otherParam != null) {
			oprot.a(Treasure.OTHER_PARAM_FIELD_DESC);
			oprot.a(struct.otherParam);
		}
		oprot.c();
		oprot.b();
	}

}

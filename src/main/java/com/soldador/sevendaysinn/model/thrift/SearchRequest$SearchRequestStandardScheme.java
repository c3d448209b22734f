/*
 * Reads and writes a SearchRequest as a run of tagged fields, each value written after its
 * descriptor, and serves as the standard scheme that SearchRequest.read and write look up. read
 * loops over incoming field headers, stores each recognised one straight into the struct's public
 * field and flags it set, and hands every other header to k.a; write emits the fields in id order
 * 1 to 17. Both methods call struct.validate, read after filling the struct and write before
 * emitting anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class SearchRequest$SearchRequestStandardScheme extends c<SearchRequest> {

	/**
	 * Fields absent from the input keep whatever value and set flag the struct already had, so
	 * reading into a fresh or cleared SearchRequest gives a clean result. A field is stored only
	 * when its id is 1 to 17 and its type code is the one its descriptor in SearchRequest uses: 8
	 * for the int fields, 10 for the long fields, 11 for the String fields and 4 for the double
	 * fields.
	 */
	public void read(h iprot, SearchRequest struct) throws j {
		iprot.e();

		do {
			d schemeField = iprot.g();
			// A header whose b is 0 ends the field list; it is the loop's only normal exit.
			if (schemeField.b == 0)
				break;
			switch (schemeField.c) {
			case 1:
				// Example: id 1 with code 8 is read by n into cityId and flags bit 0; id 1
				// arriving with code 11 goes to k.a instead and cityId stays as it was.
				if (schemeField.b == 8) {
					struct.cityId = iprot.n();
					struct.setCityIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 2:
				if (schemeField.b == 8) {
					struct.regionId = iprot.n();
					struct.setRegionIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 3:
				if (schemeField.b == 11) {
					struct.keyword = iprot.q();
					struct.setKeywordIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 4:
				if (schemeField.b == 10) {
					struct.checkinTime = iprot.o();
					struct.setCheckinTimeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 5:
				if (schemeField.b == 10) {
					struct.checkoutTime = iprot.o();
					struct.setCheckoutTimeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 6:
				if (schemeField.b == 4) {
					struct.latitude = iprot.p();
					struct.setLatitudeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 7:
				if (schemeField.b == 4) {
					struct.longitude = iprot.p();
					struct.setLongitudeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 8:
				if (schemeField.b == 4) {
					struct.radius = iprot.p();
					struct.setRadiusIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 9:
				if (schemeField.b == 8) {
					struct.pageIndex = iprot.n();
					struct.setPageIndexIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 10:
				if (schemeField.b == 8) {
					struct.pageSize = iprot.n();
					struct.setPageSizeIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 11:
				if (schemeField.b == 8) {
					struct.sortBy = iprot.n();
					struct.setSortByIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 12:
				if (schemeField.b == 8) {
					struct.marketId = iprot.n();
					struct.setMarketIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 13:
				if (schemeField.b == 10) {
					struct.memberId = iprot.o();
					struct.setMemberIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 14:
				if (schemeField.b == 8) {
					struct.brand = iprot.n();
					struct.setBrandIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 15:
				if (schemeField.b == 8) {
					struct.chainId = iprot.n();
					struct.setChainIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 16:
				if (schemeField.b == 11) {
					struct.jsonstr = iprot.q();
					struct.setJsonstrIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			case 17:
				if (schemeField.b == 11) {
					struct.brandStr = iprot.q();
					struct.setBrandStrIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}

				break;
			// Ids outside 1 to 17 take the same path as a type mismatch.
			default:
				k.a(iprot, schemeField.b);
				break;
			}
		} while (true);

		iprot.f();
		struct.validate();
	}

	/**
	 * Every int, long and double field is written whether or not its flag is set, so an unset one
	 * goes out as its current value, 0 after clear; only the three String fields can be skipped,
	 * and only when null.
	 */
	public void write(h oprot, SearchRequest struct) throws j {
		struct.validate();

		oprot.a();
		oprot.a(SearchRequest.CITY_ID_FIELD_DESC);
		oprot.a(struct.cityId);
		oprot.a(SearchRequest.REGION_ID_FIELD_DESC);
		oprot.a(struct.regionId);
		// A null String is left out rather than written empty, so a reader finds that field unset.
		if (struct.keyword != null) {
			oprot.a(SearchRequest.KEYWORD_FIELD_DESC);
			oprot.a(struct.keyword);
		}
		oprot.a(SearchRequest.CHECKIN_TIME_FIELD_DESC);
		oprot.a(struct.checkinTime);
		oprot.a(SearchRequest.CHECKOUT_TIME_FIELD_DESC);
		oprot.a(struct.checkoutTime);
		oprot.a(SearchRequest.LATITUDE_FIELD_DESC);
		oprot.a(struct.latitude);
		oprot.a(SearchRequest.LONGITUDE_FIELD_DESC);
		oprot.a(struct.longitude);
		oprot.a(SearchRequest.RADIUS_FIELD_DESC);
		oprot.a(struct.radius);
		oprot.a(SearchRequest.PAGE_INDEX_FIELD_DESC);
		oprot.a(struct.pageIndex);

		oprot.a(SearchRequest.PAGE_SIZE_FIELD_DESC);
		oprot.a(struct.pageSize);
		oprot.a(SearchRequest.SORT_BY_FIELD_DESC);
		oprot.a(struct.sortBy);
		oprot.a(SearchRequest.MARKET_ID_FIELD_DESC);
		oprot.a(struct.marketId);
		oprot.a(SearchRequest.MEMBER_ID_FIELD_DESC);
		oprot.a(struct.memberId);
		oprot.a(SearchRequest.BRAND_FIELD_DESC);
		oprot.a(struct.brand);
		oprot.a(SearchRequest.CHAIN_ID_FIELD_DESC);
		oprot.a(struct.chainId);
		if (struct.jsonstr != null) {
			oprot.a(SearchRequest.JSONSTR_FIELD_DESC);
			oprot.a(struct.jsonstr);
		}
		if (struct.brandStr != null) {
			oprot.a(SearchRequest.BRAND_STR_FIELD_DESC);
			oprot.a(struct.brandStr);
		}
		oprot.c();
		oprot.b();
	}

}

/*
 * Writes and reads a SearchRequest in a compact form: a 17-bit presence set first, then only the
 * values of the fields that are set, with no ids or type codes between them. Because nothing tags
 * the values, write and read must walk the fields in exactly the same bit order and agree on the
 * bit count, or every later value is read into the wrong field.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class SearchRequest$SearchRequestTupleScheme extends d<SearchRequest> {

	/**
	 * Bit order is not field-id order: bits 0 to 7 follow ids 1 to 8, but bit 8 is marketId (id
	 * 12), bit 9 memberId (id 13), and pageIndex, pageSize and sortBy take bits 10 to 12.
	 * Primitive fields count by their set flags, the String fields only when non-null.
	 */
	public void write(h prot, SearchRequest struct) throws j {
		// The protocol passed in must be an n, or this cast throws ClassCastException.
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetCityId()) {
			optionals.set(0);
		}
		if (struct.isSetRegionId()) {
			optionals.set(1);
		}
		if (struct.isSetKeyword()) {
			optionals.set(2);
		}
		if (struct.isSetCheckinTime()) {
			optionals.set(3);
		}
		if (struct.isSetCheckoutTime()) {
			optionals.set(4);
		}
		if (struct.isSetLatitude()) {
			optionals.set(5);
		}
		if (struct.isSetLongitude()) {
			optionals.set(6);
		}
		if (struct.isSetRadius()) {
			optionals.set(7);
		}
		if (struct.isSetMarketId()) {
			optionals.set(8);
		}
		if (struct.isSetMemberId()) {
			optionals.set(9);
		}
		if (struct.isSetPageIndex()) {
			optionals.set(10);
		}
		if (struct.isSetPageSize()) {
			optionals.set(11);
		}
		if (struct.isSetSortBy()) {
			optionals.set(12);
		}
		if (struct.isSetBrand()) {
			optionals.set(13);
		}
		if (struct.isSetChainId()) {
			optionals.set(14);
		}
		if (struct.isSetJsonstr()) {
			optionals.set(15);
		}
		if (struct.isSetBrandStr()) {
			optionals.set(16);
		}
		// The presence bits go out before any value. Example: a request with only cityId and
		// pageSize set writes bits 0 and 11, then cityId followed by pageSize.
		oprot.a(optionals, 17);
		// Values follow in the same bit order used above; reordering either list alone would shift
		// every later value.
		if (struct.isSetCityId()) {
			oprot.a(struct.cityId);
		}
		if (struct.isSetRegionId()) {
			oprot.a(struct.regionId);
		}
		if (struct.isSetKeyword()) {
			oprot.a(struct.keyword);
		}
		if (struct.isSetCheckinTime()) {
			oprot.a(struct.checkinTime);
		}
		if (struct.isSetCheckoutTime()) {
			oprot.a(struct.checkoutTime);
		}
		if (struct.isSetLatitude()) {
			oprot.a(struct.latitude);
		}
		if (struct.isSetLongitude()) {
			oprot.a(struct.longitude);
		}
		if (struct.isSetRadius()) {
			oprot.a(struct.radius);
		}
		if (struct.isSetMarketId()) {
			oprot.a(struct.marketId);
		}
		if (struct.isSetMemberId()) {
			oprot.a(struct.memberId);
		}
		if (struct.isSetPageIndex()) {
			oprot.a(struct.pageIndex);
		}
		if (struct.isSetPageSize()) {
			oprot.a(struct.pageSize);
		}
		if (struct.isSetSortBy()) {
			oprot.a(struct.sortBy);
		}
		if (struct.isSetBrand()) {
			oprot.a(struct.brand);
		}
		if (struct.isSetChainId()) {
			oprot.a(struct.chainId);
		}
		if (struct.isSetJsonstr()) {
			oprot.a(struct.jsonstr);
		}
		if (struct.isSetBrandStr()) {
			oprot.a(struct.brandStr);
		}
	}

	/**
	 * Fields whose bit is clear are left as they were in struct, not reset. Strings become set by
	 * the assignment itself, since setKeywordIsSet(true) and its String peers change nothing.
	 */
	public void read(h prot, SearchRequest struct) throws j {
		n iprot = (n) prot;
		// Takes 17 presence bits, the width write used, with each index naming the same field on
		// both sides.
		BitSet incoming = iprot.b(17);
		if (incoming.get(0)) {
			struct.cityId = iprot.n();
			struct.setCityIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.regionId = iprot.n();
			struct.setRegionIdIsSet(true);
		}
		if (incoming.get(2)) {
			struct.keyword = iprot.q();
			struct.setKeywordIsSet(true);
		}
		if (incoming.get(3)) {
			struct.checkinTime = iprot.o();
			struct.setCheckinTimeIsSet(true);
		}
		if (incoming.get(4)) {
			struct.checkoutTime = iprot.o();
			struct.setCheckoutTimeIsSet(true);
		}
		if (incoming.get(5)) {
			struct.latitude = iprot.p();
			struct.setLatitudeIsSet(true);
		}
		if (incoming.get(6)) {
			struct.longitude = iprot.p();
			struct.setLongitudeIsSet(true);
		}
		if (incoming.get(7)) {
			struct.radius = iprot.p();
			struct.setRadiusIsSet(true);
		}
		// Bit 8 holds marketId, not pageIndex, in step with write.
		if (incoming.get(8)) {
			struct.marketId = iprot.n();
			struct.setMarketIdIsSet(true);
		}
		if (incoming.get(9)) {
			struct.memberId = iprot.o();
			struct.setMemberIdIsSet(true);
		}
		if (incoming.get(10)) {
			struct.pageIndex = iprot.n();
			struct.setPageIndexIsSet(true);
		}
		if (incoming.get(11)) {
			struct.pageSize = iprot.n();
			struct.setPageSizeIsSet(true);
		}
		if (incoming.get(12)) {
			struct.sortBy = iprot.n();
			struct.setSortByIsSet(true);
		}
		if (incoming.get(13)) {
			struct.brand = iprot.n();
			struct.setBrandIsSet(true);
		}
		if (incoming.get(14)) {
			struct.chainId = iprot.n();
			struct.setChainIdIsSet(true);
		}
		if (incoming.get(15)) {
			struct.jsonstr = iprot.q();
			struct.setJsonstrIsSet(true);
		}
		if (incoming.get(16)) {
			struct.brandStr = iprot.q();
			struct.setBrandStrIsSet(true);
		}
	}
}

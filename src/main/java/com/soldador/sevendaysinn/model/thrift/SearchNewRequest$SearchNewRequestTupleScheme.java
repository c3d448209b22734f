/*
 * Encodes a SearchNewRequest as a BitSet of 16 presence bits followed only by the values whose bit
 * is on. read takes that BitSet back from b(16) and reads exactly those values in the same order.
 * Bit positions follow the declaration order of SearchNewRequest$_Fields, not the field ids, so
 * bit 8 is marketId (id 12) and bit 10 is pageIndex (id 9). read decides what each value is solely
 * by its position after the bits, so both methods must keep the same numbering and order.
 * SearchNewRequest.read and write select this scheme when the protocol's t() yields d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class SearchNewRequest$SearchNewRequestTupleScheme extends d<SearchNewRequest> {

  @Override
  public void write(h prot, SearchNewRequest struct) throws j {
    // Both methods cast the protocol to n, so a protocol of another class fails here with a
    // ClassCastException.
    n oprot = (n) prot;
    // As an example, a request with only cityId, keyword and pageSize set gets bits 0, 2 and 11.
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
    // The width is fixed at 16, one bit per field; adding a field means widening this and the
    // b(16) call in read together.
    oprot.a(optionals, 16);
    // Values follow in bit order; for the example above this writes cityId, then keyword, then
    // pageSize, and nothing else.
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
  }

  @Override
  public void read(h prot, SearchNewRequest struct) throws j {
    n iprot = (n) prot;
    // A clear bit leaves that field's current value and flag untouched, so reading into a reused
    // object keeps its old data for absent fields.
    BitSet incoming = iprot.b(16);
    if (incoming.get(0)) {
      struct.cityId = iprot.n();
      struct.setCityIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.regionId = iprot.n();
      struct.setRegionIdIsSet(true);
    }
    if (incoming.get(2)) {
      // keyword, brand and jsonstr count as set only if q() gave a non-null value; their
      // setKeywordIsSet, setBrandIsSet and setJsonstrIsSet calls with true change nothing.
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
      struct.brand = iprot.q();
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
  }
}

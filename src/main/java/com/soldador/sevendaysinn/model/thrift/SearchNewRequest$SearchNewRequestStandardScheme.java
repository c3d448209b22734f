/*
 * Reads and writes a SearchNewRequest as a run of field descriptors and values.
 * SearchNewRequest.read and write use this scheme when the protocol's t() yields c.class. read
 * takes headers one at a time and matches each by its id c and type code b. It stores the value
 * straight into the struct's public field and turns on that field's flag, so fields may arrive in
 * any order. write emits each value right after its FIELD_DESC constant, in ascending id order,
 * and skips only null Strings. Both methods call validate: read after storing the values, write
 * before emitting any.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class SearchNewRequest$SearchNewRequestStandardScheme extends c<SearchNewRequest> {

  /**
   * Fills struct from iprot without clearing it first. A field absent from the input keeps
   * whatever value and flag it had, and a field id that appears twice ends with the later value.
   */
  public void read(h iprot, SearchNewRequest struct) throws j {
    d schemeField;
    // e() before the loop and f() after it bracket the field reads; keep them in this order around
    // any change to the loop.
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      // A header whose b is 0 is the only way out of the loop.
      if (schemeField.b == 0) { 
        break;
      }
      // Case labels are the field ids of SearchNewRequest$_Fields and the FIELD_DESC constants.
      // Their order here has no effect, so 12 and 13 can sit before 9.
      switch (schemeField.c) {
        case 1: // CITY_ID
          // The type code checked in each case must equal the one in that field's FIELD_DESC, here
          // 8 as in CITY_ID_FIELD_DESC. On a mismatch the value goes to k.a, and the field and its
          // flag stay as they were.
          if (schemeField.b == 8) {
            struct.cityId = iprot.n();
            struct.setCityIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 2: // REGION_ID
          if (schemeField.b == 8) {
            struct.regionId = iprot.n();
            struct.setRegionIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 3: // KEYWORD
          if (schemeField.b == 11) {
            struct.keyword = iprot.q();
            // setKeywordIsSet(true) changes nothing, because keyword counts as set once it is
            // non-null; the same holds for brand and jsonstr.
            struct.setKeywordIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 4: // CHECKIN_TIME
          if (schemeField.b == 10) {
            struct.checkinTime = iprot.o();
            struct.setCheckinTimeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 5: // CHECKOUT_TIME
          if (schemeField.b == 10) {
            struct.checkoutTime = iprot.o();
            struct.setCheckoutTimeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 6: // LATITUDE
          if (schemeField.b == 4) {
            struct.latitude = iprot.p();
            struct.setLatitudeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 7: // LONGITUDE
          if (schemeField.b == 4) {
            struct.longitude = iprot.p();
            struct.setLongitudeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 8: // RADIUS
          if (schemeField.b == 4) {
            struct.radius = iprot.p();
            struct.setRadiusIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 12: // MARKET_ID
          if (schemeField.b == 8) {
            struct.marketId = iprot.n();
            struct.setMarketIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 13: // MEMBER_ID
          if (schemeField.b == 10) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 9: // PAGE_INDEX
          if (schemeField.b == 8) {
            struct.pageIndex = iprot.n();
            struct.setPageIndexIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 10: // PAGE_SIZE
          if (schemeField.b == 8) {
            struct.pageSize = iprot.n();
            struct.setPageSizeIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 11: // SORT_BY
          if (schemeField.b == 8) {
            struct.sortBy = iprot.n();
            struct.setSortByIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 14: // BRAND
          if (schemeField.b == 11) {
            struct.brand = iprot.q();
            struct.setBrandIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 15: // CHAIN_ID
          if (schemeField.b == 8) {
            struct.chainId = iprot.n();
            struct.setChainIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 16: // JSONSTR
          if (schemeField.b == 11) {
            struct.jsonstr = iprot.q();
            struct.setJsonstrIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        default:
          // Ids with no case, such as 0 or 17, go to k.a with their type code and leave the struct
          // unchanged.
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }

  /**
   * Goes through ids 1 to 16 in ascending order. This differs from the declaration order of
   * SearchNewRequest$_Fields, where marketId and memberId come before pageIndex.
   */
  public void write(h oprot, SearchNewRequest struct) throws j {
    struct.validate();

    oprot.a();
    oprot.a(SearchNewRequest.CITY_ID_FIELD_DESC);
    oprot.a(struct.cityId);
    oprot.a(SearchNewRequest.REGION_ID_FIELD_DESC);
    oprot.a(struct.regionId);
    // A null String is left out entirely, descriptor included, so a reader of this output never
    // stores that field.
    if (struct.keyword != null) {
      oprot.a(SearchNewRequest.KEYWORD_FIELD_DESC);
      oprot.a(struct.keyword);
    }
    // Primitive fields are written unconditionally, so an unset checkinTime still goes out as its
    // current value, which is 0 after clear().
    oprot.a(SearchNewRequest.CHECKIN_TIME_FIELD_DESC);
    oprot.a(struct.checkinTime);
    oprot.a(SearchNewRequest.CHECKOUT_TIME_FIELD_DESC);
    oprot.a(struct.checkoutTime);
    oprot.a(SearchNewRequest.LATITUDE_FIELD_DESC);
    oprot.a(struct.latitude);
    oprot.a(SearchNewRequest.LONGITUDE_FIELD_DESC);
    oprot.a(struct.longitude);
    oprot.a(SearchNewRequest.RADIUS_FIELD_DESC);
    oprot.a(struct.radius);
    oprot.a(SearchNewRequest.PAGE_INDEX_FIELD_DESC);
    oprot.a(struct.pageIndex);
    oprot.a(SearchNewRequest.PAGE_SIZE_FIELD_DESC);
    oprot.a(struct.pageSize);
    oprot.a(SearchNewRequest.SORT_BY_FIELD_DESC);
    oprot.a(struct.sortBy);
    oprot.a(SearchNewRequest.MARKET_ID_FIELD_DESC);
    oprot.a(struct.marketId);
    oprot.a(SearchNewRequest.MEMBER_ID_FIELD_DESC);
    oprot.a(struct.memberId);
    if (struct.brand != null) {
      oprot.a(SearchNewRequest.BRAND_FIELD_DESC);
      oprot.a(struct.brand);
    }
    oprot.a(SearchNewRequest.CHAIN_ID_FIELD_DESC);
    oprot.a(struct.chainId);
    if (struct.jsonstr != null) {
      oprot.a(SearchNewRequest.JSONSTR_FIELD_DESC);
      oprot.a(struct.jsonstr);
    }
    // c() and then b() close the output after the last field; keep them last and in this order.
    oprot.c();
    oprot.b();
  }

}

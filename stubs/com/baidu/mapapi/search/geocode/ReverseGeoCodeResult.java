// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (the
// SDK is served by no registry): the answer to a point-to-address search; without an address when
// nothing was found.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String city;
    }

    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(ERRORNO error, AddressComponent addressDetail) {
        super(error);
        this.addressDetail = addressDetail;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}

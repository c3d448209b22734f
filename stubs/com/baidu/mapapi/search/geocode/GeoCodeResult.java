// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.geocode.GeoCodeResult (the SDK is
// served by no registry): the answer to an address-to-point search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    GeoCodeResult(ERRORNO error) {
        super(error);
    }
}

// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
// (the SDK is served by no registry).
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);
}

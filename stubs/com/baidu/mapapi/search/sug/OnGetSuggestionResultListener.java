// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
// (the SDK is served by no registry).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}

// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.core.SearchResult (the SDK is
// served by no registry): the base of every search result, with its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}

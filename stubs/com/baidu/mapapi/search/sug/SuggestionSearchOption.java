// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.sug.SuggestionSearchOption (the SDK
// is served by no registry): the typed keyword and the city it is typed for.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}

// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.poi.PoiCitySearchOption (the SDK is
// served by no registry): a keyword searched for in a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    String city;
    String keyword;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}

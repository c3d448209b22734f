// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.TransitRoutePlanOption (the
// SDK is served by no registry): where a public-transport route is searched from and to, and in
// which city.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {

    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}

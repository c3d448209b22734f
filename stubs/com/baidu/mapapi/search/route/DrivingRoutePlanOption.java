// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.DrivingRoutePlanOption (the SDK
// is served by no registry): where a driving route is searched from and to.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}

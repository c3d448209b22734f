// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.WalkingRoutePlanOption (the SDK
// is served by no registry): where a walking route is searched from and to.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}

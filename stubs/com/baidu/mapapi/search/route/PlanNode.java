// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.PlanNode (the SDK is served by
// no registry): the start or end of a route search, here a point.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}

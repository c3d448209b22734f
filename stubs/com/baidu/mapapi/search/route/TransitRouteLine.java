// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.TransitRouteLine (the SDK is
// served by no registry): one public-transport route, as its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    public static class TransitStep extends RouteStep {

        TransitStep(LatLng location, String instructions) {
            super(location, instructions);
        }
    }

    TransitRouteLine(List<TransitStep> steps) {
        super(steps);
    }
}

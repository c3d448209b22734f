// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.WalkingRouteLine (the SDK is
// served by no registry): one walking route, as its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    public static class WalkingStep extends RouteStep {

        WalkingStep(LatLng location, String instructions) {
            super(location, instructions);
        }
    }

    WalkingRouteLine(List<WalkingStep> steps) {
        super(steps);
    }
}

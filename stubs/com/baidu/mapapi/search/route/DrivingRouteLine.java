// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.DrivingRouteLine (the SDK is
// served by no registry): one driving route, as its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    public static class DrivingStep extends RouteStep {

        DrivingStep(LatLng location, String instructions) {
            super(location, instructions);
        }
    }

    DrivingRouteLine(List<DrivingStep> steps) {
        super(steps);
    }
}

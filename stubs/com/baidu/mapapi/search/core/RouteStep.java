// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.core.RouteStep (the SDK is served by
// no registry): one step of a route line, where it starts and what to do there.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteStep {

    private final LatLng location;
    private final String instructions;

    protected RouteStep(LatLng location, String instructions) {
        this.location = location;
        this.instructions = instructions;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getInstructions() {
        return instructions;
    }
}

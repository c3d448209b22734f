// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.core.RouteLine (the SDK is served by
// no registry): one route found by a RoutePlanSearch, as its steps.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T extends RouteStep> {

    private final List<T> steps;

    protected RouteLine(List<T> steps) {
        this.steps = steps;
    }

    public List<T> getAllStep() {
        return steps;
    }
}

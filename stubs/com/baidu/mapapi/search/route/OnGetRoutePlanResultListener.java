// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
// (the SDK is served by no registry).
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);
}

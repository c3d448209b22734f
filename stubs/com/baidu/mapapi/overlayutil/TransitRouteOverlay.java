// Stand-in for com.baidu.mapapi.overlayutil.TransitRouteOverlay, a helper that comes with the Baidu map
// SDK's samples rather than its jar (neither is served by any registry): one marker at the start
// of each step of a public-transport route.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteOverlay extends OverlayManager {

    private TransitRouteLine routeLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (routeLine != null && routeLine.getAllStep() != null) {
            for (TransitRouteLine.TransitStep step : routeLine.getAllStep()) {
                if (step.getLocation() != null) {
                    options.add(new MarkerOptions().position(step.getLocation()));
                }
            }
        }
        return options;
    }
}

// Stand-in for the AMap 2D map SDK's com.amap.mapapi.map.MapActivity (the SDK is served by no
// registry): the Activity that hosts a MapView. The map needs nothing from it here.
package com.amap.mapapi.map;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    /** Whether the activity shows a route; the subclass answers. */
    protected abstract boolean isRouteDisplayed();
}

// Stand-in for the Baidu location SDK's com.baidu.location.BDLocationListener (the SDK is served by
// no registry): hears the fixes of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /** A fix with nearby places; the stand-in client sends none. */
    default void onReceivePoi(BDLocation poiLocation) {
    }
}

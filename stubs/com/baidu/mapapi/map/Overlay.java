// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (the SDK is served by no
// registry): something the map keeps over itself (a 3.x Marker or a 2.x overlay), with the extra
// data its owner hangs on it.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    private Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}

/*
 * Callback that receives the GeoPoint of a long click.
 */
package com.gardavik.ui.map;

import com.amap.mapapi.core.GeoPoint;

public interface LongClickLisenter {

	void LongClickGeoPointLinstener(GeoPoint point);

}

package com.gardavik.ui.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapView;

/**
 * The device's own positioning beside the location SDK: whether a location provider is on, and
 * while an instance lives, the time of the last fix the system reports (lastLocationTime, which the
 * screens use to skip positioning again within five minutes).
 */
public class LBSLocation {

	/** 最近一次定位的时间, 0 when none was had **/
	public static long lastLocationTime = 0;

	private final LocationManager locationManager;
	private LocationListener gpsListener;

	public LBSLocation(Context context) {
		locationManager = (LocationManager) context.getApplicationContext()
				.getSystemService(Context.LOCATION_SERVICE);
		if (isLocationAvailable()) {
			gpsListener = new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					lastLocationTime = System.currentTimeMillis();
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) {
				}

				@Override
				public void onProviderEnabled(String provider) {
				}

				@Override
				public void onProviderDisabled(String provider) {
				}
			};
			try {
				String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
						? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
				locationManager.requestLocationUpdates(provider, 60000L, 0f, gpsListener,
						Looper.getMainLooper());
			} catch (SecurityException e) {
				gpsListener = null;
			} catch (IllegalArgumentException e) {
				gpsListener = null;
			}
		}
	}

	/** GPS或网络定位是否打开 **/
	public boolean isLocationAvailable() {
		if (locationManager == null) {
			return false;
		}
		try {
			return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
					|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (SecurityException e) {
			return false;
		}
	}

	public void stopGpsListen() {
		if (gpsListener != null) {
			locationManager.removeUpdates(gpsListener);
			gpsListener = null;
		}
	}

	/**
	 * Radius in metres of the circle that the visible map shows: the distance from the centre to a
	 * corner of the view.
	 */
	public static int getRadiusInVisibleMapView(MapView mapView) {
		GeoPoint center = mapView.getProjection().fromPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
		GeoPoint corner = mapView.getProjection().fromPixels(0, 0);
		float[] result = new float[1];
		Location.distanceBetween(center.getLatitudeE6() / 1e6, center.getLongitudeE6() / 1e6,
				corner.getLatitudeE6() / 1e6, corner.getLongitudeE6() / 1e6, result);
		return (int) result[0];
	}
}

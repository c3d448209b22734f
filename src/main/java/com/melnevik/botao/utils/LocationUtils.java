/*
 * Opens a location in an installed map app and describes the apps that can show one.
 * getMapAppInfos and getMapAppData pick a coordinate pair and URL template per package, then
 * getMapUrlByPkg fills the template's placeholders. gotoMapAppNavN launches an intent URI that
 * names the Baidu map package, and uses a generic geo: URI if that launch throws.
 */
package com.melnevik.botao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.melnevik.botao.model.entity.MapAppInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils {
	/**
	 * Templates hold the placeholders latValue, lngValue and locationName, which getMapUrlByPkg
	 * replaces.
	 */
	public static String baiduMapUrl = "intent://map/marker?location=latValue,lngValue&title=locationName&coord_type=bd09ll&&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
	public static String gaodeMapUrl = "androidamap://viewMap?sourceApplication=appname&poiname=locationName&lat=latValue&lon=lngValue&dev=0";
	public static String tecentMapUrl = "http://apis.map.qq.com/uri/v1/marker?marker=coord:latValue,lngValue;title:locationName;addr:locationName";

	/**
	 * 导航到程序
	 * 
	 * @param lat
	 * @param lng
	 * @param name
	 * @param context
	 */
	public static void gotoMapAppNavN(double lat, double lng, String name,
			Context context) {
		try {
			StringBuffer uriBuffer = new StringBuffer();
			uriBuffer
					.append("intent://map/marker?location=")
					.append(lat)
					.append(",")
					.append(lng)
					.append("&title=")
					.append(Uri.encode(name))
					.append("&coord_type=gcj02&&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			// Coordinates go into the URI unencoded, the name is encoded. This URI uses gcj02, while
			// baiduMapUrl uses bd09ll.
			Uri mUri = Uri.parse(uriBuffer.toString());
			Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
			context.startActivity(intent);
		} catch (Exception e) {
			try {
				// Reached when the first launch throws, for example when no activity handles it;
				// lat 31.2, lng 121.5 and name "A B" give geo:31.2,121.5?q=31.2,121.5(A%20B).
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat
						+ "," + lng + "(" + Uri.encode(name) + ")");
				intent.setData(uri);
				// If this launch also fails, the error is swallowed and nothing opens.
				context.startActivity(intent); // 启动调用
			} catch (Exception e1) {

			}
		}
	}

	/**
	 * 获取安装在用户手机地图程序信息
	 * 
	 * @param context
	 * @param chainLat
	 * @param chainLng
	 * @param chainGLat
	 * @param chainGLng
	 * @param locationName
	 * @return
	 */
	public static List<MapAppInfo> getMapAppInfos(Context context,
			double chainLat, double chainLng, double chainGLat,
			double chainGLng, String locationName) {
		List<MapAppInfo> mapAppInfos = new ArrayList<MapAppInfo>();
		StringBuffer sb = new StringBuffer();
		// Any geo: URI serves as the probe, since only the set of apps able to handle it matters,
		// not the coordinates.
		sb.append("geo:").append(0).append(",").append(0).append("?q=")
				.append("");
		Uri sbUri = Uri.parse(sb.toString());
		Intent geoIntent = new Intent(Intent.ACTION_VIEW, sbUri);

		List<ResolveInfo> resInfo = context.getPackageManager()
				.queryIntentActivities(geoIntent, PackageManager.MATCH_DEFAULT_ONLY);
		if (!resInfo.isEmpty()) {
			// Yields one entry per matching activity, so a package with two such activities
			// appears twice.
			for (ResolveInfo info : resInfo) {

				MapAppInfo mapAppInfo = new MapAppInfo();

				ActivityInfo activityInfo = info.activityInfo;
				String packName = activityInfo.packageName;

				ApplicationInfo applicationInfo = null;
				PackageManager packageManager = null;
				Drawable icon = null;
				try {
					packageManager = context.getPackageManager();
					applicationInfo = packageManager.getApplicationInfo(
							packName, 0);
					icon = applicationInfo.loadIcon(packageManager);
				} catch (PackageManager.NameNotFoundException e) {
				}
				String applicationName = (String) packageManager
						.getApplicationLabel(applicationInfo);

				mapAppInfo.setName(applicationName);
				mapAppInfo.setPackageName(packName);
				mapAppInfo.setAppIcon(icon);
				mapAppInfo.setLocationName(locationName);

				// The chainGLat/chainGLng pair is the default; only Baidu packages switch to
				// chainLat/chainLng, and packages other than Baidu and the autonavi one get no map
				// URL.
				mapAppInfo.setLat(chainGLat);
				mapAppInfo.setLng(chainGLng);

				if (packName.contains("BaiduMap")) {
					mapAppInfo.setLat(chainLat);
					mapAppInfo.setLng(chainLng);
					mapAppInfo.setMapUrl(getMapUrlByPkg(baiduMapUrl, mapAppInfo));
				} else if (packName.contains("com.autonavi.minimap")) {
					mapAppInfo.setLat(chainGLat);
					mapAppInfo.setLng(chainGLng);
					mapAppInfo.setMapUrl(getMapUrlByPkg(gaodeMapUrl, mapAppInfo));
				}
				mapAppInfos.add(mapAppInfo);
			}
		}
		return mapAppInfos;
	}

	/**
	 * 获取跳转三方gps工具的url
	 * 
	 * @param mapUrl
	 * @param mapAppInfo
	 * @return
	 */
	public static String getMapUrlByPkg(String mapUrl, MapAppInfo mapAppInfo) {
		// String.replace substitutes every occurrence, so the two locationName slots in
		// tecentMapUrl are both filled. The name is inserted last, so text inside it is not itself
		// substituted.
		String newMapUrl = mapUrl.replace("latValue", mapAppInfo.getLat() + "");
		newMapUrl = newMapUrl.replace("lngValue", mapAppInfo.getLng() + "");
		// A null name becomes the text "null". For lat 39.9, lng 116.4 and name "Park",
		// gaodeMapUrl ends as ...poiname=Park&lat=39.9&lon=116.4&dev=0.
		newMapUrl = newMapUrl.replace("locationName",
				Uri.encode(mapAppInfo.getLocationName() + ""));
		return newMapUrl;
	}

	/**
	 * 获取安装在用户手机地图程序信息
	 * 
	 * @param context
	 * @param packName
	 *            包名
	 * @param chainLat
	 * @param chainLng
	 * @param chainGLat
	 * @param chainGLng
	 * @param locationName
	 * @return
	 */
	public static MapAppInfo getMapAppData(Context context, String packName,
			double chainLat, double chainLng, double chainGLat,
			double chainGLng, String locationName) {
		MapAppInfo mapAppInfo = new MapAppInfo();
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = context.getPackageManager().getApplicationInfo(
					packName, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		// For a package that is not installed, the returned MapAppInfo has none of its fields set
		// here. Unlike getMapAppInfos, no name or icon is filled.
		if (applicationInfo != null) {
			mapAppInfo.setPackageName(packName);
			mapAppInfo.setLocationName(locationName);
			mapAppInfo.setLat(chainGLat);
			mapAppInfo.setLng(chainGLng);
			if (packName.contains("BaiduMap")) {
				mapAppInfo.setLat(chainLat);
				mapAppInfo.setLng(chainLng);
				mapAppInfo.setMapUrl(getMapUrlByPkg(baiduMapUrl, mapAppInfo));
			} else if (packName.contains("com.autonavi.minimap")) {
				mapAppInfo.setLat(chainGLat);
				mapAppInfo.setLng(chainGLng);
				mapAppInfo.setMapUrl(getMapUrlByPkg(gaodeMapUrl, mapAppInfo));
			}
		}
		return mapAppInfo;
	}

}

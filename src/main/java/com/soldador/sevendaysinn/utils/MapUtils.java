/*
 * Drives a Baidu MapView that shows hotel search results. The constructors enable map clicks, set
 * zoom 14 and built-in zoom controls, and may center on the last known location. Each of the three
 * display methods clears the overlays, fills hotelList4dispaly, and passes it to initTags, which
 * adds one marker per hotel in list order. A location marker is then added at the search request's
 * coordinates. Tapping a marker shows a price popup held in pop, and tapping that popup's bar
 * opens the hotel detail screen. The display methods read model, so they need the two-argument
 * constructor.
 */
package com.soldador.sevendaysinn.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.Geometry;
import com.baidu.mapapi.map.Graphic;
import com.baidu.mapapi.map.GraphicsOverlay;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.Symbol;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;

public class MapUtils {

	/**
	 * Powers of two used as scale steps; getZoomLevel finds the first step whose scaled screen
	 * size exceeds the hotel spread.
	 */
	private static final long ZOOM_LEVEL_SCALE[] = new long[] { 1, 2, 4, 8, 16,
			32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536,
			131072 };
	/**
	 * Cap on how many hotels from a result list get a marker.
	 */
	private static final int MAX_DISPLAY = 30;

	/**
	 * Static bounds of the last list passed to getZoomLevel, shared by every instance; x holds
	 * latitude and y holds longitude, and displayList reads them to center the map.
	 */
	private static double y_max, y_min, x_max, x_min;
	private MapView mapView = null;
	private ArrayList<Hotel> hotelList;
	/**
	 * Hotels that currently have markers. Marker indices match positions in this list, which
	 * onTap(int) relies on.
	 */
	private ArrayList<Hotel> hotelList4dispaly;
	private View.OnClickListener tagListener;
	private LayoutInflater inflater;
	private Activity context;
	private SearchModel model;

	private GraphicsOverlay palaceOverlay;

	public MapUtils(MapView mapView) {
		super();
		this.mapView = mapView;
		context = (Activity) mapView.getContext();

		// 设置地图是否响应点击事件
		mapView.getController().enableClick(true);

		mapView.getController().setZoom(14);
		mapView.setBuiltInZoomControls(true);

		double[] lasetLocation = LocationService.getLastLocation();
		// Centers only when both stored coordinates are positive, so a zero or missing fix leaves
		// the map at its default center.
		if (lasetLocation[0] > 0.0000001 && lasetLocation[1] > 0.0000001) {
			setCenter(lasetLocation[0], lasetLocation[1]);
		}

	}

	/**
	 * Same setup as the one-argument constructor, plus the model whose request coordinates and
	 * check-in times the display methods and tag listener read.
	 */
	public MapUtils(MapView mapView, SearchModel model) {
		super();
		this.mapView = mapView;
		this.model = model;
		context = (Activity) mapView.getContext();

		// 设置地图是否响应点击事件
		mapView.getController().enableClick(true);

		mapView.getController().setZoom(14);
		mapView.setBuiltInZoomControls(true);

		double[] lasetLocation = LocationService.getLastLocation();
		if (lasetLocation[0] > 0.0000001 && lasetLocation[1] > 0.0000001) {
			setCenter(lasetLocation[0], lasetLocation[1]);
		}

	}

	/**
	 * Returns 15 for a null or empty list without touching the static bounds, so they keep their
	 * previous values.
	 */
	public int getZoomLevel(ArrayList<Hotel> hotelList) {
		if (hotelList == null || hotelList.size() == 0)
			return 15;

		x_max = hotelList.get(0).getLatitude();
		x_min = hotelList.get(0).getLatitude();
		y_max = hotelList.get(0).getLongitude();
		y_min = hotelList.get(0).getLongitude();
		for (Hotel home : hotelList) {
			// Bounds are chosen by absolute value, not signed value.
			if (Math.abs(home.getLatitude()) > Math.abs(x_max))
				x_max = home.getLatitude();
			if (Math.abs(home.getLatitude()) < Math.abs(x_min))
				x_min = home.getLatitude();

			if (Math.abs(home.getLongitude()) > Math.abs(y_max))
				y_max = home.getLongitude();
			if (Math.abs(home.getLongitude()) < Math.abs(y_min))
				y_min = home.getLongitude();
		}
		// p1 to p2 spans the longitude range along the minimum latitude, and p3 to p4 spans the
		// latitude range along the minimum longitude.
		GeoPoint p1 = new GeoPoint((int) (x_min * 1e6),
				(int) (y_min * 1e6));
		GeoPoint p2 = new GeoPoint((int) (x_min * 1e6),
				(int) (y_max * 1e6));
		GeoPoint p3 = new GeoPoint((int) (x_min * 1e6),
				(int) (y_min * 1e6));
		GeoPoint p4 = new GeoPoint((int) (x_max * 1e6),
				(int) (y_min * 1e6));
		double longitude = DistanceUtil.getDistance(p1, p2);
		double hight = DistanceUtil.getDistance(p3, p4);

		int Width = context.getWindowManager().getDefaultDisplay().getWidth();
		int Height = context.getWindowManager().getDefaultDisplay().getHeight();
		int longitudeIndex = 0;
		int hightIndex = 0;
		// Picks the first scale step where the span is below step × screen size × 0.6. For
		// example, with a width of 1080 the limits are 648, 1296, 2592 and 5184, so a span of 5000
		// gives index 3. If no step exceeds the span, the index stays 0.
		for (int i = 0; i < ZOOM_LEVEL_SCALE.length; i++) {
			if (longitude < ZOOM_LEVEL_SCALE[i] * Width * 0.6) {
				longitudeIndex = i;
				break;
			}
		}
		for (int i = 0; i < ZOOM_LEVEL_SCALE.length; i++) {
			if (hight < ZOOM_LEVEL_SCALE[i] * Height * 0.6) {
				hightIndex = i;
				break;
			}
		}

		// Returns 18 minus the larger of the two indices; with indices 3 and 2 this gives 15.
		return ZOOM_LEVEL_SCALE.length
				- Math.max(longitudeIndex, hightIndex);
	}

	/**
	 * Wraps the button in a full-size transparent frame so gravity can pin it to the bottom-left
	 * corner. Its side length is little_bar_size, with half that as margin. Each call adds another
	 * frame.
	 */
	public void showLocationBarAndOnClickListener(
			View.OnClickListener onClickListener) {
		FrameLayout frameLayout = new FrameLayout(context);
		View bar = createBar(R.drawable.button_location);

		int dimension = context.getResources().getDimensionPixelOffset(
				R.dimen.little_bar_size);
		LayoutParams lp = new FrameLayout.LayoutParams(dimension, dimension);
		lp.setMargins(dimension / 2, dimension / 2, dimension / 2,
				dimension / 2);
		lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
		frameLayout.addView(bar, lp);

		bar.setOnClickListener(onClickListener);

		mapView.addView(frameLayout,
				new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		mapView.refresh();
	}

	/**
	 * Same layout as the location bar, but the button is pinned to the top-right corner.
	 */
	public void showPlanBar(View.OnClickListener onClickListener) {
		FrameLayout frameLayout = new FrameLayout(context);
		View bar = createBar(R.drawable.route_plan);

		int dimension = context.getResources().getDimensionPixelOffset(
				R.dimen.little_bar_size);
		LayoutParams lp = new FrameLayout.LayoutParams(dimension, dimension);
		lp.setMargins(dimension / 2, dimension / 2, dimension / 2,
				dimension / 2);
		lp.gravity = Gravity.TOP | Gravity.RIGHT;
		frameLayout.addView(bar, lp);

		bar.setOnClickListener(onClickListener);

		mapView.addView(frameLayout,
				new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

		mapView.refresh();
	}

	// 呈现周边搜索结果
	public void displayNearby(ArrayList<Hotel> hotelList) {
		if (mapView.getOverlays() != null) {
			mapView.getOverlays().clear();
		}

		mapView.refresh();
		hotelList4dispaly = new ArrayList<Hotel>();
		// Keeps the first MAX_DISPLAY hotels as given, without the zero-coordinate filter that
		// displayList applies.
		for (int i = 0; i < hotelList.size() && i < MAX_DISPLAY; i++) {
			Hotel easehome = hotelList.get(i);

			this.hotelList4dispaly.add(easehome);
		}
		// The view is centered on the search point, not on the hotels.
		setCenter(model.getRequest().getLatitude(), model.getRequest()
				.getLongitude());
		initTags();
		createMyLocationOverlay(model.getRequest()
				.getLatitude(), model.getRequest()
				.getLongitude());
		createCircleOverlay(model.getRequest()
				.getLatitude(), model.getRequest()
				.getLongitude());
		// The zoom is derived from the full hotelList, not from the capped list.
		mapView.getController().setZoom(getZoomLevel(hotelList));
		mapView.refresh();
	}

	// 呈现分页搜索结果
	public void displayList(ArrayList<Hotel> hotelList) {
		if (mapView.getOverlays() != null) {
			mapView.getOverlays().clear();
		}

		mapView.refresh();

		// The list is kept so doHotelFilter can read it.
		this.hotelList = hotelList;
		doHotelFilter();
		initTags();
		createMyLocationOverlay(model.getRequest()
				.getLatitude(), model.getRequest()
				.getLongitude());

		// getZoomLevel has to run before setCenter because it fills the bounds read below. Those
		// bounds cover only the hotels the filter kept.
		mapView.getController().setZoom(getZoomLevel(hotelList4dispaly));
		// Skipping an empty list avoids centering on bounds that getZoomLevel left over from an
		// earlier call.
		if (hotelList4dispaly.size() > 0) {
			setCenter((x_max + x_min) / 2, (y_max + y_min) / 2);
		}
		mapView.refresh();
	}

	// 呈现某个特定酒店的详情
	public void displayDetail(Hotel displayHotel) {
		if (mapView.getOverlays() != null) {
			mapView.getOverlays().clear();
		}

		mapView.refresh();

		// The zoom level is left as it was; only the center and overlays change.
		setCenter(displayHotel.getLatitude(), displayHotel.getLongitude());
		hotelList4dispaly = new ArrayList<Hotel>();
		hotelList4dispaly.add(displayHotel);
		initTags();
		createMyLocationOverlay(model.getRequest()
				.getLatitude(), model.getRequest()
				.getLongitude());

		mapView.refresh();
	}

	/**
	 * The MAX_DISPLAY cap applies to positions before filtering, so fewer than 30 markers may
	 * appear even when later hotels have coordinates.
	 */
	private void doHotelFilter() {
		hotelList4dispaly = new ArrayList<Hotel>();
		for (int i = 0; i < hotelList.size() && i < MAX_DISPLAY; i++) {
			Hotel easehome = hotelList.get(i);

			if (easehome.getLatitude() == 0.0d
					|| easehome.getLongitude() == 0.0d) {
				// 此处表明的酒店中没有经纬度信息，不显示
			} else {
				hotelList4dispaly.add(easehome);
			}
		}
	}

	/**
	 * The input is treated as GCJ coordinates. Degrees are scaled by 1e6 and truncated to integer
	 * microdegrees (22.5431 becomes 22543100) before conversion to Baidu coordinates.
	 */
	public void setCenter(double latitude, double longitude) {
		mapView.getController().setCenter(
				CoordinateConvert.fromGcjToBaidu(new GeoPoint(
						(int) (latitude * 1e6), (int) (longitude * 1e6))));
	}

	private void initTags() {
		inflater = context.getLayoutInflater();

		tagListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// On the detail screen a tap flips its view; elsewhere it opens the detail screen
				// for the Hotel stored as the tapped view's tag.
				if (context instanceof HotelDetailActivity) {
					((HotelDetailActivity) context).viewFlipper.showNext();
				} else {
					// The request carries only the hotel id and the check-in and check-out times
					// from the current search.
					HotelRequest req = new HotelRequest();
					req.setHotelId(((Hotel) v.getTag()).getHotelId());

					req.setCheckinTime(model.getRequest()
							.getCheckinTime());
					req.setCheckoutTime(model.getRequest()
							.getCheckoutTime());
					Intent intent = new Intent(context,
							HotelDetailActivity.class);
					intent.putExtra("ARG_HOTEL_REQUEST", req);
					context.startActivity(intent);
					context.overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
				}
			}
		};

		Drawable mark = context.getResources().getDrawable(
				R.drawable.logo_sevendays);
		Drawable mark_gray = context.getResources().getDrawable(
				R.drawable.logo_sevendays_gray);
		// 用OverlayFrame来管理覆盖物
		OverlayFrame itemOverlay = new OverlayFrame(mark, mapView);
		// Items are added in list order, which keeps each tap index aligned with
		// hotelList4dispaly.
		for (Hotel hotel : hotelList4dispaly) {
			GeoPoint p1 = CoordinateConvert.fromGcjToBaidu(new GeoPoint(
					(int) (hotel.getLatitude() * 1e6),
					(int) (hotel.getLongitude() * 1e6)));
			OverlayItem item1 = new OverlayItem(p1, "", "");
			// Hotels that are not vacant get the gray marker instead of the default one.
			if (!hotel.isVacant()) {
				item1.setMarker(mark_gray);
			}
			itemOverlay.addItem(item1);
		}
		// 将覆盖物添加到地图中
		mapView.getOverlays().add(itemOverlay);
	}

	/**
	 * x is taken as latitude and y as longitude. The converted point is turned back into degrees
	 * for LocationData.
	 */
	public void createMyLocationOverlay(double x, double y) {
		GeoPoint p1 = CoordinateConvert.fromGcjToBaidu(new GeoPoint(
				(int) (x * 1e6), (int) (y * 1e6)));
		MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);
		LocationData locData = new LocationData();
		locData.latitude = p1.getLatitudeE6() / 1e6;
		locData.longitude = p1.getLongitudeE6() / 1e6;
		locData.direction = 2.0f;
		myLocationOverlay.setData(locData);
		mapView.getOverlays().add(myLocationOverlay);
	}

	/**
	 * Draws a translucent black disc of radius 4000 around the search point; alpha 25 keeps the
	 * map visible underneath.
	 */
	private void createCircleOverlay(double x, double y) {
		Geometry geotry = new Geometry();

		GeoPoint geoPoint1 = CoordinateConvert.fromGcjToBaidu(new GeoPoint(
				(int) (x * 1e6), (int) (y * 1e6)));

		geotry.setCircle(geoPoint1, 4000);

		Symbol palaceSymbol = new Symbol();
		Symbol.Color palaceColor = palaceSymbol.new Color();
		palaceColor.red = 0;
		palaceColor.green = 0;
		palaceColor.blue = 0;
		palaceColor.alpha = 25;
		palaceSymbol.setSurface(palaceColor, 1, 3);
		Graphic palaceGraphic = new Graphic(geotry, palaceSymbol);

		palaceOverlay = new GraphicsOverlay(mapView);
		palaceOverlay.setData(palaceGraphic);

		// 将覆盖物添加到地图中
		mapView.getOverlays().add(palaceOverlay);
	}

	private View createBar(int drawable) {
		ImageView tagView = new ImageView(context);
		tagView.setImageResource(drawable);

		return tagView;
	}

	/**
	 * The single popup currently on the map. It is replaced by each marker tap and removed on
	 * every map tap.
	 */
	private View pop;

	/**
	 * Fills a fresh popup with the hotel's name and price; a hotel that is not vacant gets its
	 * not-vacant badge shown and white price text.
	 */
	private void createTag(Hotel hotel) {
		pop = inflater.inflate(R.layout.hotel_map_tag, null);
		TextView name = (TextView) pop.findViewById(R.id.map_tag_name);
		MoneyView money = (MoneyView) pop.findViewById(R.id.map_tag_money);
		if (!hotel.isVacant()) {
			pop.findViewById(R.id.map_tag_not_vacant).setVisibility(
					View.VISIBLE);
			money.setTextColor(context.getResources().getColor(R.color.white));
		}
		name.setText(hotel.getName());
		money.setAmount(hotel.getPrice());

	}

	/**
	 * Marker overlay whose taps open and close the hotel popup.
	 */
	class OverlayFrame extends ItemizedOverlay<OverlayItem> {

		public OverlayFrame(Drawable marker, MapView mapView) {
			super(marker, mapView);
		}

		@Override
		protected boolean onTap(int index) {
			boolean flag = false;

			// The size check guards against indices with no matching hotel. No popup is shown on
			// the detail screen.
			if (index + 1 <= hotelList4dispaly.size()
					&& !(context instanceof HotelDetailActivity)) {
				Hotel home = hotelList4dispaly.get(index);
				createTag(home);
				// The popup is added hidden, moved to the hotel's converted point through
				// updateViewLayout, and only then made visible.
				mapView.addView(pop, new MapView.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						null, 17));
				pop.setVisibility(View.GONE);
				pop.setTag(home);

				GeoPoint point = CoordinateConvert
						.fromGcjToBaidu(new GeoPoint((int) (home.getLatitude() * 1e6), (int) (home
								.getLongitude() * 1e6)));

				MapView.LayoutParams geoLP = (MapView.LayoutParams) pop
						.getLayoutParams();
				geoLP.point = point;
				mapView.updateViewLayout(pop, geoLP);

				pop.setVisibility(View.VISIBLE);
				flag = true;

				// 酒店条的单击事件
				View hotbar = pop.findViewById(R.id.hotel_map_tag_hotbar);
				// The hotel is stored as the bar's tag because tagListener reads the hotel from
				// the clicked view.
				hotbar.setTag(home);
				hotbar.setOnClickListener(tagListener);
			}

			return flag;
		}

		@Override
		public boolean onTap(GeoPoint pt, MapView mapView) {
			// Removes any open popup first, so a tap elsewhere on the map dismisses it before the
			// superclass handles the tap.
			mapView.removeView(pop);

			super.onTap(pt, mapView);

			return false;
		}
	}
}

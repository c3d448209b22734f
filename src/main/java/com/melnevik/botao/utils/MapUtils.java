/*
 * Wraps a Baidu MapView to show hotels as price markers, follow the device location and add
 * floating buttons on top of the map. Either constructor calls init, which reads screen metrics,
 * starts the LocationClient, adds the zoom control, registers the marker click handler and moves
 * to the last cached location. Callers then use displayList or displayDetail; both first call
 * clearOverlay, then draw markers and move the camera. Hotel coordinates stay raw in the fields
 * and in getZoomLevel, and are converted with fromGcj2Baidu only when a marker or camera target is
 * built. onDestory stops location updates and recycles marker bitmaps.
 */
package com.melnevik.botao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.provider.LocationService;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.search.HotelDetailActivity;
import com.melnevik.botao.ui.search.HotelDetailMapActivity;
import com.melnevik.botao.ui.search.HotelMapActivity;
import com.melnevik.botao.ui.view.MapZoomControl;
import com.melnevik.botao.ui.view.MarkerHotelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图工具类
 */
public class MapUtils {

    /**
     * 地图
     */
    private MapView mapView;
    /**
     * 百度地图
     */
    private BaiduMap baiduMap;
    /**
     * 当前地图的中心点
     */
    private LatLng currentCenterPoint;
    /**
     * 百度地图层次
     */
    private static final long ZOOM_LEVEL_SCALE[] = {1, 2, 4, 8, 16, 32,64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072};
    /**
     * 上下文
     */
    private Context context;
    /**
     * 地图控制器
     */
    private MapZoomControl mapZoomControl;
    /**
     * 默认屏幕宽度
     */
    private int defaultScreenWidth;
    /**
     * 默认屏幕高度
     */
    private int defaultScreenHeight;
    /**
     * 屏幕根据基准高度比例
     */
    private float baseDp;
    /**
     * 定位服务
     */
    private LocationClient mLocClient;
    /**
     * 定位监听
     */
    private MyLocationListener mLocListener;
    /**
     * 程序中所有要展示在地图的酒店列表(如果未获得经纬度，则不展示在列表装)
     */
    private List<Hotel> hotelList4Display;
    /**
     * 手动查询的经纬度最高的酒店
     */
    private double x_max;
    /**
     * 手动查询的经纬度最低的酒店
     */
    private double x_min;
    /**
     * 手动查询的经纬度最高的酒店
     */
    private double y_max;
    /**
     * 手动查询的经纬度最低的酒店
     */
    private double y_min;
    /**
     * 程序中所有的酒店图标
     */
    private ArrayList<BitmapDescriptor> waitRecycleList;
    /**
     * view工厂
     */
    private LayoutInflater mInflater;

    /**
     * Compared in loadHotelOverlay: 1 shows hourly-room prices, 4 shows the treasure amount, and
     * any other value shows the hotel price or a status text. It is also forwarded to the detail
     * screen as "SearchWay".
     */
    private int searchWay;    //查询方式
    /**
     * Stays 0 when the search constructor gets a null request; the click handler still copies
     * these dates into the request it sends to the detail screen.
     */
    private long checkInDate; //查询的入住日期
    private long checkOutDate;
    private SearchRequest mSearchRequest;//查询条件数据

    /**
     * Only assigned when a non-null value is passed, so it is null for the single-argument
     * constructor; it is sent with the detail Intent and feeds searchWay 4 prices.
     */
    private MemberTalisman treasure;//会员法宝

    public MapZoomControl getMapZoomControl(){
        return mapZoomControl;
    }
    
    /**
     * Passes true to init, so the fixed centre pointer is not added. The search fields keep their
     * defaults: searchWay 0, zero dates, no request and no treasure.
     */
    public MapUtils(MapView mapView) {
        this.mapView = mapView;
        init(true);
    }

    /**
     * @Param searchRequestData 查询条件数据
     * @Param searchWay 查询方式
     * @Param treasure 会员法宝
     */
    public MapUtils(MapView mapView, SearchRequest searchRequestData, int searchWay, MemberTalisman treasure) {
        // mapView must be set before init, because init takes the context and BaiduMap from it.
        this.mapView = mapView;
        this.searchWay = searchWay;
        if (searchRequestData != null) {
            checkInDate = searchRequestData.getCheckInDate();
            checkOutDate = searchRequestData.getCheckOutDate();
            mSearchRequest = searchRequestData;
        }
        if (treasure != null) {
            this.treasure = treasure;
        }
        // Passing false makes init add the centre pointer image over the map.
        init(false);
    }


    /**
     * 设置地图中心点
     */
    public void setCurrentCenterPoint(LatLng latLng) {
        this.currentCenterPoint = latLng;
    }

    /**
     * 设置地图中心点
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void setCenter(double latitude, double longitude) {
        // Treats the point as GCJ coordinates and passes zoom 0, so the current zoom level is
        // kept.
        setCenter(latitude, longitude, true);
    }

    /**
     * 设置地图中心点
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param isGcj     是否是高德地图
     */
    public void setCenter(double latitude, double longitude, boolean isGcj) {
        setCenter(latitude, longitude, isGcj, 0);
    }

    /**
     * 设置地图中心点
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param isGcj     是否是高德地图
     */
    public void setCenter(double latitude, double longitude, boolean isGcj, float zoom) {
        // With isGcj false the values are used as Baidu coordinates as they are, for example when
        // they came from the location listener, which asks for bd09ll.
        if (isGcj) {
            currentCenterPoint = fromGcj2Baidu(latitude, longitude);//gcj转百度
        } else {
            currentCenterPoint = new LatLng(latitude, longitude);
        }
        // Zoom 0 means only pan. Any other value pans and zooms in one animation, for example
        // setCenter(lat, lng, true, 16f).
        if (zoom == 0) {
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(currentCenterPoint));
        } else {
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentCenterPoint, zoom));
        }

    }

    /**
     * 获取地图的中心点
     */
    public LatLng getCurrentCenterPoint() {
        return currentCenterPoint;
    }

    /**
     * 初始化
     */
    private void init(boolean isInitCenterMark) {
        // Context and baiduMap are read first because every later step in init uses them.
        this.context = mapView.getContext();
        this.baiduMap = mapView.getMap();

        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        // Screen pixels and baseDp must be set before the overlay views are added, since their
        // absolute positions are computed from them.
        defaultScreenWidth = dm.widthPixels;
        defaultScreenHeight = dm.heightPixels;
        // baseDp is the base_dp dimension in pixels. Offsets such as 14 * baseDp scale with it, so
        // with baseDp 3 that offset is 42 px.
        baseDp = context.getResources().getDimension(R.dimen.base_dp);

        initMapDetaultControls();// 初始化地图默认控制器

        initAndshowCustomZoomView();// 初始化并显示自定义放大缩小控制器
        if (!isInitCenterMark) {
            initCenterMarkerView();// 初始化并显示地图中心指针视图
        }
        initMarkerOnClickListener();// 初始化Marker的点击监听
        // Runs at construction, so the camera jumps to the last cached location before any hotel
        // list is shown; displayList with isUpdate true moves it again later.
        movingToCurrentLocation();// 移动到当前位置
        // mInflater is only used by loadHotelOverlay, which runs after construction, so assigning
        // it last is enough.
        mInflater = LayoutInflater.from(context);

    }

    /**
     * 初始化地图控制
     */
    private void initMapDetaultControls() {
        // 隐藏比例尺控制
        mapView.showScaleControl(false);
        // 隐藏缩放控件
        mapView.showZoomControls(false);
        /**
         * 启动定位
         */
        baiduMap.setMyLocationEnabled(true);

        // Puts the map in normal location mode with direction shown, and the null bitmap keeps the
        // SDK's default location icon.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));// 定位图标

        // The listener is registered before start so the first fix reaches it.
        mLocClient = new LocationClient(context);
        mLocListener = new MyLocationListener();
        mLocClient.registerLocationListener(mLocListener);

        LocationClientOption option = new LocationClientOption();
        option.setProdName("soldador");
        option.setOpenGps(true);// 打开GPS
        // bd09ll results are already Baidu coordinates, which is why MyLocationListener passes
        // them to the map without fromGcj2Baidu.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a location fix every 20000 ms.
        option.setScanSpan(20000);// 定位时间
        option.setNeedDeviceDirect(true);
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient.setLocOption(option);
        Log.d("LocationService", "Start locating...2");
        // The client keeps running until onDestory stops it and unregisters the listener.
        mLocClient.start();
    }

    /**
     * 显示自定义的地图放大视图
     */
    public void initAndshowCustomZoomView() {
        // Inflated with mapView as the parent for layout params but not attached, because addView
        // below attaches it with MapView-specific params.
        mapZoomControl = (MapZoomControl) (LayoutInflater.from(context).inflate(
                R.layout.view_map_zoom_control, mapView, false));
        // Placed at an absolute pixel point measured from the bottom right of the screen. With
        // 1080x1920 and baseDp 3 the point is (1038, 1485).
        mapView.addView(mapZoomControl, new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .align(2, 16)
                .width(LayoutParams.WRAP_CONTENT)
                .point(new Point(
                        (int) (defaultScreenWidth - 14 * baseDp),
                        (int) (defaultScreenHeight - 145 * baseDp)))
                .height(LayoutParams.WRAP_CONTENT).build());
        // Hands the MapView to the control so its buttons can act on the map.
        mapZoomControl.setMapView(mapView);
    }


    /**
     * 显示地图中心指针
     */
    public void initCenterMarkerView() {
        // The image sits at a fixed screen point, so it marks the visible map centre while the map
        // pans underneath.
        View view = createBar(R.drawable.my_place);
        // y is (screen height - 125 * baseDp) / 2, using integer division after the cast. With
        // 1920 px and baseDp 3: (1920 - 375) / 2 = 772.
        mapView.addView(view, new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .align(32, 16)
                .width(LayoutParams.WRAP_CONTENT)
                .height(LayoutParams.WRAP_CONTENT).point(
                        new Point((int) (defaultScreenWidth / 2), (int) (defaultScreenHeight - 125 * baseDp) / 2)).build());
    }



    /**
     * 设置Marker的点击监听
     */
    private void initMarkerOnClickListener() {
        // One handler serves both hotel screens. It chooses a branch from the Activity class of
        // the context and reads the extra-info Bundle that loadHotelOverlay or
        // loadHotelDetailOverlay attached to the marker.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 得到点击的Marker的信息提示窗
                Bundle data = marker.getExtraInfo();
                // Markers without a Bundle return false, which leaves the click to the map's
                // default handling.
                if (data != null) {
                    if (context instanceof HotelMapActivity) {
                        // INDEX is the hotel's position in hotelList4Display when its marker was
                        // built. The size check skips an index that no longer fits the current
                        // list.
                        int index = data.getInt("INDEX");
                        if (index + 1 > hotelList4Display.size()) {
                            return false;
                        }
                        Hotel hotel = hotelList4Display.get(index);
                        Intent intent = new Intent(context, HotelDetailActivity.class);
                        intent.putExtra("HOTELID", hotel.getHotelId());
                        intent.putExtra("treasure", treasure);

                        /**
                         * 添加查询条件
                         */
                        SearchRequest searchRequestData = new SearchRequest();
                        searchRequestData.setCheckInDate(checkInDate);
                        searchRequestData.setCheckOutDate(checkOutDate);
                        if (mSearchRequest != null) {
                            searchRequestData.setQuotaId(mSearchRequest.getQuotaId());
                        }
                        intent.putExtra("SearchRequest", searchRequestData);
                        intent.putExtra("SearchWay", searchWay);
                        intent.putExtra("brandId",hotel.getBrandId());
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(
                                R.anim.push_left_in, R.anim.push_left_out);
                    } else if (context instanceof HotelDetailMapActivity) {
                        // Detail markers carry HOTEL_NAME instead of INDEX, so this branch shows
                        // the name in a popup instead of opening another screen.
                        String hotelName = data.getString("HOTEL_NAME");

                        final LatLng ll = marker.getPosition();
                        Button button = new Button(context);
                        button.setBackgroundResource(R.drawable.popup);
                        button.setTextColor(context.getResources().getColor(
                                R.color.normal_text_color));
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
                                .getResources().getDimension(
                                        R.dimen.SmallXTextSize));
                        button.setText(hotelName);
                        // Tapping the popup closes it.
                        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                            public void onInfoWindowClick() {
                                baiduMap.hideInfoWindow();
                            }
                        };
                        // The Button is drawn into a bitmap, so it is not a live view. The popup
                        // is offset -20 * baseDp pixels vertically from the marker position.
                        InfoWindow mInfoWindow = new InfoWindow(
                                BitmapDescriptorFactory.fromView(button), ll,
                                (int) (-20 * baseDp), listener);
                        // 显示InfoWindow
                        baiduMap.showInfoWindow(mInfoWindow);
                    }
                    // Any marker with a Bundle counts as handled, even when the context is neither
                    // hotel map screen.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取缩放er
     */
    public float getZoomLevel() {
        // Falls back to 15 when there are no hotels or only one. It also stores the latitude and
        // longitude extremes in x_min, x_max, y_min and y_max, which displayList then reads to
        // find the centre.
        float zoom = 15;
        if (hotelList4Display == null || hotelList4Display.size() == 0) {
            return zoom;
        }

        // The extremes start at the first hotel, so with a single hotel they describe that hotel
        // and displayList centres on it.
        x_max = hotelList4Display.get(0).getLat();
        x_min = hotelList4Display.get(0).getLat();
        y_max = hotelList4Display.get(0).getLng();
        y_min = hotelList4Display.get(0).getLng();

        if (hotelList4Display.size() == 1) {// 只有一家酒店
            return zoom;
        }

        for (Hotel hotel : hotelList4Display) {
            Log.d("MapUtils", "hotel:" + hotel.getChainName() + ";" + hotel.getLat() + ";" + hotel.getLng());
            // Hotels with a negative latitude or a longitude outside ±180 are skipped when the
            // extremes are updated.
            if (hotel.getLat() < 0 || hotel.getLat() > 90
                    || hotel.getLng() > 180 || hotel.getLng() < -180) {
                continue;
            }
            // The extremes are compared by absolute value, not signed value.
            if (Math.abs(hotel.getLat()) > Math.abs(x_max)) {
                x_max = hotel.getLat();
            }
            if (Math.abs(hotel.getLat()) > 0
                    && Math.abs(hotel.getLat()) < Math.abs(x_min)) {
                x_min = hotel.getLat();
            }
            if (Math.abs(hotel.getLng()) > Math.abs(y_max)) {
                y_max = hotel.getLng();
            }
            if (Math.abs(hotel.getLat()) > 0
                    && Math.abs(hotel.getLng()) < Math.abs(y_min)) {
                y_min = hotel.getLng();
            }

        }

        // The horizontal span is measured along latitude x_min from y_min to y_max, and the
        // vertical span along longitude y_min from x_min to x_max.
        LatLng lngSpanStart = new LatLng(x_min, y_min);
        LatLng lngSpanEnd = new LatLng(x_min, y_max);

        LatLng latSpanStart = new LatLng(x_min, y_min);
        LatLng latSpanEnd = new LatLng(x_max, y_min);
        // 获得地图上两点的距离，单位：米
        double lngSpanMetres = DistanceUtil.getDistance(lngSpanStart, lngSpanEnd);
        double latSpanMetres = DistanceUtil.getDistance(latSpanStart, latSpanEnd);

        float x_zoom = 0;
        float y_zoom = 0;

        // Finds the first power of two for which the span fits in 0.6 of the screen size times
        // that factor. With a 1080 px width, 0.6 gives 648. A 5000 m span fails at 648, 1296 and
        // 2592 and fits at 5184, so x_zoom is 3.
        for (int i = 0; i < ZOOM_LEVEL_SCALE.length; i++) {
            if (lngSpanMetres < ZOOM_LEVEL_SCALE[i] * defaultScreenWidth * 0.6) {
                x_zoom = i;
                break;
            }
        }
        // Uses the same search on the height. With 1920 px, 0.6 gives 1152, so a 3000 m span fits
        // at index 2 (4608).
        for (int i = 0; i < ZOOM_LEVEL_SCALE.length; i++) {
            // 宽高比0.6
            if (latSpanMetres < ZOOM_LEVEL_SCALE[i] * defaultScreenHeight * 0.6) {
                y_zoom = i;
                break;
            }
        }
        // The larger index wins because that axis needs the wider view. With 18 scale entries and
        // index 3, the result is 18 - 3 + 0.7 = 15.7, which is then capped at 15. A span that fits
        // no entry leaves the index at 0 and gives the cap as well.
        zoom = ZOOM_LEVEL_SCALE.length - (x_zoom > y_zoom ? x_zoom : y_zoom) + 0.7f;

        if (zoom > 15) {
            zoom = 15;
        }
        return zoom;
    }

    /**
     * 地图長按事件
     */
    public void initOnMapLongClick(final BaiduMap.OnMapLongClickListener listener) {
        // Replaces any long-click listener set earlier on this map.
        baiduMap.setOnMapLongClickListener(listener);
    }

    /**
     * 显示定位按钮和更多按钮
     */
    public void showLocationBarAndOnClickListener(final View.OnClickListener listener, final boolean hasMore) {
        // Both buttons share one listener, which tells them apart by the ids set here
        // (btn_location and btn_add_search).
        if (hasMore) {
            View locView = createBar(R.drawable.button_location);
            locView.setId(R.id.btn_location);
            View moreView = createBar(R.drawable.button_add_search);
            moreView.setId(R.id.btn_add_search);

            locView.setOnClickListener(listener);// 设置回到定位中心
            moreView.setOnClickListener(listener);// 设置主菜单点击事件
            // The more button takes the lower slot at height - 150 * baseDp. The location button
            // sits 44 * baseDp above it, at height - 194 * baseDp.
            mapView.addView(
                    moreView,
                    new MapViewLayoutParams.Builder()
                            .layoutMode(
                                    MapViewLayoutParams.ELayoutMode.absoluteMode)
                            .align(1, 16)
                            .point(new Point((int) (14 * baseDp),
                                    (int) (defaultScreenHeight - 150 * baseDp)))
                            .width(LayoutParams.FILL_PARENT)
                            .height(LayoutParams.FILL_PARENT).build());
            mapView.addView(locView, new MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                    .align(1, 16)
                    .point(new Point((int) (14 * baseDp), (int) (defaultScreenHeight - 194 * baseDp)))
                    .width(LayoutParams.FILL_PARENT)
                    .height(LayoutParams.FILL_PARENT).build());
        } else {
            // Without the more button, the location button moves down into the lower slot at
            // height - 150 * baseDp.
            View locView = createBar(R.drawable.button_location);
            locView.setId(R.id.btn_location);
            locView.setOnClickListener(listener);// 设置回到定位中心
            mapView.addView(locView, new MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                    .align(1, 16)
                    .point(new Point((int) (14 * baseDp), (int) (defaultScreenHeight - 150 * baseDp)))
                    .width(LayoutParams.FILL_PARENT)
                    .height(LayoutParams.FILL_PARENT).build());

        }
    }

    /**
     * 高德转百度经纬度
     *
     * @param resource_lat 高德纬度
     * @param resource_lng 高德经度
     * @return 百度经纬度
     */
    public static LatLng fromGcj2Baidu(double resource_lat, double resource_lng) {
        // Converts from the SDK's COMMON coordinate type to Baidu coordinates. Every hotel, detail
        // and cached location point passes through here before it is drawn or used as a camera
        // target.
        LatLng sourceLatLng = new LatLng(resource_lat, resource_lng);
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    /**
     * 创建一个地图覆盖物
     *
     * @param resId 覆盖物图片资源id
     */
    private View createBar(int resId) {
        // A plain ImageView with no click handling. Callers set an id and a listener when the view
        // needs one.
        ImageView imgView = new ImageView(context);
        imgView.setImageResource(resId);

        return imgView;
    }


    /**
     * 显示导航按钮
     */
    public void showPlanBar(View.OnClickListener listener) {
        // The button is size × size pixels, taken from little_bar_size, and anchored near the top
        // right at (screen width - size / 2, size / 2).
        int size = context.getResources().getDimensionPixelOffset(
                R.dimen.little_bar_size);
        View planView = createBar(R.drawable.route_plan);
        planView.setId(R.id.map_route_plan_btn);
        planView.setOnClickListener(listener);
        mapView.addView(planView, new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .align(2, 8).width(size).height(size)
                .point(new Point(defaultScreenWidth - size / 2, size / 2))
                .build());
    }

    /************************
     * 加载地图覆盖物
     **************************/

    /**
     * 加载酒店列表覆盖物
     *
     * @param isUpdate  是否需要调整地图中心点和地图的层次
     */
    public void displayList(ArrayList<Hotel> hotelList, LocData mLoc, boolean isUpdate) {
        // Clearing first also resets waitRecycleList, which the marker callbacks from
        // loadHotelOverlay add to.
        clearOverlay();// 清楚所有覆盖物

        // Replaces hotelList4Display with a new list. The marker callbacks from earlier calls
        // compare against that list and stop adding markers once it changes.
        filterHotel(hotelList);// 过滤无效的酒店，没有经纬度的酒店

        // With nothing to show, the map centres on mLoc at zoom 14 if mLoc is given, or only zooms
        // to 14 if it is not. No markers are added.
        if (hotelList4Display == null || hotelList4Display.size() == 0) {
            if (mLoc != null) {
                currentCenterPoint = fromGcj2Baidu(mLoc.latitude,
                        mLoc.longitude);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                        currentCenterPoint, 14));
            } else {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14));
            }
            return;
        }

        loadHotelOverlay();// 重新加载大view覆盖物

        // 调整地图中心点和地图的层次
        float zoom = getZoomLevel() - 0.5f;
        if (zoom < 5) {
            zoom = 5;
        }
        // With isUpdate false the markers are redrawn but the camera stays where the user left it.
        if (isUpdate) {
            // The midpoint is taken in raw coordinates and converted afterwards, as the markers
            // are.
            currentCenterPoint = fromGcj2Baidu(((x_max + x_min) / 2),
                    ((y_max + y_min) / 2));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                    currentCenterPoint, zoom));
        }
    }

    public void displayDetail(HotelDetail hotelDetail) {
        // Clears the list markers too, so switching from displayList removes every hotel marker.
        clearOverlay();// 清楚所有覆盖物

        loadHotelDetailOverlay(hotelDetail);// 重新加载大view覆盖物

        // Pans to the hotel without changing the zoom.
        currentCenterPoint = fromGcj2Baidu(
                hotelDetail.getHotelExtInfo().getLat(), hotelDetail
                        .getHotelExtInfo().getLng());
        baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newLatLng(currentCenterPoint));
    }

    /**
     * 过滤无效的酒店，没有经纬度的酒店
     */
    private void filterHotel(ArrayList<Hotel> hotelList) {
        hotelList4Display = new ArrayList<Hotel>();// 显示的有效的
        for (int i = 0; i < hotelList.size(); i++) {
            Hotel hotel = hotelList.get(i);
            // Drops hotels whose latitude or longitude is exactly 0.0. Other out-of-range values
            // pass here and are only skipped inside getZoomLevel.
            if (hotel.getLat() != 0.0 && hotel.getLng() != 0.0) {// 获得点的坐标
                hotelList4Display.add(hotel);
            }
        }
    }

    /**
     * 加载显示在地图上的酒店
     */
    private void loadHotelOverlay() {
        // Creates one marker view per hotel. A marker is added to the map only in the image
        // callbacks below, so it appears once the brand logo load completes or fails; a cancelled
        // load adds none.
        for (int i = 0; i < hotelList4Display.size(); i++) {
            final Hotel hotel = hotelList4Display.get(i);
            // Captured per iteration so each marker's INDEX Bundle matches the hotel's position,
            // which the click handler uses to look the hotel up.
            final int index = i;
            // Keeps a reference to the list these views were built from, to detect in the
            // callbacks whether displayList has replaced it since.
            final List<Hotel> listForMarkers = hotelList4Display;
            final LatLng latlng = fromGcj2Baidu(hotel.getLat(), hotel.getLng());

            final MarkerHotelView hotelMarkerView = (MarkerHotelView) mInflater.inflate(R.layout.view_hotel_marker, mapView, false);

            // 按品牌选择标记背景色
            switch (hotel.getBrandId()){
                case 1 :
                case 3 :
                    hotelMarkerView.setBackgroundResource(R.drawable.bg_map_marker_lightblue);
                    break;
                case 2 :
                case 90 :
                case 91 :
                case 92 :
                case 96 :
                    hotelMarkerView.setBackgroundResource(R.drawable.bg_map_marker_green);
                    break;
                case 93 :
                case 95 :
                    hotelMarkerView.setBackgroundResource(R.drawable.bg_map_marker_darkblue);
                    break;
                default:
                    hotelMarkerView.setBackgroundResource(R.drawable.bg_map_marker_lightblue);
                    break;
            }

            // Hourly search without an hourRoom shows a price of 0.0 instead of leaving the marker
            // empty.
            if (searchWay == 1){//钟点房
                if (hotel.getHourRoom()!=null) {
                    hotelMarkerView.setPrice(hotel.getHourRoom().getHourRate());
                } else {
                    hotelMarkerView.setPrice(0.0);
                }
            } else if(searchWay == 4 ){//会员法宝
                if (treasure != null) {
                    hotelMarkerView.setPrice(treasure.getAmount());
                } else {
                    hotelMarkerView.setPrice(0.0);
                }
            } else {
                // For other searches, flag 0 with no booking shows a status text, flag 1 shows
                // full or the price depending on isCanBooking, and any other combination sets
                // neither price nor status.
                if (hotel.getFlag() == 0 && !hotel.isCanBooking()) {
                    hotelMarkerView.setPriceState("筹建中");
                } else if (hotel.getFlag() == 1 && !hotel.isCanBooking()) {
                    hotelMarkerView.setPriceState("满房");
                } else if (hotel.getFlag() == 1 && hotel.isCanBooking()) {
                    hotelMarkerView.setPrice(hotel.getPrice());
                }
            }
            hotelMarkerView.setLoadingListener(new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    // 将信息提示窗的View生成一个Marker
                    if (baiduMap != null && listForMarkers == hotelList4Display) {
                        // The descriptor snapshots the view as it is now, so it includes the logo
                        // when the load succeeded. It is kept in waitRecycleList so clearOverlay
                        // or onDestory can recycle it.
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(hotelMarkerView);
                        waitRecycleList.add(bitmapDescriptor);
                        // Anchor (0.5, 1) puts the bottom centre of the marker image on the
                        // hotel's coordinate.
                        OverlayOptions overlayOptions = new MarkerOptions()
                                .position(latlng).icon(bitmapDescriptor)
                                .anchor(0.5f, 1);
                        Bundle bundle = new Bundle();
                        bundle.putInt("INDEX", index);
                        baiduMap.addOverlay(overlayOptions).setExtraInfo(bundle);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    // 将信息提示窗的View生成一个Marker
                    if (baiduMap != null && listForMarkers == hotelList4Display) {
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(hotelMarkerView);
                        waitRecycleList.add(bitmapDescriptor);
                        OverlayOptions overlayOptions = new MarkerOptions()
                                .position(latlng).icon(bitmapDescriptor)
                                .anchor(0.5f, 1);
                        Bundle bundle = new Bundle();
                        bundle.putInt("INDEX", index);
                        baiduMap.addOverlay(overlayOptions).setExtraInfo(bundle);
                    }
                }
            });
            // Set last, after the listener is attached, so the callbacks above can receive the
            // result of this logo load.
            hotelMarkerView.setBrandLogo(hotel.getLogo());
        }
    }

    /**
     * 加载单个酒店详情地图上酒店
     */
    private void loadHotelDetailOverlay(HotelDetail hotelDetail) {
        // Waits for no image. The marker uses a fixed drawable and is added at once, carrying only
        // HOTEL_NAME for the click handler's popup branch.
        final LatLng latlng = fromGcj2Baidu(hotelDetail.getHotelExtInfo()
                .getLat(), hotelDetail.getHotelExtInfo().getLng());

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.clicked_pos_mark);
        // Tracked like the list icons so clearOverlay recycles it as well.
        waitRecycleList.add(bitmapDescriptor);
        Bundle bundle = new Bundle();
        bundle.putString("HOTEL_NAME", hotelDetail.getHotelBaseInfo()
                .getChainName());
        OverlayOptions overlayOptions = new MarkerOptions().position(latlng)
                .icon(bitmapDescriptor);
        baiduMap.addOverlay(overlayOptions).setExtraInfo(bundle);
    }

    /**
     * 移动到当前定位位置
     */
    public void movingToCurrentLocation() {
        // The array is read as [latitude, longitude] in GCJ. The camera moves only when both are
        // above 0.0000001, so a zero, missing or negative coordinate leaves the map where it is.
        double[] lasetLocation = LocationService.getLastLocation();
        if (lasetLocation[0] > 0.0000001 && lasetLocation[1] > 0.0000001) {
            currentCenterPoint = fromGcj2Baidu(lasetLocation[0], lasetLocation[1]);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentCenterPoint, 14));
        }
    }

    /**
     * 清除所有的覆盖物
     */
    public void clearOverlay() {
        // Order matters: the old descriptors are recycled, then a new list is created, and only
        // then the overlays are cleared. waitRecycleList is null until the first call here.
        recycleBitmap();// 释放内存
        waitRecycleList = new ArrayList<BitmapDescriptor>();
        baiduMap.clear();// 清除所有覆盖物
    }

    /**
     * 释放内存
     */
    public void recycleBitmap() {
        // Does not empty the list, so recycling twice without clearOverlay in between calls
        // recycle again on the same descriptors.
        if (waitRecycleList != null) {
            for (BitmapDescriptor b : waitRecycleList) {
                b.recycle();
            }
        }
    }

    /**
     * 退出删除相关资源
     */
    public void onDestory() {
        // Stops the shared ImageLoader instance, which also affects image loads started outside
        // this map.
        ImageLoader.getInstance().stop();
        recycleBitmap();// 释放内存

        // Stops the updates started in initMapDetaultControls and sets the client to null.
        mLocClient.stop();
        mLocClient.unRegisterLocationListener(mLocListener);
        mLocClient = null;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Ignores a null fix. Otherwise it passes the radius, heading and bd09ll position to the
         * map's location layer without conversion, about every 20 seconds as set by the scan span.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
        }
    }
}

package com.soldador.sevendaysinn.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.widget.MoneyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hotels of a search on a Baidu map (SDK 3.x; utils.MapUtils did this with SDK 2.x). Hotel
 * and user positions come as GCJ-02 coordinates and are shown converted to the map's. A tapped
 * hotel marker shows the hotel's tag, and a tap on the tag opens the hotel's detail screen.
 */
public class GeoUtils {
    private static final float HOTEL_ZOOM = 16f;
    private static final float NEAR_ZOOM = 15f;

    /** The hotel markers; its listener is also told about a tap on a hotel's tag (tagged with it). */
    public static class HotelOverlay {
        View.OnClickListener listener;

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }
    }

    private final MapView mapView;
    private final BaiduMap map;
    private final SearchModel model;
    private final boolean hourMode;
    private final HotelOverlay overlay = new HotelOverlay();
    private final Map<Marker, Hotel> markers = new HashMap<Marker, Hotel>();
    private LatLng searchCenter;
    private LocationService.Observer locationObserver;

    /** The map point (BD-09) of a GCJ-02 position. */
    public static LatLng toLatLng(double latitude, double longitude) {
        return new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON)
                .coord(new LatLng(latitude, longitude)).convert();
    }

    /** The GCJ-02 position {latitude, longitude} of a map point: toLatLng undone. */
    public static double[] convertCoordinates(double latitude, double longitude) {
        LatLng shifted = toLatLng(latitude, longitude);
        return new double[] { 2 * latitude - shifted.latitude, 2 * longitude - shifted.longitude };
    }

    public GeoUtils(MapView mapView, SearchModel model, boolean hourMode) {
        this.mapView = mapView;
        this.map = mapView.getMap();
        this.model = model;
        this.hourMode = hourMode;
        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Hotel hotel = markers.get(marker);
                if (hotel != null) {
                    showTag(hotel, marker.getPosition());
                }
                return hotel != null;
            }
        });
    }

    public void setup(BaiduMap.OnMapStatusChangeListener statusListener, boolean mapMode) {
        map.setOnMapStatusChangeListener(statusListener);
        map.setMyLocationEnabled(mapMode);
    }

    /** A long press on the map starts a search around the point. */
    public void setSearchCallback(final SearchCallback callback) {
        map.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng point) {
                callback.onMapLongClick(point);
            }
        });
    }

    public HotelOverlay getOverlay() {
        return overlay;
    }

    /** The hotels alone on the map; unless keepView, the map centres on them. */
    public void showHotels(List<Hotel> hotels, boolean keepView) {
        clear();
        addMarkers(hotels);
        if (!keepView) {
            double latitude = 0;
            double longitude = 0;
            int placed = 0;
            for (Hotel hotel : hotels) {
                // A hotel without coordinates (0) would pull the centre far from the others.
                if (hotel.getLatitude() != 0 && hotel.getLongitude() != 0) {
                    latitude += hotel.getLatitude();
                    longitude += hotel.getLongitude();
                    placed++;
                }
            }
            if (placed > 0) {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                        toLatLng(latitude / placed, longitude / placed)));
            }
        }
    }

    /** The hotels around the user's location, centred on it. */
    public void showHotelsNear(List<Hotel> hotels, LocData location) {
        clear();
        addMarkers(hotels);
        if (location != null && location.isAvailable()) {
            setLocation(location.getLatitude(), location.getLongitude());
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                    toLatLng(location.getLatitude(), location.getLongitude()), NEAR_ZOOM));
        }
    }

    /** Markers for the hotels not on the map yet. */
    public void addMarkers(List<Hotel> hotels) {
        List<Integer> shown = new ArrayList<Integer>();
        for (Hotel hotel : markers.values()) {
            shown.add(hotel.getHotelId());
        }
        for (Hotel hotel : hotels) {
            if (!shown.contains(hotel.getHotelId())) {
                addMarker(hotel);
            }
        }
    }

    /** The markers replaced by those of hotels; the view stays. */
    public void updateMarkers(List<Hotel> hotels) {
        clear();
        addMarkers(hotels);
    }

    /** The markers drawn again, with the user's position. */
    public void redrawMarkers(List<Hotel> hotels) {
        updateMarkers(hotels);
        LocData location = LocationService.instance().getCurrentLocation();
        if (location.isAvailable()) {
            setLocation(location.getLatitude(), location.getLongitude());
        }
    }

    public float getZoomLevel() {
        return map.getMapStatus().zoom;
    }

    /** Shows the user's position (GCJ-02) on the map. */
    public void setLocation(double latitude, double longitude) {
        LatLng point = toLatLng(latitude, longitude);
        map.setMyLocationEnabled(true);
        map.setMyLocationData(new MyLocationData.Builder().latitude(point.latitude)
                .longitude(point.longitude).build());
    }

    public LatLng getSearchCenter() {
        return searchCenter != null ? searchCenter : map.getMapStatus().target;
    }

    public void setSearchCenter(LatLng center) {
        this.searchCenter = center;
    }

    /** One hotel, with the map centred on it. */
    public void showHotel(Hotel hotel) {
        clear();
        addMarker(hotel);
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                toLatLng(hotel.getLatitude(), hotel.getLongitude()), HOTEL_ZOOM));
    }

    /** The user's position (GCJ-02), with the map centred on it. */
    public void showLocation(double latitude, double longitude) {
        setLocation(latitude, longitude);
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(toLatLng(latitude, longitude)));
    }

    /** observer gets the user's location: the one at hand, or a new fix when refreshNow. */
    public void setCallback(LocationService.Observer observer, boolean refreshNow) {
        locationObserver = observer;
        LocationService.instance().updateLocation(observer, refreshNow);
    }

    public void clear() {
        map.clear();
        markers.clear();
    }

    /** Lets go of the map and of the location request. */
    public void destroy() {
        clear();
        map.setOnMarkerClickListener(null);
        map.setOnMapStatusChangeListener(null);
        map.setOnMapLongClickListener(null);
        if (locationObserver != null) {
            LocationService.instance().cancelUpdate(locationObserver);
            locationObserver = null;
        }
    }

    private void addMarker(Hotel hotel) {
        int icon = hotel.isVacant() ? R.drawable.logo_sevendays : R.drawable.logo_sevendays_gray;
        Marker marker = (Marker) map.addOverlay(new MarkerOptions()
                .position(toLatLng(hotel.getLatitude(), hotel.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(icon)));
        markers.put(marker, hotel);
    }

    /** The hotel's name and price over its marker; a tap on it opens the hotel. */
    private void showTag(final Hotel hotel, LatLng position) {
        Context context = mapView.getContext();
        final View tag = LayoutInflater.from(context).inflate(R.layout.hotel_map_tag, null);
        ((TextView) tag.findViewById(R.id.map_tag_name)).setText(hotel.getName());
        MoneyView money = (MoneyView) tag.findViewById(R.id.map_tag_money);
        money.setAmount(hotel.getPrice());
        if (!hotel.isVacant()) {
            tag.findViewById(R.id.map_tag_not_vacant).setVisibility(View.VISIBLE);
        }
        tag.setTag(hotel);
        map.showInfoWindow(new InfoWindow(BitmapDescriptorFactory.fromView(tag), position, -40,
                new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        openHotel(hotel);
                        if (overlay.listener != null) {
                            overlay.listener.onClick(tag);
                        }
                    }
                }));
    }

    private void openHotel(Hotel hotel) {
        Context context = mapView.getContext();
        HotelRequest request = new HotelRequest();
        request.setHotelId(hotel.getHotelId());
        request.setCheckinTime(model.getRequest().getCheckinTime());
        request.setCheckoutTime(model.getRequest().getCheckoutTime());
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("ARG_HOTEL_REQUEST", request);
        intent.putExtra(IntentKeys.HOTEL_ID, hotel.getHotelId());
        intent.putExtra(IntentKeys.HOUR_MODE, hourMode);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}

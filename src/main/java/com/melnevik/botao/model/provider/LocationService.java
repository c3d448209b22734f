/*
 * Keeps one shared location state fed by a Baidu LocationClient. init creates the client and
 * registers locationListener, and start and stop switch it on and off. Each accepted fix is copied
 * into current, saved through SPUtils, and then the client is stopped. The update observer set by
 * updateLocation is called first, then each registered observer in list order. init must run
 * before start, because start and stop do nothing while client is null.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.LocData;
import com.melnevik.botao.utils.Logger;
import com.melnevik.botao.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationService {
    private static final int MAX_RETRY = 15;
    private LocationClient client;
    private static LocationService instance;
    private int retry;
    /**
     * Registered observers kept in insertion order; the same observer can be added more than once.
     */
    private List<Observer> observers = new ArrayList<Observer>();
    /**
     * Created once and updated in place, so an object obtained from getCurrentLocation reflects
     * later fixes.
     */
    private LocData current = new LocData();
    /**
     * Held apart from observers and replaced by each updateLocation call.
     */
    private Observer updateObserver;
    private static final String LOG_TAG = "LocationService";
    
    private static final String LAST_LOCATION_X = "LAST_LOCATION_X";
    private static final String LAST_LOCATION_Y = "LAST_LOCATION_Y";

    /**
     * Creates the single instance lazily on first call, without any locking.
     */
    public static LocationService instance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    public void init(Context context) {
        client = new LocationClient(context);
        client.registerLocationListener(locationListener);
        setLocationOption();
    }

    public void start() {
        Logger.d(LOG_TAG, "Start locating...");
        // The isStarted check keeps a second start() from restarting a client that is already
        // running.
        if (client != null && !client.isStarted()) {
            retry = 0;
            client.start();
        }
    }

    public void stop() {
        if (client != null && client.isStarted()) {
            Logger.d(LOG_TAG, "Stop locating...");
            client.stop();
        }
    }

    public LocData getCurrentLocation() {
        return current;
    }

    public void updateLocation(Observer observer) {
        updateLocation(observer, false);
    }
    
    /**
     * If needRefreshNow is false and a location is already available, the observer is called at
     * once and no locate runs. Otherwise it is called later from onReceiveLocation. Only one
     * update observer is held, so each call replaces the previous one.
     */
    public void updateLocation(Observer observer, boolean needRefreshNow) {
        updateObserver = observer;
        if (!needRefreshNow && getCurrentLocation().isAvailable()) {
            notifyUpdateObserver();
        } else {
            Logger.d(LOG_TAG, "Start again locating...");
            start();
        }
    }
    
    /**
     * The argument is not consulted: whichever update observer is held gets cleared.
     */
    public void cancelUpdate(Observer observer) {
        updateObserver = null;
    }

    public void registerObserver(Observer observer) {
        observers.add(observer);
    }

    /**
     * Removes only the first matching entry, so an observer registered twice stays in the list
     * once.
     */
    public void removeObserver(Observer observer) {
        int i = observers.indexOf(observer);
        if (i >= 0) {
            observers.remove(i);
        }
    }

    public void notifyObservers() {
        for (int i = 0; i < observers.size(); ++i) {
            observers.get(i).onLocationUpdate(current);
        }
    }

    public void notifyUpdateObserver() {
        if (updateObserver != null) {
            updateObserver.onLocationUpdate(current);
        }
    }

    /**
     * gcj02 selects the coordinate system of the returned latitude and longitude. 60 * 1000 ms is
     * a one-minute scan span, and address lookup is requested so that network fixes can carry a
     * city and a district.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setProdName("soldador");
        option.setCoorType("gcj02");
        option.setScanSpan(60 * 1000);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        client.setLocOption(option);
    }


    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
            	// A latitude or longitude within 0.0000001 of 0 is dropped without stopping the
            	// client, so it keeps scanning.
            	if (Math.abs(location.getLatitude()) < 0.0000001) {
                    return;
                }
                if (Math.abs(location.getLongitude()) < 0.0000001) {
                    return;
                }
            	current.setLatitude(location.getLatitude());
                current.setLongitude(location.getLongitude());
                
                // Latitude is saved under LAST_LOCATION_X and longitude under LAST_LOCATION_Y,
                // both as strings.
                SPUtils.put(LAST_LOCATION_X, String.valueOf(location.getLatitude()));
                SPUtils.put(LAST_LOCATION_Y, String.valueOf(location.getLongitude()));
                
                // 只有网络定位结果才带有城市地址信息
                if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    current.setCity(location.getCity());
                    // 热门城市的显示需要id和name，因此根据定位得到的城市名获取城市ID
                    current.setCityId(DataManager.getInstance().getCityId(location.getCity()));
                    current.setDistrict(location.getDistrict());

                    current.setAddress(location.getAddrStr());
                    // updateTime is stamped only here, so a non-network fix changes the
                    // coordinates without changing updateTime.
                    current.setUpdateTime(System.currentTimeMillis());
                }
                Log.d(LOG_TAG, "Updated Loc: " + current.toString() + location.getCity());
                // Stopping after the first accepted fix makes each start() a one-shot locate, even
                // though the option asks for a one-minute scan.
                stop();
                notifyUpdateObserver();
                notifyObservers();
            }
        }
    };
    /**
     * 返回最近一次的定位经纬度
     */
    public static double[] getLastLocation(){
    	// Parses back the strings written by onReceiveLocation, returning latitude at index 0 and
    	// longitude at index 1.
    	double x = Double.valueOf(SPUtils.get(LAST_LOCATION_X));
    	double y = Double.valueOf(SPUtils.get(LAST_LOCATION_Y));
    	return new double[]{x, y};
    }

    /**
     * Receives the shared current object itself, so the values it holds change with later fixes.
     */
    public interface Observer {
        public void onLocationUpdate(LocData data);
    }
}

/*
 * Process-wide singleton around a location client: init registers the listener and sets a 1000 ms
 * request interval, and start and stop control the client. Each fix with nonzero coordinates is
 * copied into one shared LocData, saved to preferences, and passed to a single one-shot update
 * observer and to every registered observer, with the client stopped first. A null fix or one at
 * zero coordinates counts as a failure, and after more than MAX_RETRY failures the update observer
 * receives the unchanged location and the client stops.
 */
package com.soldador.sevendaysinn.model;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.soldador.sevendaysinn.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationService {
    public static interface Observer {
        public void onLocationUpdate(LocData current);
    }  
    
    private static final String LAST_LOCATION_X = "LAST_LOCATION_X";
    private static final String LAST_LOCATION_Y = "LAST_LOCATION_Y";	
    
    private static final int MAX_RETRY = 15;
    private static final String LOG_TAG = "LocationService";

    private static LocationService instance;

    private LocationClient client;
    private Observer updateObserver;  
    private List<Observer> observers = new ArrayList<Observer>();
    private LocData current = new LocData();
    private int retry;
    
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A latitude or longitude within 1e-7 of zero counts as a failed attempt.
            if (location == null 
                    || Math.abs(location.getLatitude()) < 0.0000001
                    || Math.abs(location.getLongitude()) < 0.0000001) {                
                // With MAX_RETRY at 15, the sixteenth failed callback since start() ends the
                // attempt.
                retry++;
                if (retry > MAX_RETRY) {
                    notifyUpdateObserver();
                    stop();
                }
            } else {
                current.setLatitude(location.getLatitude());
                current.setLongitude(location.getLongitude());
                
                SPUtils.put(LAST_LOCATION_X, String.valueOf(location.getLatitude()));
                SPUtils.put(LAST_LOCATION_Y, String.valueOf(location.getLongitude()));
                
                // Fills the address fields only for network fixes; other fix types update the
                // coordinates but keep the city, address and update time from an earlier network
                // fix.
                if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    current.setCity(location.getCity());
                    current.setCityId(DataManager.instance().getCityId(location.getCity()));
                    current.setDistrict(location.getDistrict());
                    current.setAddress(location.getAddrStr());  
                    current.setUpdateTime(System.currentTimeMillis());

                } 
                Log.d(LOG_TAG, "Updated Loc: " + current.toString());  
                // Stops the client before any observer runs, so an observer that calls start()
                // again begins a new attempt with retry reset to zero.
                stop();
                notifyUpdateObserver();
                notifyObservers(); 

            }
        }  
        
        @Override
        public void onReceivePoi(BDLocation poiLocation) {

        }
    };

    public static LocationService instance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    /**
     * Must run before start; until then client is null and both start and stop do nothing.
     */
    public void init(Context context) {
        client = new LocationClient(context);  
        client.registerLocationListener(locationListener);
        setLocationOption();
    }
    
    public void start() {
    	Log.d(LOG_TAG, "Start locating...");
        // Calling start while the client is already running keeps the current retry count instead
        // of resetting it.
        if (client != null && !client.isStarted()) {
            retry = 0;
            client.start();
        }
    }
    
    public void stop() {
        if (client != null && client.isStarted()) {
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
     * Replaces any earlier one-shot observer. When needRefresNow is false and a location is
     * already available, the observer is called at once with the cached location and no locating
     * starts. Otherwise locating starts, and the observer hears back on the next good fix or after
     * the retries run out.
     */
    public void updateLocation(Observer observer, boolean needRefresNow) {
        updateObserver = observer;
        if (!needRefresNow && getCurrentLocation().isAvailable()) {
            this.notifyUpdateObserver();
        } else {
            start();
        }
    }
    
    /**
     * Clears the one-shot observer whatever argument is passed, even when a different observer is
     * the current one.
     */
    public void cancelUpdate(Observer observer) {
        updateObserver = null;
    }
    
    public void registerObserver(Observer observer) {
        observers.add(observer);
    }
    
    /**
     * Removes only the first matching registration, so an observer that was added twice stays
     * registered once.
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
    
    private void setLocationOption() {   
        LocationClientOption clientOption = new LocationClientOption(); 
        //设定定位条件
        clientOption.setOpenGps(true);
        clientOption.setServiceName("com.baidu.location.service_v2.9");
        clientOption.setProdName("soldador");  
        clientOption.setAddrType("all");	//返回的定位结果包含地址信息
        clientOption.setCoorType("gcj02");
        clientOption.disableCache(true);	//禁止启用缓存定位
        clientOption.setScanSpan(1000);	//设置发起定位请求的间隔时间为1000ms  

        clientOption.setPriority(1);
        
        client.setLocOption(clientOption);
    }  
    
    /**
     * Reads the last saved coordinates from preferences and returns them as latitude followed by
     * longitude.
     */
    public static double[] getLastLocation(){  
    	double x = Double.valueOf(SPUtils.get(LAST_LOCATION_X));
    	double y = Double.valueOf(SPUtils.get(LAST_LOCATION_Y));
    	return new double[]{x,y};
    }
}

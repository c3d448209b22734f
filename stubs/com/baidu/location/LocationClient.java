// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (the SDK is served by no
// registry, and it locates through the device and the maker's cloud service). It reports the one
// fixed point of the settings file (location.latitude, location.longitude): start() and
// requestLocation() each deliver one fix to the registered listeners, on the main thread, and a
// scan span of 1000 ms or more repeats it while the client runs. Where the options ask for the
// address and the settings name one (location.province, location.city, location.district,
// location.address), the fix is a network fix that carries it; otherwise it is a satellite fix
// with coordinates only.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gardavik.heloandroid.ServerSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    /** The accuracy reported with each fix, in metres. */
    private static final float RADIUS_METRES = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            pending = false;
            if (!started) {
                return;
            }
            BDLocation location = fix();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                schedule(option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public String getVersion() {
        return "stand-in";
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            schedule(0);
        }
    }

    public void stop() {
        started = false;
        pending = false;
        handler.removeCallbacks(deliver);
    }

    /** Asks for a fix now; 0 when one is on its way, 1 when the client isn't started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        schedule(0);
        return 0;
    }

    private void schedule(long delayMillis) {
        if (!pending) {
            pending = true;
            handler.postDelayed(deliver, delayMillis);
        }
    }

    private BDLocation fix() {
        double latitude = Double.parseDouble(ServerSettings.get("location.latitude"));
        double longitude = Double.parseDouble(ServerSettings.get("location.longitude"));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        String address = ServerSettings.get("location.address");
        if (option.needAddress && address != null) {
            return new BDLocation(latitude, longitude, BDLocation.TypeNetWorkLocation, time, RADIUS_METRES,
                    ServerSettings.get("location.province"), ServerSettings.get("location.city"),
                    ServerSettings.get("location.district"), address);
        }
        return new BDLocation(latitude, longitude, BDLocation.TypeGpsLocation, time, RADIUS_METRES,
                null, null, null, null);
    }
}

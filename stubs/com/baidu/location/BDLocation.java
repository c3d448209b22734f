// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation (the SDK is served by no
// registry): one fix of a LocationClient.
package com.baidu.location;

public class BDLocation {

    /** A fix from satellites: coordinates only. */
    public static final int TypeGpsLocation = 61;
    /** A fix from the network, which also carries the address. */
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final int locType;
    private final String time;
    private final float radius;
    private final String province;
    private final String city;
    private final String district;
    private final String addrStr;

    BDLocation(double latitude, double longitude, int locType, String time, float radius,
            String province, String city, String district, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.time = time;
        this.radius = radius;
        this.province = province;
        this.city = city;
        this.district = district;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    /** When the fix was made, "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }

    /** The fix's accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** The direction of travel in degrees; the fixed point doesn't move. */
    public float getDirection() {
        return 0f;
    }

    /** The speed in km/h; the fixed point doesn't move. */
    public float getSpeed() {
        return 0f;
    }

    /** Satellites used for a satellite fix; none for the fixed point. */
    public int getSatelliteNumber() {
        return 0;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}

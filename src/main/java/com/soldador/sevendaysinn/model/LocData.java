/*
 * Holds one location as plain mutable fields behind getters and setters, with no validation;
 * isAvailable tells whether coordinates are present and toString prints every field.
 */
package com.soldador.sevendaysinn.model;

/**
 * The last location that LocationService received: coordinates on every fix, and city, district,
 * address and update time on network fixes.
 */
public class LocData {
    /**
     * Both coordinates default to 0.0 until set, and isAvailable reads 0.0 in either one as no
     * coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * City, district and address stay null until their setters run, since no constructor assigns
     * them.
     */
    private String city;
    private int cityId;
    private String district;
    private String address;
    private long updateTime;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * True once a fix has set the coordinates (LocationService only stores non-zero ones).
     */
    public boolean isAvailable() {
        // Both must be non-zero, so a fix with latitude 0.0, on the equator, reports unavailable
        // even when longitude is set.
        return latitude != 0 && longitude != 0;
    }

    @Override
    public String toString() {
        // Null string fields print as the text null, and unset numbers print as 0 or 0.0.
        return "LocData [latitude=" + latitude + ", longitude=" + longitude + ", city=" + city
                + ", cityId=" + cityId + ", district=" + district + ", address=" + address
                + ", updateTime=" + updateTime + "]";
    }
}

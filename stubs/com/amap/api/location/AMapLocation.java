// Stand-in for AMap location SDK's AMapLocation: an Android Location with the address fields
// (taken from the nearest place in the search stand-in's places.json) and an error code
// (0 = a good fix).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.Places;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** A good fix from Android's location, with the address of the nearest known place. */
    public AMapLocation(Location location) {
        super(location);
        Places.Place place = Places.nearest(location.getLatitude(), location.getLongitude());
        if (place != null) {
            province = place.province;
            city = place.city;
            district = place.district;
            address = place.province + place.city + place.district + place.township + place.address;
            adCode = place.adcode;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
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

    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }
}

// Stand-in for AMap search SDK's RegeocodeAddress: the address fields of a reverse geocode,
// taken from the nearest place in places.json.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Places;

public class RegeocodeAddress {
    private final Places.Place place;

    public RegeocodeAddress(Places.Place place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return place.province + place.city + place.district + place.township + place.address;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getTownship() {
        return place.township;
    }

    public String getAdCode() {
        return place.adcode;
    }
}

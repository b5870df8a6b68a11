// Not an AMap class: the data behind the stand-ins for AMap's search services (POI search,
// reverse geocoding, district search), which need their maker's servers. A few places around
// Hangzhou are read from places.json beside this package on the class path.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    public static final class Place {
        public String name, address, province, city, district, township, adcode;
        public double lat, lng;

        public double distanceTo(double latitude, double longitude) {
            return AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(latitude, longitude));
        }

        public PoiItem toPoiItem(double latitude, double longitude) {
            PoiItem item = new PoiItem(adcode + "-" + name, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            item.setAdCode(adcode);
            item.setDistance((int) Math.round(distanceTo(latitude, longitude)));
            return item;
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    Place p = new Place();
                    p.name = o.getString("name");
                    p.address = o.getString("address");
                    p.province = o.getString("province");
                    p.city = o.getString("city");
                    p.district = o.getString("district");
                    p.township = o.getString("township");
                    p.adcode = o.getString("adcode");
                    p.lat = o.getDouble("lat");
                    p.lng = o.getDouble("lng");
                    list.add(p);
                }
            } catch (Exception e) {
                // A missing resource also ends here: getResourceAsStream gives null, readAllBytes
                // then throws NullPointerException, and that exception is wrapped like a parse
                // failure.
                throw new IllegalStateException("places.json missing or unreadable", e);
            }
            places = list;
        }
        return places;
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> within(double lat, double lng, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : all()) {
            if (p.distanceTo(lat, lng) <= radius) {
                list.add(p);
            }
        }
        Collections.sort(list, Comparator.comparingDouble(p -> p.distanceTo(lat, lng)));
        return list;
    }

    public static Place nearest(double lat, double lng) {
        // With no radius cap, any point, however far from Hangzhou, gets the nearest listed place,
        // so a reverse geocode never fails for a non-null point; the SDK's geocoding answers the
        // address of the point itself.
        List<Place> list = within(lat, lng, Double.MAX_VALUE);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Search answers reach their listeners on the main thread, as the SDK's do. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

// Stand-in for AMap search SDK's GeocodeSearch, whose answers come from its maker's servers: a
// reverse geocode here answers the address fields of the nearest place in places.json (see
// Places), on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        LatLonPoint point = query == null ? null : query.getPoint();
        final Places.Place place = point == null ? null : Places.nearest(point.getLatitude(), point.getLongitude());
        Places.post(() -> {
            if (l == null) {
                return;
            }
            if (place == null) {
                l.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            } else {
                l.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(place)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}

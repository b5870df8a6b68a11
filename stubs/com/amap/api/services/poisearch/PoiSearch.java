// Stand-in for AMap search SDK's PoiSearch, whose answers come from its maker's servers: a search
// around a point answers the places of places.json within the asked radius, nearest first (see
// Places), filtered by the keyword if one is given, paged, on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

/**
 * Runs the search at once inside searchPOIAsyn and posts only the listener call through
 * Places.post, with the listener that was set when the call was made. A missing bound or center
 * gives a null result with the invalid-parameter code. Otherwise it keeps the places whose name or
 * address holds the keyword and hands back page pageNum of pageSize items. The category, city,
 * city limit and distance-sort flag are stored but never read, and onPoiItemSearched is never
 * called.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (bound == null || bound.getCenter() == null) {
            Places.post(() -> {
                if (l != null) {
                    l.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
            });
            return;
        }
        LatLonPoint center = bound.getCenter();
        String key = query.getQueryString() == null ? "" : query.getQueryString();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Places.Place p : Places.within(center.getLatitude(), center.getLongitude(), bound.getRange())) {
            if (key.isEmpty() || p.name.contains(key) || p.address.contains(key)) {
                found.add(p.toPoiItem(center.getLatitude(), center.getLongitude()));
            }
        }
        int from = Math.min(found.size(), query.getPageNum() * query.getPageSize());
        int to = Math.min(found.size(), from + query.getPageSize());
        final PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, to)));
        Places.post(() -> {
            if (l != null) {
                l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}

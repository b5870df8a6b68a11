// Stand-in for AMap search SDK's DistrictSearch, whose answers come from its maker's servers:
// a keyword (province, city or district name) answers the districts of the places in
// places.json under it (see Places), on the main thread.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final OnDistrictSearchListener l = listener;
        String key = query == null || query.getKeywords() == null ? "" : query.getKeywords();
        ArrayList<DistrictItem> items = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            boolean under = key.equals(p.province) || key.equals(p.city) || key.equals(p.district);
            if (under && !seen.contains(p.adcode)) {
                seen.add(p.adcode);
                items.add(new DistrictItem(p.district, p.adcode));
            }
        }
        final DistrictResult result = new DistrictResult(query, items);
        Places.post(() -> {
            if (l != null) {
                l.onDistrictSearched(result);
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}

// Stand-in for AMap search SDK's DistrictSearchQuery: the name a district search looks under.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;

    public DistrictSearchQuery() {
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}

// Stand-in for AMap search SDK's DistrictItem: one district's name and adcode.
package com.amap.api.services.district;

public class DistrictItem {
    private final String name;
    private final String adcode;

    public DistrictItem(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

}

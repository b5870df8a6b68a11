/*
 * Wraps an AMap location client and district search so that one object starts and stops
 * positioning, relays results and measures distances. The constructor registers this object as the
 * client's location listener, and getDistrict registers it as the search listener. Each callback
 * is forwarded to the listener set through the matching setter, without a null check. So
 * setOnLocationChangeListener must be called before either start method, and
 * setOnDistrictSearchListener before getDistrict. onDestroy stops and releases the client, then
 * clears both listeners.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.selmenix.zhejiangyunwei.gaode.OnLocationChangeListener;

public final class LocationHelper implements AMapLocationListener, DistrictSearch.OnDistrictSearchListener {

    private final AMapLocationClient client;
    private final DistrictSearch districtSearch;
    private OnLocationChangeListener mOnLocationChangeListener;
    private DistrictSearch.OnDistrictSearchListener onDistrictSearchListener;

    public LocationHelper(@NonNull AMapLocationClient client, @NonNull DistrictSearch districtSearch) {
        this.client = client;
        this.districtSearch = districtSearch;
        client.setLocationListener(this);
    }

    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
        mOnLocationChangeListener = onLocationChangeListener;
    }

    public void setOnDistrictSearchListener(DistrictSearch.OnDistrictSearchListener onDistrictSearchListener) {
        this.onDistrictSearchListener = onDistrictSearchListener;
    }

    /**
     * 单次定位
     */
    public void startSingleLocate() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // Each start builds a new option object and replaces the client's previous settings before
        // starting.
        client.setLocationOption(option);
        client.startLocation();
    }

    /**
     * 多次定位
     */
    public void startLocate() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(false);
        // Continuous updates are requested every 8000 ms.
        option.setInterval(8000);
        client.setLocationOption(option);
        client.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocate() {
        client.stopLocation();
    }

    /**
     * 资源清理
     */
    public void onDestroy() {
        // Stopping comes first and the client's resources are released after it; the listeners are
        // then nulled so the helper keeps no caller references.
        client.stopLocation();
        client.onDestroy();
        mOnLocationChangeListener = null;
        onDistrictSearchListener = null;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        mOnLocationChangeListener.onLocationChanged(aMapLocation);
    }

    /**
     * 计算两个点间的直线距离
     * 获取两点距离
     */
    public float getDistance(double latitude, double longitude, LatLng latLng) {
        final LatLng start = new LatLng(latitude, longitude);
        // calculateLineDistance returns metres, so dividing by 1000 gives kilometres: 2500 m
        // becomes 2.5.
        return AMapUtils.calculateLineDistance(start, latLng) / 1000;
    }

    /**
     * 获取该区域下所有区的信息
     */
    public void getDistrict(String cityName) {
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(cityName);
        districtSearch.setQuery(districtSearchQuery);
        // Registering on each call routes the asynchronous result back through onDistrictSearched.
        districtSearch.setOnDistrictSearchListener(this);
        districtSearch.searchDistrictAsyn();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        onDistrictSearchListener.onDistrictSearched(districtResult);
    }

    public float getDistance(LatLng latLng) {
        // Measures from the client's last known fix rather than a new one, so the result reflects
        // the most recent update the client delivered.
        final double latitude = client.getLastKnownLocation().getLatitude();
        final double longitude = client.getLastKnownLocation().getLongitude();
        final LatLng start = new LatLng(latitude, longitude);
        return AMapUtils.calculateLineDistance(start, latLng) / 1000;
    }

}

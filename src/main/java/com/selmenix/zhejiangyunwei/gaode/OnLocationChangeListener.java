/*
 * Receives each location result that LocationTask forwards from the AMap client.
 */
package com.selmenix.zhejiangyunwei.gaode;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果回调
 */
public interface OnLocationChangeListener {
    void onLocationChanged(AMapLocation location);
}

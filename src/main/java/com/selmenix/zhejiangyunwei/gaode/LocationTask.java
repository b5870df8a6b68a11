/*
 * Runs high-accuracy single-shot location requests on one process-wide AMap client and passes each
 * result to the listener set last. getInstance creates the client on first use, so the Context
 * given on later calls is ignored. startSingleLocate replaces the client's options on each call.
 * Results that arrive while no listener is set are dropped.
 */
package com.selmenix.zhejiangyunwei.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位任务, 定位结果交给OnLocationChangeListener
 */
public class LocationTask implements AMapLocationListener {
    private static LocationTask instance;
    private final AMapLocationClient mLocationClient;
    private OnLocationChangeListener mOnLocationChangeListener;

    private LocationTask(Context context) {
        // Only the application context is kept, so the static instance does not hold on to the
        // Context passed in.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(this);
    }

    public static synchronized LocationTask getInstance(Context context) {
        // getInstance is synchronized, so concurrent first calls still build one instance.
        if (instance == null) {
            instance = new LocationTask(context);
        }
        return instance;
    }

    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
        mOnLocationChangeListener = onLocationChangeListener;
    }

    /**
     * 单次定位
     */
    public void startSingleLocate() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // 监听器在startSingleLocate之后才设置
        if (mOnLocationChangeListener != null) {
            mOnLocationChangeListener.onLocationChanged(aMapLocation);
        }
    }
}

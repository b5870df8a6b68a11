// Stand-in for AMap location SDK's AMapLocationClient (the served one asks its maker's servers):
// answers from Android's LocationManager. startLocation delivers the last known GPS or network
// fix to the listener (on the main thread), or the next update if there is none yet; without
// the once option it keeps delivering updates until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                stopLocation();
            }
            deliver(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        try {
            AMapLocation last = getLastKnownLocation();
            if (last != null) {
                deliver(last);
                if (option.isOnceLocation()) {
                    return;
                }
            }
            started = true;
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // Only the option's once flag and interval are used, together with the
                    // device's own providers; the public client also follows other settings of the
                    // option, such as the location mode, which this stub ignores.
                    manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failed.setErrorInfo("缺少定位权限");
            deliver(failed);
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The newer of the GPS and network providers' last fixes, or null when there is none. */
    public AMapLocation getLastKnownLocation() {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException | SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best == null ? null : new AMapLocation(best);
    }

    private void deliver(final AMapLocation location) {
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}

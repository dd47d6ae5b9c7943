/*
 * Stand-in for the Baidu location SDK (BaiduMapSDK_Location), which no registry serves: a device
 * stand-in. When started, it reports the position set in the system property
 * "baoku.location" ("latitude,longitude,city"; default the centre of Beijing) to its listeners on
 * the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static final String DEFAULT_LOCATION = "39.9042,116.4074,北京市";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = current(option.isNeedAddress);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** The position from the setting; with withAddress, the city and a text address too. */
    public static BDLocation current(boolean withAddress) {
        String[] parts = System.getProperty("baoku.location", DEFAULT_LOCATION).split(",");
        BDLocation location = new BDLocation();
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setLocType(BDLocation.TypeGpsLocation);
            location.setRadius(10f);
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        if (withAddress) {
            String city = parts.length > 2 ? parts[2].trim() : "";
            location.setCity(city);
            location.setAddrStr(city + String.format(java.util.Locale.US, "(%.6f,%.6f)",
                    location.getLatitude(), location.getLongitude()));
            location.setLocationDescribe(location.getAddrStr());
        }
        return location;
    }
}

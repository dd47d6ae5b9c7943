/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. Converts positions to spherical Mercator metres.
 */
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.GeoPoint;

public class CoordUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    public static GeoPoint ll2mc(LatLng point) {
        double x = EARTH_RADIUS * Math.toRadians(point.longitude);
        double lat = Math.max(-85.0, Math.min(85.0, point.latitude));
        double y = EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new GeoPoint(y, x);
    }
}

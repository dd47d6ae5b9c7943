/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. The map's internal controller, reached by reflection through the
 * field BaiduMap.i under its shrunk name: a(...) gives the zoom level at which the Mercator
 * rectangle left/top/right/bottom fits into width x height pixels (at level 18 one pixel is one
 * Mercator unit).
 */
package com.baidu.platform.comapi.map;

public class e {
    public float a(int left, int top, int right, int bottom, int width, int height) {
        double unitsPerPixel = Math.max(Math.abs(right - left) / (double) Math.max(width, 1),
                Math.abs(top - bottom) / (double) Math.max(height, 1));
        if (unitsPerPixel <= 0) {
            return 21f;
        }
        double zoom = 18 - Math.log(unitsPerPixel) / Math.log(2);
        return (float) Math.max(3, Math.min(21, zoom));
    }
}

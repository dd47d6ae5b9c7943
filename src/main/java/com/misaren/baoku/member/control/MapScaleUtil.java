/*
 * Turns the straight-line distance between two map points into a zoom level from 1 to 20, with
 * longer spans giving lower levels.
 */
package com.misaren.baoku.member.control;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

public final class MapScaleUtil {

    /**
     * @return 缩放级别
     */
    public static int getZoomLevel(LatLng start, LatLng end) {
        int[] zoom = { 20, 50, 100, 100, 500, 1000, 2000, 5000, 10000, 20000,
                25000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000,
                10000000, 10000000 };
        int distance = (int) DistanceUtil.getDistance(start, end);
        // Scans from the top of the table down to the first entry below the truncated distance and
        // returns 20 minus its index: 300 stops at index 3 (100) and gives 17, while a distance of
        // 20 or less runs off the end and gives 20.
        int i = zoom.length - 1;
        while (true) {
            if (i >= 0) {
                if (zoom[i] >= distance) {
                    i--;
                    continue;
                }
            } else {
                i = 0;
            }
            return zoom.length - i;
        }
    }
}

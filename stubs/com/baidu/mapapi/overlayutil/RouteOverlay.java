/*
 * Stand-in for the Baidu map SDK overlay utilities (demo sources usually copied into apps, not a
 * published artifact): a route overlay marks its start and end. The start and end markers of a route line.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.RouteLine;

import java.util.ArrayList;
import java.util.List;

abstract class RouteOverlay extends OverlayManager {
    private RouteLine routeLine;

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    void setRoute(RouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (routeLine != null) {
            options.add(new MarkerOptions().position(routeLine.getStarting()).zIndex(10));
            options.add(new MarkerOptions().position(routeLine.getTerminal()).zIndex(10));
        }
        return options;
    }
}

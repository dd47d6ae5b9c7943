/*
 * Stand-in for the Baidu map SDK route search (BaiduMapSDK), which no registry serves: a service
 * stand-in; a route is the straight line between its two nodes. A route: its two ends, length in metres and time in seconds.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class RouteLine {
    LatLng starting;
    LatLng terminal;
    int distance;
    int duration;

    public LatLng getStarting() {
        return starting;
    }

    public LatLng getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}

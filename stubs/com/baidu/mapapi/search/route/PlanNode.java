/*
 * Stand-in for the Baidu map SDK route search (BaiduMapSDK), which no registry serves: a service
 * stand-in; a route is the straight line between its two nodes. A route's start or end.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    public LatLng getLocation() {
        return location;
    }
}

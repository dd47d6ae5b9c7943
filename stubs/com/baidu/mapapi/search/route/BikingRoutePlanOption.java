/*
 * Stand-in for the Baidu map SDK route search (BaiduMapSDK), which no registry serves: a service
 * stand-in; a route is the straight line between its two nodes.
 */
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    PlanNode from;
    PlanNode to;
    String city;

    public BikingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}

/*
 * Stand-in for the Baidu map SDK route search (BaiduMapSDK), which no registry serves: a service
 * stand-in; a route is the straight line between its two nodes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {
    List<TransitRouteLine> routeLines;

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}

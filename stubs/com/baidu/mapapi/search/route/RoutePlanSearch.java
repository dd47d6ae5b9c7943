/*
 * Stand-in for the Baidu map SDK route search (BaiduMapSDK), which no registry serves: a service
 * stand-in; a route is the straight line between its two nodes. The route's length is the great-circle distance between the
 * nodes, its time that length at a plain speed of the mode (walk 1.2, bike 4, transit 8, drive 12
 * metres a second); nodes closer than 10 m give ST_EN_TOO_NEAR. Results arrive on the main thread.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Fills the line, or sets the result's error; returns the lines list (null on error). */
    private static <T extends RouteLine> List<T> plan(SearchResult result, T line, PlanNode from, PlanNode to, double speed) {
        if (from == null || to == null || from.location == null || to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return null;
        }
        double distance = DistanceUtil.getDistance(from.location, to.location);
        if (distance < 10) {
            result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            return null;
        }
        line.starting = from.location;
        line.terminal = to.location;
        line.distance = (int) Math.round(distance);
        line.duration = (int) Math.round(distance / speed);
        List<T> lines = new ArrayList<>();
        lines.add(line);
        return lines;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        result.routeLines = plan(result, new WalkingRouteLine(), option.from, option.to, 1.2);
        handler.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        final BikingRouteResult result = new BikingRouteResult();
        result.routeLines = plan(result, new BikingRouteLine(), option.from, option.to, 4);
        handler.post(() -> {
            if (listener != null) listener.onGetBikingRouteResult(result);
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        result.routeLines = plan(result, new TransitRouteLine(), option.from, option.to, 8);
        handler.post(() -> {
            if (listener != null) listener.onGetTransitRouteResult(result);
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        result.routeLines = plan(result, new DrivingRouteLine(), option.from, option.to, 12);
        handler.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

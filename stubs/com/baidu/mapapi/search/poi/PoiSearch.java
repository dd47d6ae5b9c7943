/*
 * Stand-in for the Baidu map SDK search (BaiduMapSDK), which no registry serves: a service
 * stand-in that answers from its input, never with fixed places. A city search answers one place named by the keyword, in that
 * city, at the centre of the map last moved (else at the position of the location setting, see
 * LocationClient); the places found stay where they are, and a reverse geocode lists those near its
 * point (see GeoCoder). An empty keyword finds nothing. Results arrive on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> FOUND = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    /** The places found so far within the given distance of a point, nearest first. */
    public static synchronized List<PoiInfo> near(LatLng point, double metres) {
        List<PoiInfo> out = new ArrayList<>();
        for (PoiInfo poi : FOUND) {
            if (distance(poi.location, point) <= metres) {
                out.add(poi);
            }
        }
        out.sort((a, b) -> Double.compare(distance(a.location, point), distance(b.location, point)));
        return out;
    }

    private static double distance(LatLng a, LatLng b) {
        double dLa = (a.latitude - b.latitude) * 111000;
        double dLo = (a.longitude - b.longitude) * 111000 * Math.cos(Math.toRadians(a.latitude));
        return Math.sqrt(dLa * dLa + dLo * dLo);
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult();
        if (option.keyword == null || option.keyword.trim().isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BDLocation here = LocationClient.current(true);
            LatLng centre = BaiduMap.centre();
            PoiInfo poi = new PoiInfo();
            poi.name = option.keyword.trim();
            poi.city = option.city;
            poi.address = (option.city == null ? "" : option.city) + poi.name;
            poi.location = centre != null ? centre : new LatLng(here.getLatitude(), here.getLongitude());
            poi.uid = Integer.toHexString(poi.address.hashCode());
            result.allPoi = new ArrayList<>();
            result.allPoi.add(poi);
            synchronized (PoiSearch.class) {
                FOUND.add(poi);
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

/*
 * Stand-in for the Baidu map SDK search (BaiduMapSDK), which no registry serves: a service
 * stand-in that answers from its input, never with fixed places. A city search answers one place named by the keyword, in that
 * city, at the position of the location setting (see LocationClient); an empty keyword finds
 * nothing. Results arrive on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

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
            PoiInfo poi = new PoiInfo();
            poi.name = option.keyword.trim();
            poi.city = option.city;
            poi.address = (option.city == null ? "" : option.city) + poi.name;
            poi.location = new LatLng(here.getLatitude(), here.getLongitude());
            poi.uid = Integer.toHexString(poi.address.hashCode());
            result.allPoi = new ArrayList<>();
            result.allPoi.add(poi);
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

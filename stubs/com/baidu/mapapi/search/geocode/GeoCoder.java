/*
 * Stand-in for the Baidu map SDK search (BaiduMapSDK), which no registry serves: a service
 * stand-in that answers from its input, never with fixed places. A reverse geocode gives the coordinates as the address text, in the
 * city of the location setting (see LocationClient), and lists the places that searches found within
 * a kilometre (see PoiSearch); a forward geocode finds the coordinates
 * written in an address text such as the ones the reverse geocode gives, else RESULT_NOT_FOUND.
 * Results arrive on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoCoder {
    private static final Pattern COORDINATES = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public static String describe(LatLng location) {
        return String.format(Locale.US, "(%.6f,%.6f)", location.latitude, location.longitude);
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        String text = option.address == null ? "" : option.address;
        Matcher m = COORDINATES.matcher(text);
        if (m.find()) {
            result.location = new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            result.address = text;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            String city = LocationClient.current(true).getCity();
            result.location = option.location;
            result.address = (city == null ? "" : city) + describe(option.location);
            PoiInfo poi = new PoiInfo();
            poi.name = describe(option.location);
            poi.address = result.address;
            poi.city = city;
            poi.location = option.location;
            result.poiList = new ArrayList<>();
            result.poiList.add(poi);
            result.poiList.addAll(PoiSearch.near(option.location, 1000));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

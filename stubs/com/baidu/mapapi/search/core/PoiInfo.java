/*
 * Stand-in for the Baidu map SDK search (BaiduMapSDK), which no registry serves: a service
 * stand-in that answers from its input, never with fixed places. A place.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public String postCode;
    public LatLng location;
    public POITYPE type = POITYPE.POINT;

    public enum POITYPE {
        POINT, BUS_STATION, BUS_LINE, SUBWAY_STATION, SUBWAY_LINE
    }
}

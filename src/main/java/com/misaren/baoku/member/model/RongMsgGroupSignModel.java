/*
 * Holds a group key, an image URI string, two doubles lat and lon, and a poi string, each set and
 * read through a plain accessor.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RongMsgGroupSignModel implements Serializable {
    private String groupKey;
    private String imgUri;
    /**
     * lat and lon are primitives, so an absent key leaves 0.0, which cannot be told apart from a
     * sent 0.0.
     */
    private double lat;
    private double lon;
    private String poi;

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getImgUri() {
        return imgUri;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getPoi() {
        return poi;
    }
}

/*
 * Copies a Baidu Maps PoiInfo's name, address, location, city, uid, postCode and type into a
 * subclass whose toString returns just the name.
 */
package com.misaren.baoku.model;

import android.annotation.SuppressLint;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * Silences lint's check for a missing Parcelable CREATOR field in this subclass.
 */
@SuppressLint("ParcelCreator")
public class MyPoiInfo extends PoiInfo {
    public MyPoiInfo(PoiInfo info) {
        this.name = info.name;
        this.address = info.address;
        this.location = info.location;
        this.city = info.city;
        this.uid = info.uid;
        this.postCode = info.postCode;
        this.type = info.type;
    }

    /**
     * Any view or adapter that shows items through toString displays the name; a null name gives
     * null.
     */
    @Override
    public String toString() {
        return this.name;
    }
}

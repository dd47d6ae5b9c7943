/*
 * Stand-in for RongCloud IMLib (io.rong.message.LocationMessage), which no registry serves: a place
 * (latitude, longitude, name) with a map picture.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED)
public class LocationMessage extends JsonContent {
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;

    private LocationMessage(double lat, double lng, String poi, Uri imgUri) {
        this.lat = lat;
        this.lng = lng;
        this.poi = poi;
        this.imgUri = imgUri;
    }

    public LocationMessage(byte[] data) {
        super(data);
    }

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        return new LocationMessage(lat, lng, poi, imgUri);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    @Override
    void read(JSONObject json) throws JSONException {
        lat = json.getDouble("latitude");
        lng = json.getDouble("longitude");
        poi = json.optString("poi");
        imgUri = json.has("imgUri") ? Uri.parse(json.getString("imgUri")) : null;
        extra = json.has("extra") ? json.getString("extra") : null;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        // This stub sends no base64 map thumbnail under "content", unlike RongCloud's
        // LocationMessage.
        json.put("latitude", lat).put("longitude", lng).put("poi", poi);
        json.putOpt("imgUri", imgUri == null ? null : imgUri.toString());
    }
}

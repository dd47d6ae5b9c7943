/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. The map model: it keeps the status, the overlays and the info
 * window, applies status changes at once and calls the listeners the code sets.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.map.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the status, overlays, info window and location layer, and changes to them invalidate the
 * owning view so it redraws. Status updates go through changeStatus, which applies them at once,
 * calls the start, change and finish listener methods in one pass, and records the new centre in a
 * static field that every map shares.
 */
public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;

    /** The map controller; the app reads it by reflection under this name. */
    private final e i = new e();
    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().build();
    private InfoWindow infoWindow;
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    /** The centre of the map moved last (where a place search looks, see PoiSearch). */
    private static LatLng lastCentre;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    BaiduMap(View view) {
        this.view = view;
    }

    public static LatLng centre() {
        return lastCentre;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, REASON_API_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, REASON_API_ANIMATION);
    }

    /**
     * The duration is ignored and the change lands at once, whereas the SDK animates the map over
     * that time.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update, REASON_API_ANIMATION);
    }

    void changeStatus(MapStatusUpdate update, int reason) {
        if (update == null) {
            return;
        }
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, reason);
        }
        status = update.apply(status, width(), height());
        lastCentre = status.target;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
        view.invalidate();
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlay.extraInfo = options.extraInfo;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    /** The overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        view.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        view.invalidate();
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    /** The user's position, null unless the location layer is enabled. */
    public MyLocationData getLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The map counts as loaded as soon as the callback is set. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            // Posted to the main thread straight away, not after the map has rendered as in the
            // SDK.
            new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
        }
    }

    /** Screen position (pixels in the map view) of a geographic position. */
    float[] toScreen(LatLng point) {
        GeoPoint p = CoordUtil.ll2mc(point);
        GeoPoint c = CoordUtil.ll2mc(status.target);
        double unitsPerPixel = Math.pow(2, 18 - status.zoom);
        return new float[]{
                (float) (width() / 2.0 + (p.getLongitudeE6() - c.getLongitudeE6()) / unitsPerPixel),
                (float) (height() / 2.0 - (p.getLatitudeE6() - c.getLatitudeE6()) / unitsPerPixel)};
    }

    LatLng fromScreen(float x, float y) {
        GeoPoint c = CoordUtil.ll2mc(status.target);
        double unitsPerPixel = Math.pow(2, 18 - status.zoom);
        double mx = c.getLongitudeE6() + (x - width() / 2.0) * unitsPerPixel;
        double my = c.getLatitudeE6() - (y - height() / 2.0) * unitsPerPixel;
        double lng = Math.toDegrees(mx / 6378137.0);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(my / 6378137.0)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    /** A tap at x/y: the topmost marker under it gets the marker listener, else the map listener. */
    boolean tap(float x, float y) {
        for (int k = overlays.size() - 1; k >= 0; k--) {
            Overlay overlay = overlays.get(k);
            if (!(overlay instanceof Marker) || ((Marker) overlay).position == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            float[] p = toScreen(marker.position);
            int w = marker.icon != null && marker.icon.getBitmap() != null ? marker.icon.getBitmap().getWidth() : 48;
            int h = marker.icon != null && marker.icon.getBitmap() != null ? marker.icon.getBitmap().getHeight() : 48;
            if (x >= p[0] - w / 2f && x <= p[0] + w / 2f && y >= p[1] - h && y <= p[1]) {
                return markerClickListener != null && markerClickListener.onMarkerClick(marker);
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
            return true;
        }
        return false;
    }
}

/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. Which gestures and controls the map allows.
 */
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean scrollGestures = true;
    boolean zoomGestures = true;
    boolean rotateGestures = true;
    boolean overlookingGestures = true;
    boolean compass = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = rotateGestures = overlookingGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}

/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. Something drawn on the map; it stays until removed or cleared.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}

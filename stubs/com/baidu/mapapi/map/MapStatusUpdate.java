/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. A change to apply to the map's status.
 */
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    /** The status after the change, given the current one and the map's size in pixels. */
    abstract MapStatus apply(MapStatus current, int width, int height);
}

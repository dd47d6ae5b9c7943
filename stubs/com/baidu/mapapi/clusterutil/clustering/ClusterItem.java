/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): an item placed on the map.
 */
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}

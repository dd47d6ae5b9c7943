/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): an item whose marker image is loaded asynchronously.
 */
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.clusterutil.clustering.view.PhotoClusterRenderer;

public interface PhotoClusterItem extends ClusterItem {
    void getPhotoBitmapDescriptor(PhotoClusterRenderer.OnImageLoadCompleteCallback callback);
}

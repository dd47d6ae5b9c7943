/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): a renderer whose marker images arrive asynchronously: an item's
 * from PhotoClusterItem.getPhotoBitmapDescriptor, a cluster's from the three-argument
 * onBeforeClusterRendered; the marker is added once its image is there.
 */
package com.baidu.mapapi.clusterutil.clustering.view;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.clusterutil.clustering.PhotoClusterItem;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;

public class PhotoClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

    public interface OnImageLoadCompleteCallback {
        void imageLoadCompleteCallback(BitmapDescriptor descriptor);
    }

    public PhotoClusterRenderer(Context context, BaiduMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions,
                                           OnImageLoadCompleteCallback callback) {
        onBeforeClusterRendered(cluster, markerOptions);
        callback.imageLoadCompleteCallback(null);
    }

    @Override
    protected void renderCluster(final Cluster<T> cluster, final MarkerOptions options) {
        onBeforeClusterRendered(cluster, options, descriptor -> {
            if (descriptor != null) {
                options.icon(descriptor);
            }
            addCluster(cluster, options);
        });
    }

    @Override
    protected void renderItem(final T item, final MarkerOptions options) {
        onBeforeClusterItemRendered(item, options);
        if (!(item instanceof PhotoClusterItem)) {
            addItem(item, options);
            return;
        }
        ((PhotoClusterItem) item).getPhotoBitmapDescriptor(descriptor -> {
            if (descriptor != null) {
                options.icon(descriptor);
            }
            addItem(item, options);
        });
    }
}

/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): draws each group of two or more items as one marker and every other
 * item as its own marker, and remembers which marker stands for what.
 */
package com.baidu.mapapi.clusterutil.clustering.view;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each onClustersChanged call removes every marker this renderer added before. It then adds one
 * marker per cluster of two or more items, or per single item, and records each marker in the map
 * that getCluster or getClusterItem reads. Unlike the public renderer, a cluster marker here takes
 * its first item's image rather than a generated bubble labelled with the count.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 2;

    protected final BaiduMap mMap;
    protected final Context mContext;
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();

    public DefaultClusterRenderer(Context context, BaiduMap map, ClusterManager<T> clusterManager) {
        mContext = context;
        mMap = map;
    }

    /** The number shown for a cluster: its size. */
    protected int getBucket(Cluster<T> cluster) {
        return cluster.getSize();
    }

    /** The text drawn on a cluster marker for its bucket. */
    protected String getClusterText(int bucket) {
        return String.valueOf(bucket);
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getBitmapDescriptor() != null) {
            markerOptions.icon(item.getBitmapDescriptor());
        }
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        T first = cluster.getItems().iterator().next();
        if (first.getBitmapDescriptor() != null) {
            markerOptions.icon(first.getBitmapDescriptor());
        }
    }

    public void clear() {
        for (Marker marker : markerClusters.keySet()) {
            marker.remove();
        }
        for (Marker marker : markerItems.keySet()) {
            marker.remove();
        }
        markerClusters.clear();
        markerItems.clear();
    }

    public void onClustersChanged(List<Cluster<T>> clusters) {
        clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() >= MIN_CLUSTER_SIZE) {
                renderCluster(cluster, new MarkerOptions().position(cluster.getPosition()));
            } else {
                for (T item : cluster.getItems()) {
                    renderItem(item, new MarkerOptions().position(item.getPosition()));
                }
            }
        }
    }

    protected void renderCluster(Cluster<T> cluster, MarkerOptions options) {
        onBeforeClusterRendered(cluster, options);
        addCluster(cluster, options);
    }

    protected void renderItem(T item, MarkerOptions options) {
        onBeforeClusterItemRendered(item, options);
        addItem(item, options);
    }

    protected final void addCluster(Cluster<T> cluster, MarkerOptions options) {
        markerClusters.put((Marker) mMap.addOverlay(options), cluster);
    }

    protected final void addItem(T item, MarkerOptions options) {
        markerItems.put((Marker) mMap.addOverlay(options), item);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

}

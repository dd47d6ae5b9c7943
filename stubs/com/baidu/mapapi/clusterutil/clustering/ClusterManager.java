/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): groups the items that lie within 80 pixels of each other at the
 * map's zoom level, reclusters when the map status changes, and turns marker clicks into
 * cluster and item clicks.
 */
package com.baidu.mapapi.clusterutil.clustering;

import android.content.Context;

import com.baidu.mapapi.clusterutil.clustering.view.DefaultClusterRenderer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps a list of items, groups them when cluster() is called and hands the groups to the
 * renderer, whose marker maps let onMarkerClick send a tap to the cluster or the item listener. A
 * finished status change regroups only when the zoom differs from the zoom last grouped at.
 * Grouping here runs on the calling thread, whereas the public clustering utilities compute
 * clusters in a background task.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {
    private static final int CLUSTER_DISTANCE_PX = 80;

    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private float clusteredZoom = -1;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.clear();
        this.renderer = renderer;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    /** Groups the items at the current zoom level and has the renderer draw the groups. */
    public void cluster() {
        MapStatus status = map.getMapStatus();
        clusteredZoom = status.zoom;
        double maxDistance = CLUSTER_DISTANCE_PX * Math.pow(2, 18 - status.zoom);
        List<Cluster<T>> clusters = new ArrayList<>();
        boolean[] used = new boolean[items.size()];
        for (int a = 0; a < items.size(); a++) {
            if (used[a]) {
                continue;
            }
            used[a] = true;
            GeoPoint pa = CoordUtil.ll2mc(items.get(a).getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(items.get(a).getPosition());
            cluster.items.add(items.get(a));
            for (int b = a + 1; b < items.size(); b++) {
                if (used[b]) {
                    continue;
                }
                GeoPoint pb = CoordUtil.ll2mc(items.get(b).getPosition());
                if (Math.abs(pa.getLongitudeE6() - pb.getLongitudeE6()) <= maxDistance
                        && Math.abs(pa.getLatitudeE6() - pb.getLatitudeE6()) <= maxDistance) {
                    used[b] = true;
                    cluster.items.add(items.get(b));
                }
            }
            clusters.add(cluster);
        }
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status.zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}

/*
 * Renders clusters of FootPrintClusterItem2 on a Baidu map. Single items get the library's default
 * marker, while clusters get an icon captured from one inflated layout. Cluster icons are cached
 * in a SparseArray keyed by getBucket's value, so each bucket is turned into a bitmap only once
 * for the life of the renderer.
 */
package com.misaren.baoku.map;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.clusterutil.clustering.view.DefaultClusterRenderer;
import com.baidu.mapapi.clusterutil.ui.IconGenerator;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.misaren.baoku.R;

public class SignClusterRenderer extends DefaultClusterRenderer implements
        ClusterManager.OnClusterInfoWindowClickListener {
    private Context context;
    private IconGenerator iconGenerator;
    private View iconView;
    /**
     * Keys are bucket values from getBucket, not raw item counts, and entries are never removed.
     */
    private SparseArray<BitmapDescriptor> iconCache = new SparseArray<>();

    public SignClusterRenderer(Context context, BaiduMap baiduMap, ClusterManager<FootPrintClusterItem2>
            clusterManager) {
        super(context, baiduMap, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        iconView = View.inflate(context, R.layout.item_map_renderer_sign, null);
        iconGenerator.setContentView(iconView);
    }

    /**
     * Renderer渲染回调展示在地图上的每一个ClusterItem , 可通过这个方法改变item样式 .
     *
     * @param item          即将被展示在地图上的每一个ClusterItem.
     * @param markerOptions 每一个代表ClusterItem的Marker的属性 .
     */
    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Every item given to this renderer must be a FootPrintClusterItem2, or this cast throws
        // ClassCastException.
        renderClusterItem((FootPrintClusterItem2) item, markerOptions);
    }

    /**
     * 重写此方法以改变渲染后的标记
     * @param clusterItem markerItem 对象
     * @param markerOptions markerItem MarkerOptions
     */
    protected void renderClusterItem(FootPrintClusterItem2 clusterItem, MarkerOptions markerOptions) {
        // Subclasses can override renderClusterItem to restyle items; this version keeps the
        // default marker options.
        super.onBeforeClusterItemRendered(clusterItem, markerOptions);
    }

    /**
     * Renderer回调展示在地图中的每个Cluster , 可通过这个方法改变Cluster样式 .
     *
     * @param cluster 即将展示在地图上的Cluster.
     * @param markerOptions 每一个代表Cluster的Marker的属性 .
     */
    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        int count = getBucket(cluster);
        BitmapDescriptor descriptor = iconCache.get(count);
        if (descriptor == null) {
            // A descriptor is created only on a cache miss, so iconView is converted once per
            // bucket.
            descriptor = BitmapDescriptorFactory.fromView(iconView);
            iconCache.put(count, descriptor);
        }
        markerOptions.icon(descriptor);
    }

    @Override
    public void onClusterInfoWindowClick(Cluster clusterItem) {

    }
}

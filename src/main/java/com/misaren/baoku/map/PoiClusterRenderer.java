package com.misaren.baoku.map;

import android.content.Context;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders clusters of FootPrintClusterItem. Cluster icons are cached per bucket value and image.
 */
public class PoiClusterRenderer extends DefaultClusterRenderer {
    private Context context;
    private IconGenerator iconGenerator;
    private View iconView;
    private Map<String, BitmapDescriptor> iconCache = new HashMap<>();

    public PoiClusterRenderer(Context context, BaiduMap
                                      map, ClusterManager<FootPrintClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        iconView = View.inflate(context, R.layout.item_map_poioverlay, null);
        iconGenerator.setContentView(iconView);
    }

    /**
     * Renderer渲染回调展示在地图上的每一个ClusterItem , 可通过这个方法改变item样式 .
     *
     * @param item            即将被展示在地图上的每一个ClusterItem.
     * @param markerOptions   每一个代表ClusterItem的Marker的属性 .
     */
    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // The cast relies on the ClusterManager holding only FootPrintClusterItem, as the
        // constructor requires.
        renderClusterItem((FootPrintClusterItem) item, markerOptions);
    }

    /**
     * 重写此方法以改变渲染后的标记
     * @param clusterItem markerItem 对象
     * @param markerOptions markerItem MarkerOptions
     */
    protected void renderClusterItem(FootPrintClusterItem clusterItem, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(clusterItem, markerOptions);
    }

    /**
     * Renderer回调展示在地图中的每个Cluster , 可通过这个方法改变Cluster样式 .
     *
     * @param cluster       即将展示在地图上的Cluster.
     * @param markerOptions 每一个代表Cluster的Marker的属性 .
     */
    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        // The cache is keyed by bucket and the image shown, so clusters of the same size that show
        // different footprints each get their own icon.
        int count = getBucket(cluster);
        List<FootPrintClusterItem> items = (List<FootPrintClusterItem>) cluster.getItems();
        int index = 0;
        // Finds the first footprint of type 2 among the first count items.
        for (;index<count;index++) if (items.get(index).getFootPrint().getType() == 2) break;
        // 没有类型为2的足迹时使用第一个
        if (index >= count) {
            index = 0;
        }
        String key = count + (items.get(index).getFootPrint().getType() == 1 ? "" : " " + items.get(index).getFootPrint().getLocalPath());
        BitmapDescriptor descriptor = iconCache.get(key);
        if (descriptor == null) {
            // iconView is one shared view that is changed here for each new icon and then
            // captured. That is why both image views are reset before one is shown.
            TextView textView = (TextView) iconView.findViewById(R.id.text);
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
            ImageView headView = (ImageView) iconView.findViewById(R.id.ivHead);
            headView.setVisibility(View.GONE);
            ImageView markerView = (ImageView) iconView.findViewById(R.id.ivMarker);
            markerView.setVisibility(View.GONE);
            // Type 1 shows the plain marker image. Any other type shows the local file as a round
            // head.
            if (items.get(index).getFootPrint().getType() == 1) {
                markerView.setVisibility(View.VISIBLE);
            } else {
                headView.setVisibility(View.VISIBLE);
                String pathUrl = items.get(index).getFootPrint().getLocalPath();
                RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                        pathUrl);
                bitmapDrawable.setCircular(true);
                // The radius is half the shorter side; a 120x80 bitmap gives 40.
                if (bitmapDrawable.getBitmap() != null) {
                    bitmapDrawable.setCornerRadius(
                            Math.min(bitmapDrawable.getBitmap().getWidth(), bitmapDrawable.getBitmap().getHeight())
                                    / 2);
                }
                headView.setImageDrawable(bitmapDrawable);
            }
            // The bitmap is captured after the view is updated and cached before use.
            descriptor = BitmapDescriptorFactory.fromView(iconView);
            iconCache.put(key, descriptor);
        }
        markerOptions.icon(descriptor);
    }
}

/*
 * Renders clusters of PhotoMarkerItem markers synchronously. It draws a circular photo and the
 * bucket number into one shared view and caches the rendered descriptor per bucket. Single items
 * go to the base DefaultClusterRenderer. onBeforeClusterRendered reads descriptorCache or fills
 * it, then sets the icon on the marker options before returning. The photo is decoded straight
 * from the item's file path, so no callback is involved.
 */
package com.misaren.baoku.album.cluster;

import android.content.Context;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.SparseArray;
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
import com.misaren.baoku.album.R;

import java.util.List;

public class AvatarClusterRenderer extends DefaultClusterRenderer implements
        ClusterManager.OnClusterInfoWindowClickListener {
    private IconGenerator iconGenerator;
    /**
     * Maps a getBucket value to the icon built for the first cluster that had it.
     */
    private SparseArray<BitmapDescriptor> descriptorCache = new SparseArray<>();
    /**
     * One view reused for every cluster icon; each miss overwrites its count and image.
     */
    private View clusterView;
    private Context context;

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Items must be PhotoMarkerItem instances, or this cast throws ClassCastException.
        renderItem((PhotoMarkerItem) item, markerOptions);
    }

    public AvatarClusterRenderer(Context context, BaiduMap baiduMap, ClusterManager clusterManager) {
        super(context, baiduMap, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        clusterView = View.inflate(context, R.layout.item_map_poioverlay, null);
        iconGenerator.setContentView(clusterView);
    }

    protected void renderItem(PhotoMarkerItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        final int clusterCount = getBucket(cluster);
        // one icon per bucket, built from the first cluster seen with that bucket
        BitmapDescriptor clusterIcon = descriptorCache.get(clusterCount);
        if (clusterIcon == null) {
            TextView tvCount = (TextView) clusterView.findViewById(R.id.text);
            ImageView ivCluster = (ImageView) clusterView.findViewById(R.id.ivHead);
            ivCluster.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            // The label shows the bucket value, which can differ from the exact number of items in
            // the cluster.
            tvCount.setText(String.valueOf(clusterCount));
            // The item at index bucket minus one supplies the photo, so the item List must hold at
            // least that many entries.
            PhotoMarkerItem photoMarkerItem = (PhotoMarkerItem) ((List) cluster.getItems()).get(clusterCount - 1);
            String imagePath = photoMarkerItem.getImagePath();
            // The factory decodes the file at imagePath; if decoding fails, the drawable has no
            // bitmap.
            RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imagePath);
            if(circularDrawable.getBitmap() != null){
                circularDrawable.setCircular(true);
                // The radius is half the shorter side with integer division; a 200x150 bitmap
                // gives 75.
                circularDrawable.setCornerRadius(
                        Math.min(circularDrawable.getBitmap().getWidth(), circularDrawable.getBitmap().getHeight()) / 2);
            }
            ivCluster.setImageDrawable(circularDrawable);
            // The icon is rendered after the image and count are set, so the cached descriptor
            // shows this cluster's photo.
            clusterIcon = BitmapDescriptorFactory.fromView(clusterView);
            descriptorCache.put(clusterCount, clusterIcon);
        }
        markerOptions.icon(clusterIcon);
    }

    @Override
    public void onClusterInfoWindowClick(Cluster cluster) {
    }
}

/*
 * Renders map cluster markers as a circular avatar with a count label, reusing one inflated head
 * layout and caching the finished icon per cluster bucket. Single items go through the base
 * renderer unchanged, via prepareItemMarker. For a cluster not yet cached, it fills the shared
 * layout, loads an avatar with Glide, snapshots the layout into a BitmapDescriptor, caches it and
 * hands it to the callback. For a cluster already cached, it hands back the stored descriptor at
 * once.
 */
package com.misaren.baoku.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.clusterutil.clustering.view.PhotoClusterRenderer;
import com.baidu.mapapi.clusterutil.ui.IconGenerator;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaren.baoku.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

public class AvatarClusterRenderer extends PhotoClusterRenderer implements ClusterManager.OnClusterInfoWindowClickListener {
    private Context context;
    private IconGenerator iconGenerator;
    /**
     * One view shared by every cluster render: each load callback writes into it and then
     * snapshots it, so its contents at snapshot time decide the icon.
     */
    private View headView;
    /**
     * Keyed by the bucket from getBucket, not by cluster, so all clusters in the same bucket reuse
     * the first icon built for that bucket, avatar included.
     */
    private SparseArray<BitmapDescriptor> bitmapCache = new SparseArray<>();

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions options) {
        // The cast is unchecked, so every item given to this renderer must be a
        // GenealogyLocationClusterItem.
        prepareItemMarker((GenealogyLocationClusterItem) item, options);
    }

    public AvatarClusterRenderer(Context context, BaiduMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        headView = View.inflate(context, R.layout.layout_map_head_poioverlay, null);
        iconGenerator.setContentView(headView);
    }


    /**
     * Prepares the marker for a particular cluster Item
     *
     * @param clusterItem Cluster Item for which we want to modify the Marker
     * @param markerOptions MarkerOptions associated with the Cluster Item we want to modify
     */
    protected void prepareItemMarker(GenealogyLocationClusterItem clusterItem, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(clusterItem, markerOptions);
    }


    /**
     * Called before the marker for a Cluster is added to the map.
     *
     * @param cluster The cluster to be rendered.
     * @param markerOptions The markerOptions representing the provided cluster.
     */
    @Override
    protected void onBeforeClusterRendered(Cluster cluster, final MarkerOptions markerOptions, final OnImageLoadCompleteCallback callback) {
        final int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = bitmapCache.get(bucket);
        if (descriptor == null) {

            final TextView textView = this.headView.findViewById(R.id.text);
            final ImageView headImage = this.headView.findViewById(R.id.ivHead);

            textView.setVisibility(View.VISIBLE);
            textView.setText(this.getClusterText(bucket));

            List<GenealogyLocationClusterItem> items = (List<GenealogyLocationClusterItem>) cluster.getItems();
            // Takes the item at index bucket - 1 as the avatar source; for example, a bucket of 3
            // picks the third item in the cluster's list.
            GenealogyLocationClusterItem temp = items.get(bucket - 1);
            String avatarUrl = ImageUploader.appendSuffix(temp.location.userAvatar, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
            GlideUtils.getRequestManager(context).asBitmap().load(avatarUrl)
                    .circleCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // Sets the label again because another cluster may have relabelled the
                            // shared headView while this image was loading.
                            textView.setText(getClusterText(bucket));
                            headImage.setImageDrawable(rbd);
                            // fromView captures the view as it is at this moment, so it must come
                            // after both the text and the image are set.
                            final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(headView);
                            bitmapCache.put(bucket, descriptor);
                            markerOptions.icon(descriptor);
                            // On a cache miss the callback fires later, when Glide delivers the
                            // bitmap; if the load never succeeds, it is never called and nothing
                            // is cached for this bucket.
                            callback.imageLoadCompleteCallback(descriptor);
                        }
                    });
        } else {
            // Cache hit: the icon is applied and reported synchronously, before this method
            // returns.
            final BitmapDescriptor bitmapDescriptor = descriptor;
            bitmapCache.put(bucket, bitmapDescriptor);
            markerOptions.icon(bitmapDescriptor);
            callback.imageLoadCompleteCallback(bitmapDescriptor);
        }

    }

    @Override
    public void onClusterInfoWindowClick(Cluster cluster) {

    }
}

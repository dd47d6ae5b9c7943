/*
 * Renders clusters of ArticlePhotoItem markers as a circular photo with a count label, and caches
 * one icon per size bucket. Single items pass straight to the base PhotoClusterRenderer. For a
 * cluster, onBeforeClusterRendered looks up descriptorCache by the value from getBucket. On a miss
 * it fills the shared clusterView with the bucket text and a Glide-loaded circular thumbnail, and
 * on success renders that view to a descriptor, caches it and reports it through the callback. On
 * a hit it reports the cached descriptor at once, without loading anything.
 */
package com.misaren.baoku.album.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baoku.album.R;

import java.util.List;

public class ArticlePhotoRenderer extends PhotoClusterRenderer implements
        ClusterManager.OnClusterInfoWindowClickListener {
    private IconGenerator iconGenerator;
    /**
     * Keyed by bucket value; an entry is added only after an image loads successfully.
     */
    private SparseArray<BitmapDescriptor> descriptorCache = new SparseArray<>();
    /**
     * One inflated view serves every cluster icon; its text and image are overwritten before each
     * render.
     */
    private View clusterView;
    private Context context;

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Every item given to this renderer must be an ArticlePhotoItem, or this cast throws
        // ClassCastException.
        renderItem((ArticlePhotoItem) item, markerOptions);
    }

    public ArticlePhotoRenderer(Context context, BaiduMap baiduMap, ClusterManager clusterManager) {
        super(context, baiduMap, clusterManager);
        this.context = context;
        iconGenerator = new IconGenerator(context);
        clusterView = View.inflate(context, R.layout.layout_map_head_poioverlay, null);
        iconGenerator.setContentView(clusterView);
    }

    protected void renderItem(ArticlePhotoItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onBeforeClusterRendered(final Cluster cluster, final MarkerOptions markerOptions, final OnImageLoadCompleteCallback callback) {
        // getBucket groups cluster sizes, so clusters of different exact sizes can map to the same
        // key and share one cached icon.
        final int clusterCount = getBucket(cluster);

        BitmapDescriptor clusterIcon = descriptorCache.get(clusterCount);
        if (clusterIcon == null) {
            final TextView tvCount = (TextView) clusterView.findViewById(R.id.text);
            final ImageView ivCluster = (ImageView) clusterView.findViewById(R.id.ivHead);
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(getClusterText(clusterCount) );
            // The photo comes from the item at index bucket minus one; with bucket 10, for
            // example, it is the tenth item. getItems must therefore return a List holding at
            // least that many items.
            ArticlePhotoItem photoMarkerItem = (ArticlePhotoItem) ((List) cluster.getItems()).get(clusterCount - 1);
            // The same 200x200 webp thumbnail suffix is used here as for single markers.
            String imagePath = ImageUploader.appendSuffix(photoMarkerItem.article.getUrl(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");

            // the icon is built once the image has loaded
            GlideUtils
                    .getRequestManager(context)
                    .asBitmap()
                    .load(imagePath)
                    .circleCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                            ivCluster.setImageDrawable(circularDrawable);
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(getClusterText(clusterCount));
                            // The descriptor is rendered only after the photo and text are set, so
                            // it captures this cluster's image.
                            BitmapDescriptor clusterIcon = BitmapDescriptorFactory.fromView(clusterView);
                            // Caching happens only on this success path, so a later cluster in the
                            // same bucket skips the image load.
                            descriptorCache.put(clusterCount, clusterIcon);
                            markerOptions.icon(clusterIcon);
                            callback.imageLoadCompleteCallback(clusterIcon);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Without the photo the cluster still shows its count; nothing is cached.
                            ivCluster.setImageDrawable(errorDrawable);
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(getClusterText(clusterCount));
                            // The failure icon is rendered from the same shared view, now showing
                            // the error drawable.
                            callback.imageLoadCompleteCallback(BitmapDescriptorFactory.fromView(clusterView));
                        }
                    });

        } else {
            // On a cache hit, the cached icon for this bucket is reused and the callback is invoked.
            BitmapDescriptor bitmapDescriptor =  clusterIcon;
            descriptorCache.put(clusterCount, bitmapDescriptor);
            // The cached icon goes both onto the marker options and to the callback, as on the
            // success path.
            markerOptions.icon(bitmapDescriptor);
            callback.imageLoadCompleteCallback(bitmapDescriptor);
        }
    }

    @Override
    public void onClusterInfoWindowClick(Cluster cluster) {
    }
}

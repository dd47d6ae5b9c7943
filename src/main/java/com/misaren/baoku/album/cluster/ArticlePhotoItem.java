/*
 * Wraps an article model as a photo item for the map clustering library. Its position comes from
 * the article's la/lo values, and its marker icon is built asynchronously.
 * getPhotoBitmapDescriptor inflates a marker layout and loads a circle-cropped thumbnail of the
 * article URL through Glide. It then hands a descriptor, rendered from the whole inflated view, to
 * the renderer's callback. getBitmapDescriptor returns null, so the synchronous route gives no
 * icon for this item.
 */
package com.misaren.baoku.album.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.clusterutil.clustering.PhotoClusterItem;
import com.baidu.mapapi.clusterutil.clustering.view.PhotoClusterRenderer;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;

public class ArticlePhotoItem implements PhotoClusterItem {
    ArticleRichContentModel article;
    Context context;

    public ArticlePhotoItem(ArticleRichContentModel article, Context context) {
        this.article = article;
        this.context = context;
    }

    @Override
    public LatLng getPosition() {
        // LatLng takes latitude first, so getLa supplies latitude and getLo supplies longitude.
        return new LatLng(article.getLa(), article.getLo());
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return null;
    }

    @Override
    public void getPhotoBitmapDescriptor(final PhotoClusterRenderer.OnImageLoadCompleteCallback callback) {
        // Each call inflates its own view, so loads for different items never write into the same
        // ImageView.
        final View viewMarker = View.inflate(context, R.layout.layout_map_head_poioverlay, null);
        final ImageView iv = (ImageView) viewMarker.findViewById(R.id.ivHead);
        // The suffix asks the image service for an auto-oriented 200x200 webp thumbnail.
        String imagePath = ImageUploader.appendSuffix(article.getUrl(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        // local paths are loaded as file URIs
        if ((!imagePath.startsWith("http")) && (!imagePath.startsWith("file"))) {
            imagePath = "file://" + imagePath;
        }
        GlideUtils
                .getRequestManager(context)
                .asBitmap()
                .load(imagePath)
                .circleCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The bitmap is already circle-cropped by the request, and the drawable
                        // only wraps it for the ImageView.
                        RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        iv.setImageDrawable(circularDrawable);
                        // The callback is invoked from here, after the bitmap is ready, or on failure, so
                        // the icon arrives later than this method returns.
                        callback.imageLoadCompleteCallback(BitmapDescriptorFactory.fromView(viewMarker));
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The failure path still reports a descriptor from the layout without the
                        // photo, so the renderer is not left without an icon.
                        callback.imageLoadCompleteCallback(BitmapDescriptorFactory.fromView(viewMarker));
                    }
                });
    }
}

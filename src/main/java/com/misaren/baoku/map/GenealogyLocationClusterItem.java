/*
 * Wraps a GenealogyLocationModel as a photo cluster item whose marker icon is the user's avatar.
 * Its position comes from the first two checklocation entries. The plain descriptor is null. The
 * icon is instead delivered asynchronously through getPhotoBitmapDescriptor, which inflates its
 * own head layout, loads a circle-cropped thumbnail with Glide and passes a snapshot of that
 * layout to the renderer's callback.
 */
package com.misaren.baoku.map;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.misaren.baoku.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.GenealogyLocationModel;
import com.misaren.baselibrary.base.GlideUtils;

public class GenealogyLocationClusterItem implements PhotoClusterItem {

    GenealogyLocationModel location;
    Context context;

    public GenealogyLocationClusterItem(GenealogyLocationModel gl, Context context) {
        this.location = gl;
        this.context = context;
    }

    @Override
    public LatLng getPosition() {
        // Entry 0 is used as latitude and entry 1 as longitude, so the list must hold at least two
        // entries; if either entry is null, the item sits at (0, 0).
        if (location.checklocation.get(0) != null && location.checklocation.get(1) != null) {
            return new LatLng(location.checklocation.get(0), location.checklocation.get(1));
        } else {
            return new LatLng(0, 0);
        }
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // This item has no static icon; callers must use getPhotoBitmapDescriptor instead.
        return null;
    }

    @Override
    public void getPhotoBitmapDescriptor(PhotoClusterRenderer.OnImageLoadCompleteCallback callback) {
        View headView = View.inflate(context, R.layout.layout_map_head_poioverlay, null);
        ImageView headImage = headView.findViewById(R.id.ivHead);
        String suffix = "?imageMogr2/auto-orient/thumbnail/200x200/format/webp";
        String headUrl = ImageUploader.appendSuffix(location.userAvatar, suffix);
        if (!headUrl.startsWith("http") && !headUrl.startsWith("file")) {
            headUrl = "file://" + headUrl;
        }
        GlideUtils.getRequestManager(context).asBitmap().load(headUrl)
                .circleCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        headImage.setImageDrawable(rbd);
                        callback.imageLoadCompleteCallback(BitmapDescriptorFactory.fromView(headView));
                    }
                });

    }
}

/*
 * A map cluster item for a local photo at a fixed position. getBitmapDescriptor builds its icon
 * synchronously on every call. It inflates a marker layout, decodes the image file into a circular
 * drawable, and renders the view to a descriptor. AvatarClusterRenderer reads getImagePath to draw
 * cluster icons from the same files.
 */
package com.misaren.baoku.album.cluster;

import android.content.Context;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.album.R;

public class PhotoMarkerItem implements ClusterItem {
    private Context context;
    private String imagePath;
    private LatLng latLng;

    public PhotoMarkerItem(Context context, String path, LatLng latLng) {
        this.imagePath = path;
        this.latLng = latLng;
        this.context = context;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // A fresh view is inflated on each call, so no descriptor is cached on the item.
        View viewMarker = View.inflate(context, R.layout.item_map_poioverlay, null);
        ImageView iv = (ImageView) viewMarker.findViewById(R.id.ivHead);
        iv.setVisibility(View.VISIBLE);
        // imagePath is treated as a file path and decoded directly; nothing is loaded from the
        // network.
        RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imagePath);
        // the file may not decode into a bitmap
        if (circularDrawable.getBitmap() != null) {
            circularDrawable.setCircular(true);
            // Half the shorter side with integer division; a 300x201 bitmap gives a radius of 100.
            circularDrawable.setCornerRadius(Math.min(
                    circularDrawable.getBitmap().getWidth(),
                    circularDrawable.getBitmap().getHeight()) / 2);
        }
        iv.setImageDrawable(circularDrawable);
        return BitmapDescriptorFactory.fromView(viewMarker);
    }
}

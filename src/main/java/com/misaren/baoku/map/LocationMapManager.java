/*
 * Shows located points as avatar markers on a Baidu map, with an address info window on tap that
 * any map click hides. Locations arrive through setLocations, or through addLocation, which puts
 * the newest at the front. refreshMarkers then clears the markers it added before and adds one per
 * usable location. Each marker first shows the plain head layout and is given a new icon once the
 * current user's avatar loads. Each marker also carries its BDLocation in a Bundle under info,
 * which showInfoWindow reads back to show the address, and moveToLatest centres on the front of
 * the list.
 */
package com.misaren.baoku.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMapSignBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationMapManager implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnMapClickListener {
    private Activity activity;
    private BaiduMap baiduMap;
    private List<BDLocation> locations;
    private List<OverlayOptions> overlayOptions = null;
    public List<Overlay> overlays = null;


    public LocationMapManager(Activity activity, BaiduMap baiduMap) {
        // Starts with an empty list, so addLocation works before setLocations is called.
        locations = new ArrayList<>();
        this.activity = activity;
        this.baiduMap = baiduMap;
        if (overlayOptions == null) {
            overlayOptions = new ArrayList<>();
        }
        if (overlays == null) {
            overlays = new ArrayList<>();
        }

        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapClickListener(this);
    }

    public void setLocations(List<BDLocation> locations) {
        // Replaces the list with the caller's own; later addLocation calls insert into that list.
        this.locations = locations;
    }

    public void addLocation(BDLocation location) {
        // Index 0 holds the newest location, which is the one moveToLatest centres on.
        locations.add(0, location);
    }

    /**
     * 清除地图上所有的覆盖物
     */
    public final void clearOverlays() {
        if (baiduMap == null) {
            return;
        }
        for (Overlay overlay : overlays) {
            overlay.remove();
        }

        overlayOptions.clear();
        overlays.clear();
    }

    /**
     * 重新添加 markers 覆盖物
     */
    public void refreshMarkers() {
        if (locations == null) {
            return;
        }
        //清除覆盖物
        clearOverlays();

        final int size = locations.size();
        for (int i = 0; i < size; i++) {
            BDLocation location = locations.get(i);
            // A location is skipped only when both latitude and longitude are below 1, such as (0,
            // 0); a point at (0.5, 120) is still drawn.
            if (location.getLatitude() < 1 && location.getLongitude() < 1) {
                continue;
            }
            addMarker(location);
        }
    }

    /**
     * 向地图添加Marker 点
     *
     * @param location 地点
     */
    private void addMarker(BDLocation location) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", location);
        // Each marker inflates its own layout, so the avatar loaded later changes only this
        // marker.
        View markerLayout = View.inflate(activity, R.layout.layout_map_head_poioverlay, null);
        final ImageView imageView = (ImageView) markerLayout.findViewById(R.id.ivHead);

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        final MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(markerLayout))
                .zIndex(20)
                .extraInfo(bundle)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        overlayOptions.add(options);

        final Marker marker = (Marker) baiduMap.addOverlay(options);
        overlays.add(marker);

        // Every marker shows the current user's avatar, not an image taken from the location.
        String avatar = UserManager.currentUser.getAvatar();
        GlideUtils.getRequestManager(activity).asBitmap().load(ImageUploader.appendSuffix(avatar, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).circleCrop().into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        rbd.setCircular(true);
                        imageView.setImageDrawable(rbd);
                        // fromView snapshots the layout, so the icon must be set again once the
                        // image is in place; until then the marker shows the layout without the
                        // avatar.
                        marker.setIcon(BitmapDescriptorFactory.fromView(markerLayout));
                    }
                }
        );
    }

    public void moveToLatest() {
        if (baiduMap == null) {
            return;
        }

        if (locations == null || locations.isEmpty()) {
            return;
        }
        // Centres at zoom 20 on locations.get(0), the most recently added point; setMapStatus
        // jumps there at once, and animateMapStatus issues the same update as an animation.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newLatLngZoom(new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude()), (float) 20);
        baiduMap.setMapStatus(update);
        baiduMap.animateMapStatus(update);
    }

    @Override
    public boolean onMarkerClick(Marker argMarker) {
        // Taps on markers this class did not add return false without further handling.
        if (!overlays.contains(argMarker)) {
            return false;
        }

        if (argMarker.getExtraInfo() != null) {
            return showInfoWindow(argMarker);
        }
        return false;
    }

    public boolean showInfoWindow(Marker marker) {

        BDLocation bdLocation = marker.getExtraInfo().getParcelable("info");
        if (bdLocation == null) {
            return false;
        }
        LatLng point = marker.getPosition();
        View v = createInfoView(bdLocation);
        if (v == null) {
            return false;
        }
        // The negative y offset is the second size value ImageUtils reports for bg_overlay, plus
        // 10; it lifts the window above the marker point.
        int[] imageSize = ImageUtils.getImageSizeFromResource(activity, R.drawable.bg_overlay);
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(v),
                point, -imageSize[1] - 10,
                () -> onInfoWindowClick());
        baiduMap.showInfoWindow(mInfoWindow);
        return false;
    }

    private static void onInfoWindowClick() {

    }

    private View createInfoView(BDLocation bdLocation) {
        View v = View.inflate(activity, R.layout.item_map_sign, null);
        ItemMapSignBinding binding = (ItemMapSignBinding) android.databinding.DataBindingUtil.bind(v);
        // The window shows only the location's description text.
        binding.addressView.setText(bdLocation.getLocationDescribe());
        return v;
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map closes the open info window.
        if (baiduMap != null) {
            baiduMap.hideInfoWindow();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }
}

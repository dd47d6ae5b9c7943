/*
 * Draws genealogy records as fixed-icon markers on a Baidu map and shows a detail info window when
 * one of those markers is tapped. Callers set the records with setModels and then call
 * refreshMarkers, which clears the markers it added earlier and adds one per record with usable
 * coordinates. fitAllMarkers and moveToMarker only move the camera. Each marker carries its
 * GenealogyModel in a Bundle under resultModel, which the click handler reads back to build the
 * window. Tapping that window opens GenealogyDetailActivity.
 */
package com.misaren.baoku.map;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.GenealogyDetailActivity;
import com.misaren.baoku.databinding.ItemMarkerLayoutBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baselibrary.control.ImageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenealogyMapManager implements BaiduMap.OnMarkerClickListener {
    private Activity activity;
    private BaiduMap baiduMap;
    private List<GenealogyModel> models;
    /**
     * Kept in step with overlays: addMarker fills both lists, and clearOverlays empties them
     * together.
     */
    private List<OverlayOptions> overlayOptions = null;
    /**
     * Markers this class added; onMarkerClick ignores any marker that is not in this list.
     */
    public List<Overlay> overlays = null;


    public GenealogyMapManager(Activity activity, BaiduMap baiduMap) {
        this.activity = activity;
        this.baiduMap = baiduMap;
        if (overlayOptions == null) {
            overlayOptions = new ArrayList<OverlayOptions>();
        }
        if (overlays == null) {
            overlays = new ArrayList<Overlay>();
        }
        // From here on, marker taps on this map are routed to onMarkerClick.
        baiduMap.setOnMarkerClickListener(this);
    }

    public void setModels(List<GenealogyModel> models) {
        // Stores the list itself; nothing is drawn until refreshMarkers is called.
        this.models = models;
    }

    /**
     * 清除地图上所有的覆盖物
     */
    public final void clearOverlays() {
        if (baiduMap == null) {
            return;
        }
        // Removes each tracked marker from the map before the lists are cleared, so old markers do
        // not stay on screen after a refresh.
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
        if (models == null) {
            return;
        }

        //清除覆盖物
        clearOverlays();

        final int size = models.size();
        // Becomes true once any record passes the filter and is added; it decides whether the
        // camera falls back to the current user.
        boolean zeroPoint = false;
        for (int i = 0; i < size; i++) {
            GenealogyModel model = models.get(i);
            // Skips null records, records missing either coordinate, and records whose latitude is
            // below 1.
            if (model == null || model.getLo() == null || model.getLa() == null || (model.getLa() < 1 && model.getLa() < 1)) {
                continue;
            }

            if (!zeroPoint) {
                zeroPoint = true;
            }

            addMarker(model);
        }

        // When no record was drawn, the camera centres on the current user's stored position at
        // zoom 16 instead.
        if (!zeroPoint) {
            MapStatusUpdate update = MapStatusUpdateFactory
                    .newLatLngZoom(new LatLng(UserManager.currentUser.getLa(), UserManager.currentUser.getLo()), (float) 16);
            baiduMap.animateMapStatus(update);
        }
    }

    /**
     * 向地图添加Marker 点
     *
     * @param model 地点
     */
    private void addMarker(GenealogyModel model) {
        if (model.getLo() == null || model.getLa() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultModel", model);
        LatLng latLng = new LatLng(model.getLa(), model.getLo());

        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_genealogy_marker))
                .zIndex(1)
                .extraInfo(bundle);
        overlayOptions.add(options);

        // The cast to Marker rests on addOverlay having been given MarkerOptions.
        Marker marker = (Marker) baiduMap.addOverlay(options);
        overlays.add(marker);
    }

    public void fitAllMarkers() {
        if (baiduMap == null) {
            return;
        }

        if (models == null || models.size() == 0) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Here the flag means that at least one record was included in the bounds.
        boolean zeroPoint = false;
        for (GenealogyModel model : models) {
            // Stricter than refreshMarkers: a record is left out if either its latitude or its
            // longitude is below 1.
            if (model.getLo() == null || model.getLa() == null
                    || model.getLa() < 1 || model.getLo() < 1) {
                continue;
            }

            if (!zeroPoint) {
                zeroPoint = true;
            }
            LatLng ll = new LatLng(model.getLa(), model.getLo());
            builder.include(ll);

        }
        // The current user's position joins the bounds only when some record was included.
        // Example: records at (30.5, 114.3) and (31.2, 121.5) with the user at (39.9, 116.4) give
        // bounds spanning latitude 30.5 to 39.9 and longitude 114.3 to 121.5.
        if (zeroPoint) {
            LatLng ll = new LatLng(UserManager.currentUser.getLa(), UserManager.currentUser.getLo());
            builder.include(ll);
        }
        //改变地图可视区域：
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        // Jumps to the bounds at once, then issues the same bounds as an animation.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        baiduMap.animateMapStatus(update);
    }

    public void moveToMarker(GenealogyModel model) {
        if (baiduMap == null) {
            return;
        }

        if (models == null) {
            return;
        }

        // The target comes from the given record alone; zoom 20 centres closely on its
        // coordinates.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(model.getLa(), model.getLo()))
                        .zoom(20)
                        .build());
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

    private View createInfoView(GenealogyModel gm) {
        View v = View.inflate(activity, R.layout.item_marker_layout, null);
        ItemMarkerLayoutBinding binding = (ItemMarkerLayoutBinding) DataBindingUtil.bind(v);
        binding.titleView.setText(gm.getGenealogyName());
        // An empty volume or page count shows as 0, and an empty publish place as an empty string,
        // inside the formatted texts; the volume text gets a trailing comma.
        String volume = TextUtils.isEmpty(gm.getVolume()) ? "0" : gm.getVolume();
        binding.volumeView.setText(activity.getString(R.string.tx_volume, volume) + ",");
        String pages = TextUtils.isEmpty(gm.getPages()) ? "0" : gm.getPages();
        binding.pagesView.setText(activity.getString(R.string.tx_pages, pages));
        String publish = TextUtils.isEmpty(gm.getPublish()) ? "" : gm.getPublish();
        binding.publicPlaceView.setText(activity.getString(R.string.tx_publish, publish));
        return v;
    }

    public boolean showInfoWindow(Marker marker) {
        Serializable serializable = marker.getExtraInfo().getSerializable("resultModel");
        if (serializable == null) {
            return false;
        }
        // Only a GenealogyModel payload opens a window. The method returns false in every
        // case.
        if (serializable instanceof GenealogyModel) {
            GenealogyModel gm = (GenealogyModel) serializable;
            View v = createInfoView(gm);
            LatLng point = marker.getPosition();
            // The negative y offset is the second size value ImageUtils reports for the marker
            // drawable, plus 10; it places the window above the marker point, and tapping the
            // window calls openDetail.
            int[] imageSize = ImageUtils.getImageSizeFromResource(activity, R.drawable.ic_genealogy_marker);
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(v), point,
                    -imageSize[1] - 10, () -> openDetail(gm));
            baiduMap.showInfoWindow(mInfoWindow);
        }
        return false;
    }

    private void openDetail(GenealogyModel gm) {
        Intent intent = new Intent(activity, GenealogyDetailActivity.class);
        // Passes the record's key and name to the detail screen under gcKey and title, then hides
        // the window.
        intent.putExtra("gcKey", gm.get_key());
        intent.putExtra("title", gm.getGenealogyName());
        activity.startActivity(intent);
        baiduMap.hideInfoWindow();
    }
}

/*
 * Places one marker per explore model on a Baidu map and opens a detail screen from the marker's
 * bubble. setModels stores the list; drawMarkers removes earlier markers and adds one for each
 * entry with a location, storing the model in the marker's Bundle under "rootModel". The
 * constructor registers this object as the map's marker click listener. A click on one of its own
 * markers reads that model back, builds a bubble view and shows it above the marker; clicking the
 * bubble starts InsDynDetailActivity with the model. fitBoundsToModels and focusOnModel only move
 * the camera.
 */
package com.misaren.baoku.map;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.databinding.ItemMarkerRootBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 寻根的marker
 */
public class RootMarkerManager implements BaiduMap.OnMarkerClickListener {
    /**
     * Used to inflate the bubble layout, measure the marker icon and start the detail screen.
     */
    private Activity activity;
    private BaiduMap map;
    private List<RootExplorModel> models;

    /**
     * 单overlay属性
     */
    private List<OverlayOptions> markerOptions = null;// marker的覆盖物参数
    /**
     * Holds exactly the markers this manager added; onMarkerClick uses it to ignore markers from
     * other layers, and markerOptions is filled and cleared alongside it.
     */
    public List<Overlay> overlays = null;// marker的覆盖物

    public RootMarkerManager(Activity activity, BaiduMap mBaiduMap) {
        this.activity = activity;
        this.map = mBaiduMap;
        // Both fields are still null at this point, so both lists are created here.
        if (markerOptions == null) {
            markerOptions = new ArrayList<>();
        }
        if (overlays == null) {
            overlays = new ArrayList<>();
        }
        // 设置marker事件监听
        mBaiduMap.setOnMarkerClickListener(this);
    }

    public void setModels(List<RootExplorModel> models) {
        this.models = models;
    }

    /**
     * 清除所有Marker
     */
    public final void clearOverlays() {
        if (map == null) {
            return;
        }
        // Each marker is removed from the map before the lists are emptied, so the map and the
        // lists stay in step.
        for (Overlay marker : overlays) {
            marker.remove();
        }
        markerOptions.clear();
        overlays.clear();
    }

    public void drawMarkers() {
        if (models == null) {
            return;
        }
        // Clearing first makes repeated calls redraw the markers instead of stacking duplicates.
        clearOverlays();
        int length = models.size();
        for (int i = 0; i < length; i++) {
            RootExplorModel info = models.get(i);
            // Entries without a publish message have no coordinates and get no marker.
            if (info == null || info.getPublishMsg() == null) {
                continue;
            }
            // A marker is drawn if either coordinate is non-zero, so (0, 0) counts as no location;
            // for example, la 0 with lo 116.4 is still drawn.
            boolean equals = info.getPublishMsg().getLa() != 0.0
                    || info.getPublishMsg().getLo() != 0.0;
            if (!equals) {
                continue;
            }
            addMarker(info);// 添加标注
        }
    }

    private void addMarker(RootExplorModel info) {
        Bundle bundle = new Bundle();
        // The key "rootModel" must match the one read in showMarkerInfo.
        bundle.putSerializable("rootModel", info);
        LatLng latLng = new LatLng(info.getPublishMsg().getLa(), info.getPublishMsg().getLo());
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_genealogy_marker)).zIndex(1).extraInfo(bundle);
        markerOptions.add(options);
        Marker marker = (Marker) map.addOverlay(options);
        overlays.add(marker);
    }

    public void fitBoundsToModels() {
        if (map == null) {
            return;
        }
        // An empty or missing list returns before the bounds builder is used with no points.
        if (this.models == null || this.models.size() == 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RootExplorModel point : this.models) {
            if (point == null || point.getPublishMsg() == null) {
                continue;
            }
            builder.include(new LatLng(point.getPublishMsg().getLa(), point.getPublishMsg().getLo()));
        }
        LatLngBounds target = builder.build();
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(target);
        map.setMapStatus(statusUpdate);
        map.animateMapStatus(statusUpdate);
    }

    /**
     * 聚焦一个点
     */
    public void focusOnModel(RootExplorModel model) {
        if (map == null) {
            return;
        }
        if (models == null) {
            return;
        }
        // The caller must pass a model whose publish message is set. The camera animates to its
        // point at a fixed zoom of 20, whatever the current zoom.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(model.getPublishMsg().getLa(), model.getPublishMsg().getLo()))
                .zoom(20f);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
        this.map.animateMapStatus(update);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers this manager did not add return false, which leaves them to other handlers.
        if (!overlays.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return showMarkerInfo(marker);
        }
        return false;
    }

    /**
     * 显示标记点信息气泡
     */
    public boolean showMarkerInfo(Marker marker) {
        // Direct callers must pass a marker with extra info; onMarkerClick checks this before
        // calling.
        Serializable serializable = marker.getExtraInfo().getSerializable("rootModel");
        if (serializable == null) {
            return false;
        }
        if (serializable instanceof RootExplorModel) {
            final RootExplorModel model = (RootExplorModel) serializable;
            // 创建pop窗口
            View contentView = createInfoView(model);
            // 创建InfoWindow，传入view，地理坐标，y轴偏移量
            LatLng position = marker.getPosition();
            // The y offset is minus the icon height minus 10, which lifts the bubble above the
            // icon; an icon 60 px tall gives -70.
            int[] size = ImageUtils.getImageSizeFromResource(activity, R.drawable.ic_genealogy_marker);
            InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(contentView),
                    position, -size[1] - 10, new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    Intent i = new Intent(RootMarkerManager.this.activity, InsDynDetailActivity.class);
                    i.putExtra("rootExplorData", model);
                    i.putExtra("fromType", 8);
                    RootMarkerManager.this.activity.startActivity(i);
                    // The bubble is hidden once the detail screen has been started.
                    RootMarkerManager.this.map.hideInfoWindow();
                }
            });
            // 显示InfoWindow
            map.showInfoWindow(infoWindow);
        }
        // Returns false on every path, including when a bubble was shown.
        return false;
    }

    /**
     * 创建标注
     */
    private View createInfoView(RootExplorModel model) {
        View blankView = View.inflate(activity, R.layout.item_marker_root, null);
        // The inflated view is bound to ItemMarkerRootBinding so its avatar and text fields can be
        // filled directly.
        ItemMarkerRootBinding dataBinding = (ItemMarkerRootBinding) DataBindingUtil.bind(blankView);
        UserManager.loadUserAvatar(activity, model, dataBinding.ivLogo);
        dataBinding.tvName.setText(model.getNickName());

        // createDate is turned into milliseconds, then formatted as yyyy-MM-dd.
        String timeStr = DateUtils.formatDate(DateUtils.asMillis(
                model.getPublishMsg().getCreateDate()), "yyyy-MM-dd");
        dataBinding.tvTime.setText(timeStr);

        String money = StringUtils.formatMoney(model.getPublishMsg().getBonus(), activity);
        dataBinding.tvMoney.setText(money);

        dataBinding.tvTitle.setText(model.getPublishMsg().getTitle());
        dataBinding.tvBrief.setText(model.getPublishMsg().getInfo());

        return blankView;
    }
}

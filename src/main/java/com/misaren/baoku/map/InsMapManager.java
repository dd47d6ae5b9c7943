/*
 * Draws a list of institution models as markers on a Baidu map and shows an info window for a
 * tapped marker, which leads to a detail screen. setInsList must be called first: drawMarkers,
 * zoomToFit and focusOn return early while the list is null. The overlays list tracks each marker
 * this class adds, and onMarkerClick uses it to ignore markers added elsewhere. clearOverlays
 * removes those markers from the map before each redraw. Each marker carries its model in a
 * Bundle, so the click path can read it back.
 */
package com.misaren.baoku.map;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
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
import com.misaren.baoku.activity.genealogy.CitangDetailActivity;
import com.misaren.baoku.databinding.ItemMarkerDiscoverBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.InsModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class InsMapManager implements BaiduMap.OnMarkerClickListener {
    private Activity activity;
    /**
     * The list passed to setInsList is kept as given, so later changes to it show only on the next
     * drawMarkers or zoomToFit.
     */
    private List<InsModel> insList;
    // 浏览地图对象
    private BaiduMap map;
    // 覆盖物参数
    private List<OverlayOptions> overlayOptions = null;
    // 地图覆盖物
    public List<Overlay> overlays = null;

    /**
     * Registering this object as the map's marker click listener replaces any listener set earlier
     * on the same map.
     */
    public InsMapManager(Activity activity, BaiduMap map) {
        this.activity = activity;
        this.map = map;
        if (overlayOptions == null) {
            overlayOptions = new ArrayList<>();
        }
        if (overlays == null) {
            overlays = new ArrayList<>();
        }
        // 设置自己的点击事件,用于截住之后的所有覆盖物的事件
        map.setOnMarkerClickListener(this);
    }

    public void setInsList(List<InsModel> insList) {
        this.insList = insList;
    }

    /**
     * 清除所有Overlay
     */
    public final void clearOverlays() {
        if (map == null) {
            return;
        }
        // Each overlay is removed from the map before the lists are cleared. Clearing only the
        // lists would leave markers on screen that onMarkerClick no longer recognises.
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlayOptions.clear();
        overlays.clear();
    }

    // 刷新地图
    public void drawMarkers() {
        if (insList == null) {
            return;
        }
        // 先清除图层
        clearOverlays();
        int size = insList.size();
        for (int i = 0; i < size; i++) {
            InsModel m = insList.get(i);
            // && binds tighter than ||, so an entry is skipped when it is null or when both
            // coordinates are 0; la 0 with lo 30 is still drawn.
            if (m == null || m.getLa() == 0 && m.getLo() == 0) {
                continue;
            }
            addMarker(m);
        }
    }

    /**
     * marker 点击时间回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!overlays.contains(marker)) {
            return false;
        }
        // A marker without extra info carries no model, so it stops here before showInfoWindow
        // reads the Bundle.
        if (marker.getExtraInfo() == null) {
            return false;
        }
        if (showInfoWindow(marker)) {
            return true;
        }
        return false;
    }

    private void addMarker(final InsModel m) {
        Bundle bundle = new Bundle();
        // The key "resultModel" must match the key showInfoWindow reads back.
        bundle.putSerializable("resultModel", m);
        LatLng position = new LatLng(m.getLa(), m.getLo());
        OverlayOptions option = new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_genealogy_marker))
                .zIndex(1)
                .extraInfo(bundle);
        overlayOptions.add(option);
        // overlayOptions and overlays grow together, one entry each for every drawn model.
        Marker overlay = (Marker) map.addOverlay(option);
        overlays.add(overlay);
    }

    public void zoomToFit() {
        if (map == null) {
            return;
        }
        if (insList == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Bounds cover the entries in insList that drawMarkers draws, with the same filtering.
        for (InsModel m : insList) {
            if (m == null || m.getLa() == 0 && m.getLo() == 0) {
                continue;
            }
            LatLng ll = new LatLng(m.getLa(), m.getLo());
            // 将给定的点全部显示在地图窗口中
            builder.include(ll);
        }
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        map.setMapStatus(status);
        map.animateMapStatus(status);
    }

    public void focusOn(final InsModel selected) {
        if (map == null) {
            return;
        }
        if (insList == null) {
            return;
        }
        // Centres the map on the selected model at zoom level 20. The selected model is not looked
        // up in insList; only the list's presence is checked.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(selected.getLa(),
                selected.getLo())).zoom(20.0f).build()));
    }

    /**
     * 展示气泡
     */
    public boolean showInfoWindow(Marker marker) {
        final InsModel model = (InsModel) marker.getExtraInfo().getSerializable("resultModel");
        // A model without an organisation name gets no window.
        if (TextUtils.isEmpty(model.getOrgName())) {
            return false;
        }
        LatLng ll = marker.getPosition();
        View view = createInfoView(model);
        if (view == null) {
            return false;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        int[] i = ImageUtils.getImageSizeFromResource(activity, R.drawable.ic_genealogy_marker);
        // The window is moved up by i[1], taken from the marker drawable, plus 10 pixels; e.g.
        // i[1] = 60 gives a y offset of -70.
        InfoWindow mInfoWindow = new InfoWindow(descriptor, ll, -i[1] - 10,
                new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        // Tapping the window opens the detail screen for this model's key, then
                        // hides the window.
                        IntentBuilder.of(CitangDetailActivity.class)
                                .putExtra("orgKey", model.get_key())
                                .start(activity);
                        map.hideInfoWindow();
                    }
                });
        map.showInfoWindow(mInfoWindow);
        return false;
    }

    private View createInfoView(InsModel m) {
        View view = View.inflate(activity, R.layout.item_marker_discover, null);
        ItemMarkerDiscoverBinding binding = DataBindingUtil.bind(view);
        UserManager.loadAvatarWithGender(activity, m.getLogo(), R.drawable.ic_ins_logo_default,
                binding.logoView);
        binding.nameView.setText(m.getOrgName());
        binding.focusView.setText(activity.getString(R.string.tx_focus_person, m.getFocusNum()));
        binding.briefView.setText(m.getInfo());
        // Only authentication 0 shows the unpassed badge; any other value shows the passed one.
        if (m.getAuthentication() == 0) {
            AppConstants.setDrawable(activity, binding.nameView, R.drawable.ic_certification_unpassed,
                    AppConstants.DrawablePosition.Right);
        } else {
            AppConstants.setDrawable(activity, binding.nameView, R.drawable.ic_certification_passed,
                    AppConstants.DrawablePosition.Right);
        }
        return view;
    }
}

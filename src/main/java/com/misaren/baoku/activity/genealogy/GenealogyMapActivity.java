/*
 * Plots avatars of people tied to a genealogy (gcKey) or an org (orgKey) as clustered markers on a
 * Baidu map, then zooms to them. loadLocations fetches one page of locations, addMarkers walks
 * them and either uses a cached avatar file or downloads one, and updateMapView hands the markers
 * to the ClusterManager. Cached entries are handled at once while downloads finish later in
 * callbacks, so the shared loadedCount is raised for every entry, skipped or failed ones included,
 * and whichever step brings it to the list size triggers the map update. iniView must run before
 * iniListener because it creates baiduMap and clusterManager.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.misaren.baoku.R;
import com.misaren.baoku.album.cluster.AvatarClusterRenderer;
import com.misaren.baoku.album.cluster.PhotoMarkerItem;
import com.misaren.baoku.databinding.ActivityGenealogyMapBinding;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.GenealogyLocationModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ImageUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GenealogyMapActivity extends BaseLibraryActivity<ActivityGenealogyMapBinding> {

    private BaiduMap baiduMap;
    private ClusterManager<PhotoMarkerItem> clusterManager = null;
    /**
     * Neither paging value is changed in this class, so a single page of at most 50 locations is
     * requested.
     */
    private int curPage = 1;
    private int perPage = 50;
    private String genealogyKey;
    private String orgKey;
    /**
     * Markers for the current list; addMarkers clears it and download callbacks append to it.
     */
    private List<PhotoMarkerItem> markerItems = new ArrayList<>();
    // locations handled so far; the map is updated once every location is handled
    private int loadedCount = 0;
    /**
     * Grows with every located entry that has an http avatar, before its download starts, so a
     * failed download still widens the bounds used for the zoom.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    @Override
    public void iniIntent(Intent intent) {
        genealogyKey = intent.getStringExtra("gcKey");
        orgKey = intent.getStringExtra("orgKey");
    }

    @Override
    protected void onDestroy() {
        // The map view releases its map when the screen goes.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void iniView() {
        if (!TextUtils.isEmpty(genealogyKey)) {
            customToolbar.setTitle(R.string.family_map);
        }
        if (!TextUtils.isEmpty(orgKey)) {
            // Set after the genealogy title, so the org title wins when both keys are present.
            customToolbar.setTitle(R.string.zongqin_map);
        }
        baiduMap = mBinding.mapView.getMap();
        // The map starts centred on the current user's latitude and longitude at zoom 8 until the
        // markers arrive.
        LatLng latlng = new LatLng(UserManager.currentUser.getLa(), UserManager.currentUser.getLo());
        MapStatus ms = new MapStatus.Builder().target(latlng).zoom(8).build();
        clusterManager = new ClusterManager<>(this, mBinding.mapView.getMap());
        clusterManager.setRenderer(new AvatarClusterRenderer(this, mBinding.mapView.getMap(), clusterManager));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    @Override
    public void iniListener() {
        // The cluster manager receives camera changes, so it can regroup markers for each zoom,
        // and marker clicks.
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
    }

    @Override
    public void iniData() {
        loadLocations();
    }

    private void loadLocations(){
        String url =  "myGenealogy/getGenealogyHouYiLocation";
        final Map<String, String> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        if (!TextUtils.isEmpty(genealogyKey)){
            params.put("genealogyKey", genealogyKey);
        }
        // An org key switches the endpoint and adds ciTangKey; a genealogyKey, if also set, is
        // still sent.
        if (!TextUtils.isEmpty(orgKey)){
            url = "culturesite/relativeLocation";
            params.put("ciTangKey", orgKey);
        }

        HttpClient.getInstance().bindLifecycle(this).request().url(url).params(params)
                .get(this, new ListCallback<GenealogyLocationModel>(this, GenealogyLocationModel.class) {
                    @Override
                    public void onError(int errorId, String msg) {
                        handler.postDelayed(this::hideProgress, AppConstants.DELAY);
                    }

                    private void hideProgress(){
                        closeProgressDialog();
                    }

                    @Override
                    public void onResponse(@NonNull List<GenealogyLocationModel> list) {
                        // Markers are added after AppConstants.DELAY through the activity's
                        // handler.
                        handler.postDelayed(() -> addLocations(list), AppConstants.DELAY);
                    }

                    private void addLocations(@NonNull List<GenealogyLocationModel> list){
                        addMarkers(list);
                    }
                });
    }

    private void addMarkers(List<GenealogyLocationModel> geneaList) {
        markerItems.clear();
        // An empty list never reaches onLocationHandled, so the dialog is closed here.
        if (geneaList.isEmpty()) {
            closeProgressDialog();
        }

        for (int i = 0; i < geneaList.size(); i++) {
            GenealogyLocationModel model = geneaList.get(i);
            // Entries without coordinates still count as handled, so the last of them can still
            // complete the load.
            if (model.checklocation == null || model.checklocation.size() == 0){
                loadedCount++;
                onLocationHandled(geneaList.size());
                continue;
            }

            if (model.checklocation.get(0) == null || model.checklocation.get(1) == null) {
                loadedCount++;
                onLocationHandled(geneaList.size());
                continue;
            }

            // A missing avatar or one without "http" gets no marker and does not widen the bounds.
            if (model.userAvatar == null || !(model.userAvatar.contains("http"))) {
                loadedCount++;
                onLocationHandled(geneaList.size());
                continue;
            }

            // checklocation holds longitude at index 0 and latitude at index 1, since LatLng takes
            // latitude first; [116.4, 39.9] becomes LatLng(39.9, 116.4).
            LatLng photoImageLatLng = new LatLng(model.checklocation.get(1), model.checklocation.get(0));
            boundsBuilder.include(photoImageLatLng);
            final String fileName = extractFileName(model.userAvatar);

            // use the cached avatar if present, otherwise download it first
            if (FileUtils.isFileExist(FileUtils.getImageCachePath() + fileName + ".webp")) {
                loadedCount++;
                markerItems.add(new PhotoMarkerItem(this, FileUtils.getImageCachePath() + fileName + ".webp", photoImageLatLng));
                // A cached final entry completes the load here; markerItems cannot be empty
                // because one was just added.
                if (loadedCount == geneaList.size()) {
                    updateMapView();
                }

            } else {
                // Completion for this entry happens in the download callback, possibly after the
                // loop has ended.
                downloadAvatar(geneaList.size(), model, markerItems);
            }
        }
    }

    private void downloadAvatar(final int total, final GenealogyLocationModel model, final List<PhotoMarkerItem> target){
        final String fileName = extractFileName(model.userAvatar);
        // The suffix asks for a 200x200 webp thumbnail with auto-orientation.
        final String realUrl = ImageUploader.appendSuffix(model.userAvatar, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        // The file is saved in the image cache under the extracted name and renamed with an image
        // extension before it becomes a marker.
        NetworkHelper.download(realUrl, new FileCallBack(FileUtils.getImageCachePath(), fileName) {
            @Override
            public void onResponse(File response, int id) {
                onDownloaded(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed download counts as handled but adds no marker; if it is the last entry,
                // onLocationHandled closes the dialog or shows the markers gathered so far.
                loadedCount++;
                onLocationHandled(total);
            }

            public void onDownloaded(File response, int id) {
                loadedCount++;
                LatLng photoImageLatLng = new LatLng(model.checklocation.get(1), model.checklocation.get(0));
                File img = ImageUtils.renameWithImageExtension(mAct, response);
                target.add(new PhotoMarkerItem(mAct, img.getPath(), photoImageLatLng));
                if (loadedCount == total) {
                    updateMapView();
                }
            }
        });
    }

    private void onLocationHandled(int total) {
        // Acts only once the last entry is handled; with no markers only the dialog closes,
        // because updateMapView needs a first marker to centre on.
        if (loadedCount == total) {
            if (markerItems.isEmpty()) {
                closeProgressDialog();
            } else {
                updateMapView();
            }
        }
    }

    // file name of the url without directory and extension
    private String extractFileName(String url) {
        int start = url.substring(0, url.lastIndexOf(".")).lastIndexOf("/");
        int end = url.substring(0, url.lastIndexOf(".")).length();
        return url.substring(start, end).replace("/", "");
    }

    private void updateMapView(){
        // Clearing first keeps a repeated update from adding the same markers twice.
        clusterManager.clearItems();
        clusterManager.addItems(markerItems);
        closeProgressDialog();
        // Scale comes from the corners of all included points; above 6 it is lowered by two, so 10
        // becomes 8 while 5 stays 5.
        int scale = CommonUtils.getScaleLevel(boundsBuilder.build().northeast, boundsBuilder.build().southwest);
        int zoom = scale > 6 ? scale - 2 : scale;
        // The camera centres on the first marker rather than on the centre of the bounds.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(markerItems.get(0).getPosition(), zoom);
        baiduMap.setMapStatus(update);
        baiduMap.animateMapStatus(update);
        // Regroups the new items for the current zoom so they appear on the map.
        clusterManager.cluster();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_map;
    }
}

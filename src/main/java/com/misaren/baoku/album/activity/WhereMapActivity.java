/*
 * Shows on a Baidu map where a story's photos were taken, with one clustered thumbnail marker per
 * image entry. iniData shows a progress dialog, then walks the article's rich content. Each image
 * entry adds its coordinates to a bounds builder and either reuses a cached .webp thumbnail or
 * downloads a 200x200 webp thumbnail. loadedCount rises once per image entry, whether cached,
 * downloaded or failed. When it reaches imageCount, updateMapView loads the markers into the
 * cluster manager, closes the dialog and zooms the map.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.WhereMapBinding;
import com.misaren.baoku.album.cluster.AvatarClusterRenderer;
import com.misaren.baoku.album.cluster.PhotoMarkerItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WhereMapActivity extends BaseActivity<WhereMapBinding>
        implements BaiduMap.OnMapLoadedCallback {

    public final static String EXTRA_DATA = "data";

    private BaiduMap baiduMap;
    /**
     * Also the map's status-change and marker-click listener, set in iniListener.
     */
    private ClusterManager<PhotoMarkerItem> clusterManager = null;
    /**
     * Filled by cache hits and successful downloads only, so failed downloads leave it shorter
     * than imageCount.
     */
    private List<PhotoMarkerItem> markers = new ArrayList<>();

    private ArticleDetailModel article;

    /**
     * Reaching imageCount is the one trigger for the map update, from whichever image finishes
     * last.
     */
    private int loadedCount = 0;
    /** The image entries of the story, the ones that have a marker. */
    private int imageCount = 0;
    /**
     * Takes the position of every image entry, including those whose download fails.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * The article is passed as a Serializable extra and read back in iniIntent.
     */
    public static void start(Activity activity, ArticleDetailModel article) {
        Intent intent = new Intent(activity, WhereMapActivity.class);
        intent.putExtra(WhereMapActivity.EXTRA_DATA, article);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The map view releases its map when the screen goes.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_where_map;
    }

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra(EXTRA_DATA);
    }

    @Override
    public void iniView() {
        baiduMap = mBinding.mapView.getMap();
        clusterManager = new ClusterManager<>(this, baiduMap);
        clusterManager.setRenderer(new AvatarClusterRenderer(this, baiduMap, clusterManager));
    }

    @Override
    public void iniListener() {
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
        baiduMap.setOnMapLoadedCallback(this);
    }

    @Override
    public void iniData() {
        showProgressDialog();
        loadImageMarkers();
    }

    private void loadImageMarkers() {
        markers.clear();
        // First pass only counts; for content of text, image, video, image, imageCount becomes 2.
        for (ArticleRichContentModel content : article.getRichContent()) {
            imageCount += "image".equals(content.getMetaType()) ? 1 : 0;
        }
        // Without an image no marker will come, so the dialog shown in iniData closes here.
        if (imageCount == 0) {
            closeProgressDialog();
            return;
        }
        for (int i = 0; i < article.getRichContent().size(); i++) {
            ArticleRichContentModel content = article.getRichContent().get(i);
            if ("image".equals(content.getMetaType())) {
                boundsBuilder.include(new LatLng(content.getLa(), content.getLo()));
                String imageName = getImageName(content.getUrl());
                // The cache key is the cache path plus the name from getImageName plus ".webp".
                if(FileUtils.exists(FileUtils.getCachePath() + imageName + ".webp")) {
                    // if file exist, use local file
                    loadedCount++;
                    markers.add(new PhotoMarkerItem(
                            this,
                            FileUtils.getCachePath() + imageName + ".webp",
                            new LatLng(content.getLa(), content.getLo())));
                    // The markers reach the map once every image entry has its picture; text and
                    // video entries have no place of their own.
                    if(loadedCount == imageCount) {
                        updateMapView();
                    }
                } else {
                    // if file not exist, download it and use it
                    downloadAndAddMarker(content, markers);
                }
            }
        }
    }

    private void downloadAndAddMarker(ArticleRichContentModel content, List<PhotoMarkerItem> markers) {
        String imageName = getImageName(content.getUrl());
        NetworkHelper.download(
                ImageUploader.appendSuffix(content.getUrl(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"),
                new FileCallBack(FileUtils.getCachePath(), imageName) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadedCount++;
                        if(loadedCount == imageCount) {
                            // When every image failed, markers is empty, and updateMapView would
                            // read markers.get(0), so only the dialog is closed.
                            if(markers.isEmpty()) closeProgressDialog(); else updateMapView();
                        }
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        loadedCount++;
                        // The marker uses the renamed file's path, not the downloaded one.
                        File targetFile = ImageUtils.renameWithImageExtension(WhereMapActivity.this, file);
                        markers.add(new PhotoMarkerItem(
                                WhereMapActivity.this,
                                targetFile.getPath(),
                                new LatLng(content.getLa(), content.getLo())));
                        if(loadedCount == imageCount) {
                            updateMapView();
                        }
                    }
        });
    }

    private String getImageName(String url) {
        // Takes the text between the last "/" and the last ".", then strips the slash:
        // "a/b/photo123.jpg" gives "/photo123", then "photo123"; the last "." must come after the
        // last "/".
        return url.substring(url.lastIndexOf("/"), url.lastIndexOf(".")).replace("/", "");
    }

    private void updateMapView() {
        // Old items are cleared, so the cluster manager holds exactly the current markers.
        clusterManager.clearItems();
        clusterManager.addItems(markers);
        closeProgressDialog();
        // The zoom level is derived from the bounds corners; above 6 it is lowered by 2, so 12
        // becomes 10 while 5 stays 5.
        int level = CommonUtils.getScaleLevel(
                boundsBuilder.build().northeast,
                boundsBuilder.build().southwest);
        if(level > 6) {
            level = level - 2;
        }
        // The map centres on the first marker rather than the bounds centre, so markers must be
        // non-empty here.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), level);
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.animateMapStatus(mapStatusUpdate);
        // Clustering runs last, after the items and the map status are in place.
        clusterManager.cluster();
    }

    @Override
    public void onMapLoaded() {

    }
}

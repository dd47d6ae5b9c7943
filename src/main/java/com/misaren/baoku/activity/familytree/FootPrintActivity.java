/*
 * Shows a person's footprints as clustered markers on a Baidu map, and opens the linked article
 * when a marker is tapped. After the intent supplies a target key and two type filters, iniData
 * requests the trajectory. Each entry that passes the coordinate filter becomes a cluster item
 * either at once (type 1) or once its cover thumbnail is found in the image cache or downloaded.
 * The fields items, boundsBuilder and loadedCount are shared by those paths, and the map is fitted
 * when loadedCount reaches the number of covers. onDestroy nulls baiduMap, so later callbacks stop
 * at the null checks.
 */
package com.misaren.baoku.activity.familytree;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.map.e;
import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.databinding.FootPrintBinding;
import com.misaren.baoku.map.FootPrintClusterItem;
import com.misaren.baoku.map.PoiClusterRenderer;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.model.FootPrintModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route(path = "/familytree/activity/FootPrintActivity")
public class FootPrintActivity extends BaseActivity<FootPrintBinding> implements BaiduMap.OnMapLoadedCallback{
    /**
     * Intent extra key; its value also matches the query parameter name that loadTrajectory sends.
     */
    public static String trajectoryTypeKey = "trajectoryType";
    public static String nodeTypeKey = "nodeTypeNew";
    private BaiduMap baiduMap;
    private String targetUKey;
    private String trajectoryType;
    private String nodeType;
    /**
     * Takes in every point that passes the coordinate filter in addMarkers. This includes points
     * that later get no marker, such as a non-type-1 entry with an empty cover or a failed
     * download, so the fitted zoom covers those too.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * Collected from both the immediate path and the download callbacks; fitMapToItems hands the
     * whole list to the cluster manager each time it runs.
     */
    private List<FootPrintClusterItem> items = new ArrayList<>();
    /**
     * Created in iniView and must exist before iniListener registers it as the map's status and
     * marker listener.
     */
    private ClusterManager<FootPrintClusterItem> clusterManager = null;
    /**
     * Counts the cover thumbnails that are settled, whether found in the cache, downloaded, or
     * failed to download. The map is fitted when this count equals the number of covers.
     */
    private int loadedCount = 0;


    @Override
    public void iniIntent(Intent intent) {
        // Key of the person whose trajectory is loaded; it is sent unchanged as the targetUKey
        // parameter.
        targetUKey = intent.getStringExtra("targetUKey");
        trajectoryType = intent.getStringExtra(trajectoryTypeKey);
        nodeType = intent.getStringExtra(nodeTypeKey);
    }

    @Override
    public void iniView() {
        baiduMap = mBinding.mapView.getMap();
        clusterManager = new ClusterManager<>(this, baiduMap);
        clusterManager.setRenderer(new PoiClusterRenderer(this, baiduMap, clusterManager));
    }

    @Override
    public void iniListener() {
        // The cluster manager receives map status changes and marker clicks, so it can regroup
        // markers as the zoom changes and route taps to the item and cluster listeners set below.
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
        baiduMap.setOnMapLoadedCallback(this);
        clusterManager.setOnClusterItemClickListener(this::handleItemClick);
        clusterManager.setOnClusterClickListener(this::handleClusterClick);
    }

    /**
     * Returns true so the tap counts as handled; only type 2 footprints open an article, and other
     * types do nothing.
     */
    private boolean handleItemClick(FootPrintClusterItem item) {
        FootPrintModel footPrint = item.getFootPrint();
        if (footPrint.getType() == 2) {
            openArticle(footPrint);
        }
        return true;
    }

    /**
     * A tap on a cluster zooms in by two levels instead of opening anything; the cluster manager
     * regroups the markers as the map status changes.
     */
    private boolean handleClusterClick(Cluster cluster) {
        zoomIn();
        return true;
    }


    private void zoomIn() {
        // baiduMap is nulled in onDestroy, so a tap that arrives afterwards stops here.
        if (baiduMap == null) {
            return;
        }
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomBy(2);
        baiduMap.animateMapStatus(statusUpdate);
    }

    /**
     * An album type of 9 also opens the share web page. The article detail screen is started in
     * every case, with fromType 100 and the footprint key as tag_id.
     */
    private void openArticle(FootPrintModel footPrint) {
        if (footPrint.getAlbumType() == 9) {
            shareArticle(footPrint);
        }
        IntentBuilder.of(ArticleDetailNewActivity.class)
                .putExtra("tag_id", footPrint.get_key())
                .putExtra("fromType", 100)
                .start(this);
    }

    private void shareArticle(FootPrintModel footPrint) {
        // The page URL and the share URL are the same string, and the footprint cover is used as
        // the share icon.
        String shareUrl = buildShareUrl(footPrint.get_key());
        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", shareUrl)
                .withString("title", "")
                .withString("share_title", "")
                .withString("share_desc", "")
                .withString("share_icon", footPrint.getCover())
                .withString("share_url", shareUrl)
                .withString("tag_id", footPrint.get_key())
                .navigation();
    }

    private String buildShareUrl(String key) {
        Uri.Builder builder = Uri.parse("https://articles.example/").buildUpon();
        // Uri.Builder encodes the key as a query parameter.
        builder.appendQueryParameter("key", key);
        return builder.build().toString();
    }

    @Override
    public void iniData() {
        // The request callback closes the progress dialog on both success and error.
        showProgressDialog();
        loadTrajectory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_print;
    }

    /**
     * Sends the three intent values as query parameters; a missing extra puts null into the map.
     */
    private void loadTrajectory() {
        Map<String, String> map = new HashMap<>();
        map.put("targetUKey", targetUKey);
        map.put("trajectoryType", trajectoryType);
        map.put("nodeTypeNew", nodeType);
        HttpClient.getInstance().newRequest()
                .bindLifecycle(this)
                .params(map)
                .url("account/getTrajectory")
                .get(this, new ListCallback<FootPrintModel>(this, FootPrintModel.class) {
                    @Override
                    public void onError(int statusCode, String message) {
                        // Both callback paths switch to the UI thread before they touch the dialog
                        // or the map.
                        runOnUiThread(this::hideProgress);
                    }

                    @Override
                    public void onResponse(@NonNull List<FootPrintModel> list) {
                        runOnUiThread(() -> showList(list));
                    }

                    private void hideProgress() {
                        closeProgressDialog();
                    }

                    private void showList(@NonNull List list) {
                        hideProgress();
                        addMarkers(list);
                    }
                });
    }

    private void addMarkers(List<FootPrintModel> list) {
        // The first pass drops points whose latitude or longitude is zero or Double.MIN_VALUE and
        // adds the rest to the bounds. It counts type 2 entries that have a cover, and both
        // branches keep the entry. The second pass turns the kept entries into items.
        List<FootPrintModel> filteredList = new ArrayList<>();
        int coverCount = 0;
        for (FootPrintModel footPrint : list) {
            double laT = footPrint.getLa();
            double loT = footPrint.getLo();
            if (!(laT == 0 || loT == 0 || laT == Double.MIN_VALUE || loT == Double.MIN_VALUE ||
                    laT == Double.MIN_VALUE || loT == Double.MIN_VALUE)) {
                boundsBuilder.include(new LatLng(footPrint.getLa(), footPrint.getLo()));
                if (footPrint.getType() == 2 && !TextUtils.isEmpty(footPrint.getCover())) {
                    ++coverCount;
                    filteredList.add(footPrint);
                } else {
                    filteredList.add(footPrint);
                }
            }
        }

        // Type 1 entries get a marker without waiting. Any other type needs a non-empty cover,
        // which is looked up in the cache as its thumbnail name plus .webp.
        for (FootPrintModel footPrintModel : filteredList) {
            if (footPrintModel.getType() == 1) {
                items.add(new FootPrintClusterItem(this, footPrintModel));
            } else {
                if (TextUtils.isEmpty(footPrintModel.getCover())) {
                    continue;
                }
                // Example: with three covers, two cached and one not, the cache hits raise
                // loadedCount to 2 and the download callback raises it to 3. That equals the
                // total, so fitMapToItems runs in whichever path reaches the total last.
                int totalCover = coverCount;
                String thumbnailName = getThumbnailName(footPrintModel.getCover());
                String thumbnailPath = FileUtils.getImageCacheDir() + thumbnailName
                        + ".webp";
                if (FileUtils.exists(thumbnailPath)) {
                    ++loadedCount;
                    footPrintModel.setLocalPath(thumbnailPath);
                    items.add(new FootPrintClusterItem(this, footPrintModel));
                    if (loadedCount == totalCover) {
                        fitMapToItems();
                    }
                } else {
                    downloadThumbnail(footPrintModel, coverCount);
                }
            }
        }
        // With no cover to wait for, the check-in markers are placed at once.
        if (coverCount == 0) {
            fitMapToItems();
        }
    }

    /**
     * Rebuilds the clusters from all items, then centres on the first type 2 item at a zoom that
     * fits the bounds. Returns early when there is nothing to place or the map has been released.
     */
    private void fitMapToItems() {
        if (items.size() == 0 || baiduMap == null) {
            return;
        }
        clusterManager.clearItems();
        clusterManager.addItems(items);
        clusterManager.cluster();
        float zoom;
        // The reflective zoom uses the screen size. If it throws for any reason, the zoom is
        // estimated from the corners of the bounds instead.
        try {
            zoom = calculateZoom(baiduMap, boundsBuilder, ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        } catch (Exception e) {
            zoom = CommonUtils.getScaleLevel(
                    boundsBuilder.build().northeast, boundsBuilder.build().southwest);
        }
        // Starts at 0, so a list with only type 1 items is centred on its first item.
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFootPrint().getType() == 2) {
                index = i;
                break;
            }
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(items.get(index).getPosition(), zoom);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Reads the map's internal controller by reflection and lets it compute the zoom level
     * that fits the given bounds into the given size.
     */
    public static float calculateZoom(BaiduMap map, LatLngBounds.Builder boundsBuilder, int width, int height) throws Exception {
        Field fieldM = BaiduMap.class.getDeclaredField("i");
        fieldM.setAccessible(true);
        e mapController = (e) fieldM.get(map);

        // The corners are converted to map coordinates first. Left and bottom come from the
        // south-west corner, and top and right from the north-east corner.
        GeoPoint geoPointSW = CoordUtil.ll2mc(boundsBuilder.build().southwest);
        GeoPoint geoPointNE = CoordUtil.ll2mc(boundsBuilder.build().northeast);
        int left = (int) geoPointSW.getLongitudeE6();
        int top = (int) geoPointNE.getLatitudeE6();
        int right = (int) geoPointNE.getLongitudeE6();
        int bottom = (int) geoPointSW.getLatitudeE6();
        return mapController.a(left, top, right, bottom, width, height);
    }

    @Override
    public void onMapLoaded() {

    }


    /**
     * coverCount is the total taken from addMarkers; both callbacks compare the shared loadedCount
     * against it.
     */
    private void downloadThumbnail(FootPrintModel footPrint, int coverCount) {
        if (TextUtils.isEmpty(footPrint.getCover())) {
            return;
        }
        String thumbnailName = getThumbnailName(footPrint.getCover());
        // A failed download is counted without adding a marker. A successful download is counted
        // the same way as a cache hit.
        NetworkHelper.download(
                ImageUploader.appendSuffix(footPrint.getCover(),
                        "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"),
                new FileCallBack(FileUtils.getImageCacheDir(), thumbnailName) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ++loadedCount;
                        if (loadedCount == coverCount) {
                            fitMapToItems();
                        }
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        onDownloaded(response, id);
                    }

                    public void onDownloaded(File response, int id) {
                        ++loadedCount;
                        // The downloaded file is renamed through ImageUtils, and the renamed path
                        // becomes the marker's local image.
                        File imageFile = ImageUtils.renameWithImageExtension(FootPrintActivity.this, response);
                        footPrint.setLocalPath(imageFile.getPath());
                        items.add(new FootPrintClusterItem(mAct, footPrint));
                        if (loadedCount == coverCount) {
                            fitMapToItems();
                        }
                    }
                });
    }

    /**
     * Example: ".../a/photo.jpg" becomes "/photo.jpg", then "/photo" because of the known
     * extension, and finally "photo". An unknown extension stays part of the name. The cover is
     * expected to contain a '/'.
     */
    private String getThumbnailName(String cover) {
        if (TextUtils.isEmpty(cover)) {
            return "";
        }
        String name = cover.substring(cover.lastIndexOf("/"));
        if (cover.endsWith(".gif") || cover.endsWith(".jpg") || cover.endsWith(".png")
                || cover.endsWith(".webp") || cover.endsWith(".bmp")
                || cover.endsWith(".GIF") || cover.endsWith(".JPG") || cover.endsWith(".PNG")
                || cover.endsWith(".WEBP") || cover.endsWith(".BMP")) {
            name = cover.substring(cover.lastIndexOf("/"), cover.lastIndexOf("."));
        }
        return name.replace("/", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and nulling the map makes fitMapToItems and zoomIn return early if a download
        // finishes after the screen is gone.
        baiduMap.clear();
        baiduMap = null;
        mBinding.mapView.onDestroy();
    }
}

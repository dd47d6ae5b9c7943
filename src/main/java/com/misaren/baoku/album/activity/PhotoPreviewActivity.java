/*
 * Shows the photos passed in the intent in a ViewPager, starting at a given index, with an
 * optional top-right menu to favourite or download the current photo. The toolbar title is either
 * the fixed title extra or an "n/total" counter that onPageSelected keeps up to date. Menu items
 * are built in iniData and told apart only by their label text, which onMenuItemClick compares
 * with the same string resources. Favouriting posts to the server through HttpClient. Saving
 * downloads a webp copy, adds an image extension and updates the gallery through ImageUtils.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.album.pager.PhotoPreviewPagerAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * 照片预览
 */
public class PhotoPreviewActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, TopRightMenu.OnMenuItemClickListener {

    /**
     * Intent keys for the photo list, the starting index, a fixed title and the two menu switches.
     * Both switches default to true when absent.
     */
    public static final String EXTRA_PHOTO_LIST = "photo_list";
    public static final String EXTRA_PHOTO_POS = "photo_pos";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_MENU_DOWN = "showMenuDown";
    public static final String EXTRA_SHOW_MENU_COLLECTION = "showMenuCollection";
    private ViewPager viewPager;
    private PhotoPreviewPagerAdapter adapter;
    private List<PhotoPreviewModel> photoList;
    private int photoPos = 0;
    private String title;
    private boolean showMenuDown = true;
    private boolean showMenuCollection = true;
    private List<MenuItem> menuItems;

    @Override
    public void iniIntent(Intent intent) {
        // Unchecked cast: the extra must hold a serializable List of PhotoPreviewModel. A missing
        // extra leaves photoList null.
        photoList = (List<PhotoPreviewModel>) intent.getSerializableExtra(EXTRA_PHOTO_LIST);
        photoPos = intent.getIntExtra(EXTRA_PHOTO_POS, 0);
        title = intent.getStringExtra(EXTRA_TITLE);
        showMenuDown = intent.getBooleanExtra(EXTRA_SHOW_MENU_DOWN, true);
        showMenuCollection = intent.getBooleanExtra(EXTRA_SHOW_MENU_COLLECTION, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_photo_preview;
    }

    @Override
    public void iniView() {
        // The more icon is added only when at least one menu item will be built, so the menu never
        // opens empty.
        if (showMenuDown || showMenuCollection) {
            customToolbar.setRight2Icon(R.drawable.ab_article_detail_more, this::showMoreMenu);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_pager);
    }

    /**
     * The popup is 40% of the screen width and is shifted left of the anchor by 30% of the width.
     * For example, on a 1080 px screen it is 432 px wide with a −324 px x offset.
     */
    private void showMoreMenu(View view) {
        TopRightMenu topRightMenu = new TopRightMenu(this);
        topRightMenu.setOnMenuItemClickListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        topRightMenu
                .setWidth((int) (0.4 * screenWidth))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .showAsDropDown(view, (int)(-0.3 * screenWidth), 0);
    }

    @Override
    public void iniListener() {
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void iniData() {
        // A fixed title wins. Otherwise the counter starts as "1/size" and onPageSelected rewrites
        // it as pages change.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else if (photoList != null) {
            setTitle("1/" + photoList.size());
        }

        // Collection is added before save, which sets the menu order. Both labels are matched by
        // text in onMenuItemClick.
        menuItems = new ArrayList<>();
        if (showMenuCollection) {
            addMenuItem(getString(R.string.ab_photo_view_collection));
        }
        if (showMenuDown) {
            addMenuItem(getString(R.string.ab_photo_view_save));
        }
        adapter = new PhotoPreviewPagerAdapter(this, photoList);
        viewPager.setAdapter(adapter);
        // ViewPager clamps an out-of-range photoPos to the adapter's bounds.
        viewPager.setCurrentItem(photoPos);

    }

    private void addMenuItem(@NonNull String tip) {
        MenuItem menuItem = new MenuItem(tip);
        menuItems.add(menuItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that iniListener added.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (TextUtils.isEmpty(title) && photoList != null) {
            // position counts from 0, so the second page reads "2/size".
            setTitle((position + 1) + "/" + photoList.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {

        // Acts on the page showing now. A missing url, or one not starting with "http", shows a
        // hint toast instead; https addresses pass because they also start with "http".
        PhotoPreviewModel photo = photoList.get(viewPager.getCurrentItem());
        if (photo == null) return;
        String url = photo.getUrl();
        String targetId = photo.getTargetId();

        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            ToastUtils.showToast(this, getResources().getString(R.string.ab_photo_view_tip));
            return;
        }

        // Labels are compared by text with the same resource strings used to build the menu, so
        // the two labels must stay different.
        if (TextUtils.equals(item.getText(), getString(R.string.ab_photo_view_collection))) {
            collectPhoto(targetId, url);
        } else if (TextUtils.equals(item.getText(), getString(R.string.ab_photo_view_save))) {
            savePhoto(url);
        }
    }

    private void collectPhoto(String targetId, String url) {
        Map<String, Object> params = new HashMap<>();
        // The photo's targetId is sent as targetUKey, along with the url.
        params.put("targetUKey", targetId);
        params.put("url", url);
        HttpClient.getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .build()
                .setPath("favourite")
                .setParams(params)
                .postRequest(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String s) {
                        runOnUiThread(this::showCollectSuccess);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    private void showCollectSuccess() {
                        ToastUtils.showToast(PhotoPreviewActivity.this,
                                getResources().getString(R.string.ab_photo_view_collection_ok));
                    }
                });
    }

    private void savePhoto(@NonNull String url) {
        // Downloads the webp variant into the download directory under a random UUID name. The
        // file has no extension until saveFile renames it.
        String urlWebp = ImageUploader.toWebpUrl(url);
        String fileName = UUID.randomUUID().toString();
        NetworkHelper.download(urlWebp, new FileCallBack(FileUtils.getDownloadDir(), fileName) {
            @Override
            public void onResponse(File response, int id) {
                saveFile(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToastRes(PhotoPreviewActivity.this, R.string.greet_download_fail);
            }

            // Called from onResponse. The rename adds an image extension so the gallery scan
            // treats the file as an image.
            public void saveFile(File file, int id) {
                ToastUtils.showToastRes(PhotoPreviewActivity.this, R.string.ab_photo_show_activity_save_success);
                //添加文件后缀名
                File newFile = ImageUtils.renameWithImageExtension(PhotoPreviewActivity.this, file);
                //更新相册
                ImageUtils.scanImageFile(PhotoPreviewActivity.this, newFile);
            }
        });
    }
}

/*
 * Lets the user pick an article cover, either from the article's own content images or from the
 * device gallery. The pick is previewed in a header showing the current user's name and avatar.
 * The horizontal list has a scrollable header at position 0 that opens the gallery; content images
 * follow at positions 1..n, so list position i+1 is content index i. coverUrl and size hold the
 * choice, and the save label returns them under EXTRA_COVER and EXTRA_SIZE. A gallery pick fills
 * size with the image's width and height, swapped for a 90- or 270-degree orientation.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.MediaItem;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.album.binding.ActivityCoverBinding;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CoverActivity extends BaseActivity<ActivityCoverBinding> implements FlexibleAdapter.OnItemClickListener {
    public static String EXTRA_DATA = "data";
    public static String EXTRA_COVER = "cover";
    public static String EXTRA_SIZE = "size";

    private ArticleDetailModel article;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;

    /**
     * Starts as the article's cover in loadCovers, falling back to the first content image. It is
     * replaced by a row tap or a gallery pick.
     */
    private String coverUrl = "";
    /**
     * Only filled by a gallery pick. Choosing an existing content image resets it to empty.
     */
    private SizeModel size = new SizeModel();

    public static void start(Activity activity, @NonNull ArticleDetailModel article, int code) {
        Intent intent = new Intent(activity, CoverActivity.class);
        intent.putExtra(CoverActivity.EXTRA_DATA, article);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra(EXTRA_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_cover;
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.ab_tx_save),
                view -> {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_COVER, coverUrl);
                    intent.putExtra(EXTRA_SIZE, size);
                    setResult(RESULT_OK, intent);
                    thisFinish();
                });
    }

    @Override
    public void iniData() {
        initAdapter();
        loadCovers();
    }

    @Override
    public boolean onItemClick(int position) {
        // Position 0 is the header row added in initAdapter, which opens the gallery instead of
        // choosing a content image.
        if (position == 0) {
            selectFromGallery();
        } else {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);

            // Guards the cast so that only content image rows change the cover.
            if (item instanceof MediaItem) {
                MediaModel model = ((MediaItem) item).getMedia();
                coverUrl = model.getOriginalPath();
                size = new SizeModel();
                GlideUtils.getRequestManager(mAct).load(coverUrl).into(mBinding.coverImage);
            }
        }

        return selectionHelper.onClick(position);
    }

    private void initAdapter() {
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        SmoothScrollLinearLayoutManager linearLayoutManager = new SmoothScrollLinearLayoutManager(mAct);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The header takes position 0 and shifts every content image one place down.
        adapter.addScrollableHeader(new MediaItem());
        // single selection
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void loadCovers() {
        mBinding.nameText.setText(UserManager.currentUser.getNickName());
        UserManager.loadUserAvatar(mAct, UserManager.currentUser, mBinding.headImage);
        List<ArticleRichContentModel> contentModels = article.getRichContent();
        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
        coverUrl = article.getCover();
        // Starts at 1, so the first content image is selected when the cover matches none. If the
        // cover equals content image 2, position becomes 3.
        int position = 1;
        int size = 0;
        if (contentModels != null) {
            // An article with no rich content gives a count of 0, so the loop is skipped and no
            // fallback cover is taken.
            size = article.getRichContent().size();
        }
        for (int i = 0; i < size; i++) {
            MediaModel mediaModel = new MediaModel();
            mediaModel.setOriginalPath(contentModels.get(i).getUrl());
            MediaItem item = new MediaItem(mediaModel);
            items.add(item);

            if (article.getCover() != null && TextUtils.equals(article.getCover(), contentModels.get(i).getUrl())) {
                position = i + 1;
            }

            // An empty cover falls back to content image 0. Because the check sits inside the
            // loop, it only runs when at least one image exists.
            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = contentModels.get(0).getUrl();
            }
        }

        GlideUtils.getRequestManager(mAct).load(coverUrl).into(mBinding.coverImage);
        adapter.updateDataSet(items);
        adapter.toggleSelection(position);
    }

    private void selectFromGallery() {
        RxBusResultDisposable callback = new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent event) throws Exception {
                coverUrl = event.getResult().getOriginalPath();

                MediaBean mediaBean = event.getResult();
                int width = mediaBean.getWidth();
                int height = mediaBean.getHeight();

                int degree = mediaBean.getOrientation();
                // For an image rotated 90 or 270 degrees, width and height are swapped so the
                // stored size matches how it is shown.
                if (degree == 90 || degree == 270) {
                    width = mediaBean.getHeight();
                    height = mediaBean.getWidth();
                }

                // If either dimension is missing, both are read from the file, with index 0 as the
                // width and index 1 as the height.
                if (width == 0 || height == 0) {
                    int[] convers = GalleryHelper.getImageSize(coverUrl);
                    width = convers[0];
                    height = convers[1];
                }

                // The size is stored as strings and writes into the field instance, which the save
                // label returns.
                size.setWidth(width + "");
                size.setHeight(height + "");

                GlideUtils.getRequestManager(mAct).load(coverUrl).into(mBinding.coverImage);

                // Here size is a local count that shadows the field already written above.
                int size = article.getRichContent() == null ? 0 : article.getRichContent().size();
                for (int i = 0; i < size; i++) {
                    if (size > 0 && i < size) {
                        // If the gallery image is also one of the content images, its row (i+1) is
                        // selected to match.
                        if (TextUtils.equals(coverUrl, article.getRichContent().get(i).getUrl())) {
                            adapter.toggleSelection(i + 1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };

        // The picker delivers the chosen image to onEvent above.
        GalleryHelper.openSingleImage(mAct, callback);
    }
}

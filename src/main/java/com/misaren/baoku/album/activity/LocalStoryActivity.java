/*
 * Builds story drafts from images on the device and opens the article editor for the one the user
 * picks. Each time the screen resumes, loadStories hands loadMedia to an IO pool. loadMedia checks
 * read-storage permission, loads media and sorts it newest first, then splits it into groups
 * wherever two neighbours are more than timeGap apart. Each group becomes an ArticleDetailModel
 * inside a LocalStoryItem, and the finished items are posted back to the UI thread to replace the
 * adapter's data. The station, series and fromType read from the launching intent are passed on to
 * every editor screen started here.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.channel.StarArticleEditActivity;
import com.misaren.baoku.album.adapter.LocalStoryHeaderItem;
import com.misaren.baoku.album.adapter.LocalStoryItem;
import com.misaren.baoku.album.article.MediaLoader;
import com.misaren.baoku.album.binding.ActivityLocalStoryBinding;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 本地故事页
 */
public class LocalStoryActivity extends BaseActivity<ActivityLocalStoryBinding>
        implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener {

    private MicroStation station;
    private RecyclerView recyclerView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private LocalStoryHeaderItem headerItem;
    /**
     * Largest createDate difference between two neighbouring sorted items that still keeps them in
     * one story: 7200 * 1000 = 7,200,000.
     */
    private final int timeGap = 7200 * 1000;
    private SeriesModel series;
    /**
     * Placeholder only; iniIntent always overwrites it, with 21 when the extra is absent.
     */
    private int fromType = -1;

    @Override
    public void iniIntent(Intent intent) {
        station = (MicroStation) intent.getSerializableExtra("siteDetailData");
        series = (SeriesModel) intent.getSerializableExtra("selected_channel");
        fromType = intent.getIntExtra("fromType", 21);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_local_story;
    }

    @Override
    public void iniView() {
        recyclerView = mBinding.includedLayout.recyclerView;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // Creates the adapter that showItems writes into, so it has to run before any load result
        // is delivered.
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the editor rebuilds the list from the media
        // currently on the device.
        loadStories();
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        // Only story rows open the editor with their prebuilt article; a click on any other item
        // does nothing.
        if (item instanceof LocalStoryItem) {
            ArticleDetailModel model = ((LocalStoryItem) item).getModel();
            IntentBuilder.of(StarArticleEditActivity.class)
                    .putExtra("data", model).putExtra("siteDetailData", station)
                    .putExtra("selected_channel", series).putExtra("fromType", fromType).start(this);
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Views ll_pic, ll_pic_tx and ll_video map to actions 1, 2 and 3; any other clicked view
        // keeps the default 1.
        int action = 1;
        if (view.getId() == R.id.ll_pic) {
            action = 1;
        } else if (view.getId() == R.id.ll_pic_tx) {
            action = 2;
        } else if (view.getId() == R.id.ll_video) {
            action = 3;
        }
        // Unlike onItemClick, no prebuilt article is passed; finish() then closes this list, so it
        // is no longer on the back stack behind the editor.
        IntentBuilder.of(StarArticleEditActivity.class).putExtra("fromType", fromType)
                .putExtra("action", action)
                .putExtra("selected_channel", series)
                .putExtra("siteDetailData", station).start(this);
        finish();
        return false;
    }


    private void loadStories() {
        // Querying and grouping run off the main thread; the UI is touched only through the
        // runOnUiThread call in loadMedia.
        ExecutorManager.getInstance().getIoPool().execute(() -> loadMedia());
    }

    private void loadMedia() {
        String permissionTips = ThemeUtils.resolveString(mAct,
                cn.finalteam.rxgalleryfinal.R.attr.gallery_request_storage_access_permission_tips,
                cn.finalteam.rxgalleryfinal.R.string.gallery_default_request_storage_access_permission_tips);
        // When the check returns false nothing is loaded and the list keeps whatever it showed
        // before.
        if (PermissionCheckUtils.checkReadExternalPermission(mAct, permissionTips, 101)) {
            List<MediaModel> list = MediaLoader.queryPage(mAct, 1, 200);
            // groupByTime compares only adjacent items, so the list must be newest first for each
            // gap to be a non-negative difference.
            Collections.sort(list, new MediaDateComparator());
            SparseArray<List<ArticleRichContentModel>> array = groupByTime(list);
            List<AbstractFlexibleItem> items = new ArrayList<>();
            // groupByTime uses keys 0 to size-1 with no gaps, so get(i) walks the groups in order,
            // newest story first.
            for (int i = 0; i < array.size(); i++) {
                ArticleDetailModel model = buildArticle(array.get(i));
                items.add(new LocalStoryItem(model));
            }
            runOnUiThread(() -> showItems(items));
        }
    }

    private void showItems(List<AbstractFlexibleItem> items) {
        // A fresh copy is handed over, so the adapter's data set is not the list built on the IO
        // thread.
        adapter.updateDataSet(new ArrayList<>(items));
    }

    /**
     * Example: dates 10,000,000, 9,000,000 and 1,000,000 give gaps of 1,000,000 (within timeGap,
     * same group) and 8,000,000 (new group), so key 0 holds two items and key 1 holds one.
     */
    private SparseArray<List<ArticleRichContentModel>> groupByTime(List<MediaModel> list) {
        SparseArray<List<ArticleRichContentModel>> array = new SparseArray<>();
        // Null or empty input returns an empty array, which yields no stories.
        if (list == null || list.size() == 0) {
            return array;
        }
        array.put(0, new ArrayList<>());
        array.get(0).add(buildRichContent(list.get(0)));
        int size = list.size();
        // Each pass looks at item i and item i+1; the last index has no successor and is skipped,
        // and the first item was already placed in group 0.
        for (int i = 0; i < size; i++) {
            MediaModel last = list.get(i);
            if (i >= size - 1) {
                continue;
            }
            MediaModel next = list.get(i + 1);
            if (last.getCreateDate() - next.getCreateDate() <= timeGap) {
                array.get(array.size() - 1).add(buildRichContent(next));
            } else {
                // The new group's key equals the current group count, which keeps keys contiguous
                // for the loop in loadMedia.
                int index = array.size();
                if (array.indexOfKey(index) < 0) {
                    array.put(array.size(), new ArrayList<>());
                }
                array.get(array.size() - 1).add(buildRichContent(next));
            }
        }
        return array;
    }

    private ArticleDetailModel buildArticle(List<ArticleRichContentModel> models) {
        ArticleDetailModel model = new ArticleDetailModel();
        // Because groups are built from a newest-first list, index 0 is the newest image, so it
        // sets both the story time and the cover.
        model.setTime(models.get(0).getTime());
        model.setCreate(true);
        model.setIsSimple(1);
        model.setPage(0);
        model.setFromType(fromType);
        // Requires a logged-in UserManager.currentUser; its id and profile fill both the userKey
        // and the creator below.
        model.setUserKey(UserManager.currentUser.getUserId());
        model.set_key(DensityUtils.createKey());
        model.setRichContent(models);
        model.setCover(models.get(0).getUrl());
        model.setPictureCount(models.size());
        model.setReward(1);
        model.setTitle(getString(R.string.ab_app_name));
        model.setSeries(series);
        SizeModel sizeModel = new SizeModel();
        model.setSize(sizeModel);
        model.setBackGroundMusic("http://media.example/MP309.mp3");
        model.setIsShowInMe(1);

        CreatorUserModel creator = new CreatorUserModel();
        creator.setAvatar(UserManager.currentUser.getAvatar());
        creator.setUserId(UserManager.currentUser.getUserId());
        creator.setName(UserManager.currentUser.getNickName());
        model.setCreator(creator);
        return model;
    }

    /**
     * One content entry per media item: url and thumbnail both point at the original file path,
     * and the width and height are stored as strings.
     */
    private ArticleRichContentModel buildRichContent(MediaModel mediaModel) {
        ArticleRichContentModel model = new ArticleRichContentModel();
        model.set_id(DensityUtils.createKey());
        model.setAction(1);
        model.setTime(mediaModel.getCreateDate());
        model.setMetaType("image");
        model.setUrl(mediaModel.getOriginalPath());
        model.setThumbnailUrl(mediaModel.getOriginalPath());
        SizeModel sizeModel = new SizeModel(mediaModel.getWidth() + "", mediaModel.getHeight() + "");
        model.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
        model.setSize(sizeModel);
        return model;
    }

    private void setupList() {
        // The header is added as a scrollable header, so it stays above the story rows that
        // showItems later supplies.
        adapter = new FlexibleAdapter<AbstractFlexibleItem>(new ArrayList<>(), this);
        headerItem = new LocalStoryHeaderItem();
        adapter.addScrollableHeader(headerItem);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Orders media by createDate descending, so newer items come first.
     */
    private class MediaDateComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareMedia((MediaModel) o1, (MediaModel) o2);
        }

        /**
         * 降序
         */
        public int compareMedia(MediaModel left, MediaModel right) {
            if (left.getCreateDate() == right.getCreateDate()) {
                return 0;
            }
            // Example: left 5, right 9 returns 1, placing right (the newer one) before left.
            if (left.getCreateDate() < right.getCreateDate()) {
                return 1;
            }
            return -1;
        }
    }
}

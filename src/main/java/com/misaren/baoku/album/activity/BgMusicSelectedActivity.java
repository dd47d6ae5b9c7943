/*
 * Lets the user pick background music for an article, previewing each track before returning the
 * chosen URL to the caller. start() passes the article as a serializable extra, and iniIntent
 * takes its current music URL as the starting choice. iniData builds a single-selection adapter,
 * then fetches the track list from "album/backGroundMusicList" and puts a "no music" row in front
 * of it. Tapping a row sets musicUrl and plays the track through the shared MediaPlayerUtils
 * instance, while a ValueAnimator feeds the row's current-time display. Save returns musicUrl
 * under EXTRA_URL, and both save and back stop playback first.
 */
package com.misaren.baoku.album.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.album.binding.ActivityBgMusicBinding;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.BgMusicItem;
import com.misaren.baoku.album.model.BgMusicModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BgMusicSelectedActivity extends BaseActivity<ActivityBgMusicBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Result key that carries the chosen URL back to the caller; it is empty when the "no music"
     * row was chosen.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_DATA = "data";

    private ArticleDetailModel article;
    private String musicUrl;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper selectionHelper;
    private RecyclerView recyclerView;
    /**
     * Only Refresh is ever assigned in this class, so each loaded list replaces the adapter
     * contents.
     */
    private ListActions.LoadType loadType = ListActions.LoadType.Refresh;
    /**
     * Holds the animator of the track now previewing, so it can be cancelled when another row is
     * tapped, when "no music" is chosen, or when the activity is destroyed.
     */
    private ValueAnimator progressAnimator;

    public static void start(Activity activity, @NonNull ArticleDetailModel article, int code) {
        Intent intent = new Intent(activity, BgMusicSelectedActivity.class);
        intent.putExtra(BgMusicSelectedActivity.EXTRA_DATA, article);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra(EXTRA_DATA);
        // emptyIfNull keeps musicUrl non-null, so an article without music gets "". That equals
        // the URL of the "no music" row, which is then preselected in loadMusicList.
        musicUrl = StringUtils.emptyIfNull((CharSequence) article.getBackGroundMusic()).toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_bg_music;
    }

    @Override
    public void iniView() {
        recyclerView = mBinding.recyclerView;
    }

    @Override
    public void iniListener() {
        customToolbar.setOnBackClickListener(this);
        customToolbar.setHeadLabel(getString(R.string.ab_tx_save), this);
    }

    @Override
    public void iniData() {
        initAdapter();
        loadMusicList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // tv_text1 is taken as the save label set in iniListener. The caller gets RESULT_OK with
        // whatever musicUrl holds at that moment.
        if (id == R.id.tv_text1) {
            MediaPlayerUtils.getInstance().stop();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_URL, musicUrl);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_back) {
            // Back stops the preview and finishes without setting a result.
            MediaPlayerUtils.getInstance().stop();
            thisFinish();
        }
    }

    // Manage Click events on rows
    @Override
    public boolean onItemClick(int position) {
        // Position 0 is the "no music" row added in loadMusicList, so it clears the URL and stops
        // any preview.
        if (position == 0) {
            musicUrl = "";
            MediaPlayerUtils.getInstance().stop();
            cancelProgress();
        } else {
            playMusic(position);
        }

        // Both branches end by delegating to the selection helper, so the tapped row becomes the
        // single selected one.
        return this.selectionHelper.onClick(position);
    }

    private void playMusic(final int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);

        if (item == null) {
            return;
        }

        final BgMusicModel model = ((BgMusicItem) item).getMusic();
        // Resetting the total time to -1 and rebinding the row clears the old duration until
        // onPrepared supplies the new one.
        model.setTotalTime(-1);
        adapter.notifyItemChanged(position);

        musicUrl = model.getUrl();
        // The previous track and its animator are stopped first. Otherwise the old animator would
        // keep rebinding its own row while the new track plays.
        MediaPlayerUtils.getInstance().stop();
        cancelProgress();
        MediaPlayerUtils.getInstance().createPlayRequest().playUrl(this, musicUrl, new MediaPlayerUtils.PlayCallback() {
            @Override
            public void onPrepared(int totalTime) {
                // A negative duration starts no animator, and the row keeps the -1 set above.
                if (totalTime < 0) {
                    return;
                }

                model.setTotalTime(totalTime);
                // The value counts from 0 to totalTime over totalTime milliseconds, so each
                // frame's value is the elapsed time. For example, 30000 reaches 30000 after 30 s.
                ValueAnimator va = ValueAnimator.ofInt(0, totalTime);
                va.addUpdateListener(animation -> updateCurrentTime(model, position, animation));
                va.setDuration(totalTime);
                progressAnimator = va;
                va.start();
            }

            private void updateCurrentTime(BgMusicModel model, int position, ValueAnimator animation) {
                model.setCurrentTime((Integer) animation.getAnimatedValue());
                // The row position is fixed at tap time; every animation frame rebinds that row.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void loadMusicList() {
        Map<String, String> param = new HashMap<>();
        HttpClient.getInstance().newRequest().bindLifecycle((LifecycleOwner) this).withProgress((ProgressDialogHandler) this)
                .url("album/backGroundMusicList").params(param)
                .execute(this, new ListCallback<BgMusicModel>(this, BgMusicModel.class) {
                    @Override
                    public void onResponse(@NonNull List<BgMusicModel> dataList) {
                        // The "no music" entry has an empty URL and sits at index 0, which is the
                        // position onItemClick treats as clearing the music.
                        BgMusicModel noModel = new BgMusicModel("", getString(R.string.ab_no_bgmusic));
                        dataList.add(0, noModel);

                        List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> musicList = new ArrayList<>();
                        int seleted = 0;

                        for (int i = 0; i < dataList.size(); i++) {
                            BgMusicModel model = dataList.get(i);
                            // Every row starts with no progress shown.
                            model.setCurrentTime(-1);
                            musicList.add(new BgMusicItem(model));

                            // Matching is by exact URL, and the last match wins. With no match,
                            // seleted stays 0 and the "no music" row is selected.
                            if (model.getUrl().equals(musicUrl)) {
                                seleted = i;
                            }
                        }

                        // The lambda needs an effectively final copy of the index.
                        int finalSeleted = seleted;
                        // run on ui thread
                        runOnUiThread(() -> showList(musicList, finalSeleted));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    private void showList(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> musicList, int seleted) {
                        showMusicList(musicList, seleted);
                    }
                });
    }

    private void showMusicList(List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> list, int seleted) {
        if (loadType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(new ArrayList<>(list));
            // Marks the row of the article's current music, found in onResponse, as selected.
            adapter.toggleSelection(seleted);
        }
    }

    private void cancelProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The animator is cancelled before teardown so it stops rebinding rows of a destroyed
        // list.
        cancelProgress();
        super.onDestroy();
    }

    private void initAdapter() {
        // The adapter starts empty, with this activity as click listener; showMusicList fills it
        // once the request returns.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));

        // single selection
        selectionHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
        recyclerView.setAdapter(adapter);
    }

}

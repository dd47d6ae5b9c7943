/*
 * Lets the user choose which series of a site to follow: either all of them through a site-wide
 * switch, or a hand-picked subset. The station passed in as "station" supplies the key. iniData
 * reloads that station from "star/starDetail", replaces the field, and then fills the list and
 * sets the header views. Clicks on rows, on the select-all label and on the site row change the
 * adapter's selection and the station's care-all flag. Saving sends either the care-all status or
 * the selected series keys, and on success it refreshes groups, posts a SiteCareConfig with the
 * station key and closes the screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.ChannelItem;
import com.misaren.baoku.databinding.ActivityBaokuSiteCareBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.SiteCareSetModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SiteCareSettingActivity extends BaseLibraryActivity<ActivityBaokuSiteCareBinding> implements
        View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    private MicroStation station;

    /**
     * The meaning is inverted: true means not every row is selected, so the label reads select-all
     * and the next tap selects everything. updateSelectAllText keeps it in sync.
     */
    private boolean allSelected = false;

    /**
     * Row clicks go through this helper, while select-all and loadSeriesInfo toggle the adapter
     * directly.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper helper;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoku_site_care;
    }

    @Override
    public void iniIntent(Intent intent) {
        station = (MicroStation) intent.getSerializableExtra("station");
    }

    @Override
    public void iniView() {
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // The same mode value goes to both the helper and the adapter, so row clicks and direct
        // toggles follow one selection mode.
        helper = createSelectionHelper(adapter, 2);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setBackgroundColor(Color.WHITE);
    }

    private eu.davidea.flexibleadapter.helpers.ActionModeHelper createSelectionHelper(FlexibleAdapter ada, int model) {
        // A null argument gets a new empty adapter of its own, and the caller's variable is not
        // changed.
        if (ada == null) {
            ada = new FlexibleAdapter<>(new ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem>(), this);
        }
        eu.davidea.flexibleadapter.helpers.ActionModeHelper helper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(ada, 0);
        helper.withDefaultMode(model);
        ada.setMode(model);
        return helper;
    }


    @Override
    public void iniListener() {
        customToolbar.setBackVisibility(View.VISIBLE);
        customToolbar.setHeadLabel(getResources().
                getString(R.string.common_btn_save), view -> onSaveClick(view));
        // onClick dispatches by view id, so these two views only have an effect if their ids are
        // tv_channel_select_all or ll_site.
        mBinding.tvTitle.setOnClickListener(this);
        mBinding.constraintLayout.setOnClickListener(this);
    }

    private void onSaveClick(View view) {
        save();
    }

    @Override
    public void iniData() {
        loadStarDetail();
    }

    /**
     * 保存微站或者专辑数据.
     */
    private void save() {
        // The branch follows the current care-all flag, which the site row toggles and
        // loadStarDetail refreshes from the server.
        if (station.isCareStarAllSeries()) {
            submitCareAllSeries();
        } else {
            List<SiteCareSetModel> list = collectSelectedSeries();
            submitSeries(list);
        }
    }


    private List<SiteCareSetModel> collectSelectedSeries() {
        List<SiteCareSetModel> list = new ArrayList<>();
        // An empty adapter yields an empty list, so submitSeries then sends an empty
        // seriesKeyArray.
        if (adapter.getItemCount() == 0) {
            return list;
        }
        // The cast holds because loadSeriesInfo only ever adds ChannelItem rows.
        for (Integer position : adapter.getSelectedPositions()) {
            ChannelItem channelItem = (ChannelItem) adapter.getItem(position);
            SeriesModel model = channelItem.getSeriesModel();
            SiteCareSetModel m = new SiteCareSetModel("series", model.get_key());
            list.add(m);
        }
        return list;
    }

    /**
     * 更新网络数据.
     */
    private void submitSeries(List<SiteCareSetModel> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", station.get_key());
        // The whole current selection is sent each time, not a diff against what was followed
        // before.
        params.put("seriesKeyArray", list);
        HttpClient.getInstance().lifecycle(this).progress(this).withDefaults()
                .path("series/dealCareSeriesBatch").body(params).post(this,
                new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String result) {
                        // Groups are refreshed on the callback's thread, before the hop to the UI
                        // thread for the event and finish.
                        GroupManager.getInstance().refreshGroups(SiteCareSettingActivity.this);
                        runOnUiThread(() -> finishSubmit());
                    }

                    private void finishSubmit() {
                        SiteCareConfig config = new SiteCareConfig(station.get_key());
                        EventBus.getDefault().post(config);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }


    /**
     * 相当于选中微站下的所有专辑.
     */
    private void submitCareAllSeries() {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", station.get_key());
        if (station.isCareStarAllSeries()) {
            params.put("status", 1);
        } else {
            params.put("status", 2);
        }

        // The care-all update is sent with PUT, while the per-series update in submitSeries uses
        // POST.
        HttpClient.getInstance().lifecycle(this).progress(this).withDefaults()
                .path("star/dealCareStarAllSeries").body(params).put(this,
                new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String result) {

                        GroupManager.getInstance().refreshGroups(SiteCareSettingActivity.this);
                        runOnUiThread(() -> finishSubmit());
                    }

                    private void finishSubmit() {
                        SiteCareConfig config = new SiteCareConfig(station.get_key());
                        EventBus.getDefault().post(config);
                        finish();
                    }
                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_channel_select_all) {
            // Example: with 3 rows and 1 selected, allSelected is true, so a tap selects all three
            // and the label switches to select-none. The next tap clears the selection.
            if (allSelected) {
                selectAllSeries();
            } else {
                adapter.clearSelection();
                // clearSelection only changes the selection state, so the full redraw is what
                // actually clears the checkmarks.
                adapter.notifyDataSetChanged();
                updateSelectAllText();
            }
        } else if (id == R.id.ll_site) {
            //点击微站 修改关注为微站下的所有专辑
            if (!station.isCareStarAllSeries()) {
                station.setCareStarAllSeries(true);
                selectAllSeries();
            } else {
                station.setCareStarAllSeries(false);
                mBinding.ivIcon.setImageResource(R.drawable.ic_setting_normal);
            }
            // This runs after either branch, so the list and labels hide or show to match the new
            // flag.
            updateViewVisibility();
        }
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem clicked = adapter.getItem(position);
        if (!(clicked instanceof ChannelItem)) {
            return false;
        }
        // The helper applies the selection change, and then only the clicked row is redrawn before
        // the label is recomputed.
        helper.onClick(position);
        adapter.notifyItemChanged(position);
        updateSelectAllText();
        return false;
    }

    private void selectAllSeries() {
        // Clearing first is needed because toggleSelection flips each row. For example, with rows
        // 0 and 2 of 3 already selected, toggling all three without the clear would leave only row
        // 1 selected.
        adapter.clearSelection();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.toggleSelection(i);
        }
        adapter.notifyDataSetChanged();
        updateSelectAllText();
    }

    private void loadSeriesInfo() {
        List<SeriesModel> seriesInfo = station.getSeriesInfo();
        // A null or empty series list leaves the adapter empty, so updateSelectAllText then shows
        // select-none.
        if (seriesInfo == null || seriesInfo.size() == 0) {
            return;
        }
        // Selection index i matches the new row's position only because the adapter starts empty
        // here; rows already present would shift the positions.
        adapter.clearSelection();
        for (int i = 0; i < seriesInfo.size(); i++) {
            ChannelItem channelItem = new ChannelItem(seriesInfo.get(i));
            adapter.addItem(channelItem);
            // A row starts selected when its own series is followed or when the station follows
            // all series.
            if (seriesInfo.get(i).isCareSeries() || station.isCareStarAllSeries()) {
                adapter.toggleSelection(i);
            }
        }
    }

    private void updateViewVisibility() {
        // INVISIBLE rather than GONE keeps the layout space, so the site row does not move when
        // the flag flips.
        if (station.isCareStarAllSeries()) {
            mBinding.tvSubtitle.setVisibility(View.INVISIBLE);
            mBinding.tvTitle.setVisibility(View.INVISIBLE);
            mBinding.recyclerView.setVisibility(View.INVISIBLE);
            mBinding.ivIcon.setImageResource(R.drawable.ic_setting_selected);
        } else {
            mBinding.tvSubtitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.ivIcon.setImageResource(R.drawable.ic_setting_normal);
        }
    }

    private void updateSelectAllText() {
        int selectedItemCount = adapter.getSelectedItemCount();
        // An empty adapter also takes this branch, because 0 equals 0, so allSelected becomes
        // false with no rows.
        if (adapter.getItemCount() == selectedItemCount) {
            allSelected = false;
            mBinding.tvTitle.setText(getString(R.string.tx_select_none));
        } else {
            allSelected = true;
            mBinding.tvTitle.setText(getString(R.string.tx_select_all));
        }
    }

    /**
     * 获取最新的微站信息，以便用于更新
     */
    private void loadStarDetail() {
        Map<String, String> map = new HashMap<>();
        // The key comes from the station passed in the intent, so that extra has to be present.
        map.put("starKey", station.get_key());

        HttpClient.getInstance().lifecycle(this).progress(this).withDefaults()
                .path("star/starDetail").params(map).get(
                this, new ObjectCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onError(int errorCode, String msg) {
                        // On error, the intent's station stays in place and the list stays empty.
                        // The progress dialog is closed and a toast shown after refresh_time.
                        handler.postDelayed(() -> showNoUserInfo(), AppConstants.refresh_time);
                    }

                    private void showNoUserInfo() {
                        closeProgressDialog();
                        ToastUtils.showToastRes(mAct, R.string.tree_user_info_no);
                    }

                    @Override
                    public void onDataReceived(@NonNull MicroStation result) {
                        // The server copy replaces the intent's station, so later saves and
                        // site-row clicks read fresh care flags and series.
                        station = result;
                        handler.post(() -> finishLoad());
                    }

                    private void finishLoad() {
                        // The order matters: rows and their selection have to exist before the
                        // label counts them and before the visibility follows the care-all flag.
                        loadSeriesInfo();
                        updateSelectAllText();
                        updateViewVisibility();
                    }

                });
    }
}

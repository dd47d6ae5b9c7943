/*
 * Shows the signed-in user's reminder alarms and voice-alarm settings, which are kept in the
 * shared AlarmScheduler.clockDetail. They come first from the ClockDetailDb cache, then from a GET
 * to "clock" that replaces both the cache and the shared copy. Row buttons delete an alarm or flip
 * its shock or open flag through requests to "clock/clock"; each success updates the row and the
 * scheduler's entry at the same index, then reschedules the next alarm. The voice controls send a
 * new voice model to "clock", and the shared copy changes only on success, so an error just
 * redraws the old state. Network callbacks switch to the main thread before touching views.
 */
package com.misaren.baoku.activity.remind;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.alarm.AlarmScheduler;
import com.misaren.baoku.adapter2.RemindAlarmItem;
import com.misaren.baoku.dialog.AlarmVoiceTimeSettingDialog;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.cache.ClockDetailDb;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.ClockDetailAlarmModel;
import com.misaren.baoku.member.model.ClockDetailModel;
import com.misaren.baoku.member.model.ClockDetailVoiceModel;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindListActivity extends BaseActivity implements
        View.OnClickListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSubClickListener,
        FlexibleAdapter.OnUpdateListener {
    private EmptyView emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ImageView settingIcon;
    private CheckBox voiceCheckBox;
    private TextView timeText;
    /**
     * Decides how showAlarms and the request error path treat a result: Refresh replaces the whole
     * list and stops the swipe spinner, while LoadMore appends rows or closes the load-more
     * footer. resetAndLoad sets it back to Refresh before every fetch.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Shared by the create icon and by editing a row; onActivityResult reloads the list when
     * either screen returns RESULT_OK.
     */
    private static final int REQUEST_CODE_REMIND = 101;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        AppConstants.setDrawable(this, customToolbar.binding.tvBack, R.drawable.icon_back_new, AppConstants.DrawablePosition.Left);
        customToolbar.setRight2Icon(R.drawable.icon_create_new, view -> onAddClick(view));

        //列表
        emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        setColorSchemeResources(swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts empty with this activity as listener, so row clicks, sub-view clicks and
        // empty-list updates come back to the overrides below.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

        settingIcon = (ImageView) findViewById(R.id.iv_setting);
        voiceCheckBox = (CheckBox) findViewById(R.id.voice_cb);
        timeText = (TextView) findViewById(R.id.tv_time);
    }

    private void onAddClick(View view) {
        startActivityForResult(new Intent(this, RemindCreateActivity.class), REQUEST_CODE_REMIND);
    }

    private void onRefresh() {
        resetAndLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_list;
    }

    @Override
    public void iniListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        voiceCheckBox.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        timeText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Loads the cached clock detail for the current user so alarms and voice settings show at
        // once, before the network answers; with no cache the list stays empty until the fetch
        // below.
        AlarmScheduler.clockDetail = ClockDetailDb.getById(this, UserManager.userInfo.getUserId());
        if (AlarmScheduler.clockDetail != null) {
            showAlarms(AlarmScheduler.clockDetail.getAlarm());
            refreshVoiceView();
        }
        // After AppConstants.REFRESH_DELAY the spinner is shown and a fresh fetch starts; its
        // result replaces both the cached rows and the shared clockDetail.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                resetAndLoad();
            }
        }, AppConstants.REFRESH_DELAY);
    }

    /**
     * Draws the voice controls from clockDetail's voice model. When the server sent none, a
     * default is stored in the shared model first (hours 8 to 18, interval 0, voice off), so the
     * dialog and toggles, which return early on a null model, work after the first draw.
     */
    private void refreshVoiceView() {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        ClockDetailVoiceModel voiceAlarm = AlarmScheduler.clockDetail.getVoiceAlarm();
        if (voiceAlarm == null) {
            voiceAlarm = new ClockDetailVoiceModel();
            voiceAlarm.setBeginHour(8);
            voiceAlarm.setEndHour(18);
            voiceAlarm.setInterval(0);
            voiceAlarm.setIsVoiceAlarm(0);
            AlarmScheduler.clockDetail.setVoiceAlarm(voiceAlarm);
        }


        // Only the value 1 counts as on. Interval 1 shows the hour text; any other value, such as
        // the default 0, shows the half-hour text.
        voiceCheckBox.setChecked(voiceAlarm.getIsVoiceAlarm() == 1);
        timeText.setText(voiceAlarm.getInterval() == 1 ?
                getResources().getString(R.string.remind_list_hour) :
                getResources().getString(R.string.remind_list_half_hour)
        );
    }

    /**
     * Used by pull-to-refresh, the first load and a returned create or edit screen; it always
     * resets to page 1 in Refresh mode so the response replaces the whole list.
     */
    private void resetAndLoad() {
        page = 1;
        refreshMode = ListActions.LoadType.Refresh;
        requestClockList();
    }

    /**
     * Sends an empty parameter map; the answer is parsed as one ClockDetailModel that holds both
     * the alarms and the voice settings.
     */
    private void requestClockList() {
        Map<String, String> params = new HashMap<>();
        HttpClient.getInstance()
                .newRequest().lifecycle(this)
                .url("clock")
                .params(params)
                .get(this, new JsonCallback<ClockDetailModel>(this, ClockDetailModel.class) {
                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> finishRefresh());
                    }

                    // On error the list keeps what it showed. In Refresh mode only the spinner
                    // stops; in LoadMore mode the footer is closed and page is stepped back by one
                    // so the next attempt asks for the same page.
                    private void finishRefresh() {
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else if (refreshMode == ListActions.LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                            page--;
                        }
                    }

                    @Override
                    public void onDataReceived(@android.support.annotation.NonNull ClockDetailModel clockDetail) {
                        // The cache is written before the shared reference is swapped, so the next
                        // start of this screen shows this response even before its own fetch.
                        ClockDetailDb.save(RemindListActivity.this, clockDetail);
                        AlarmScheduler.clockDetail = clockDetail;
                        runOnUiThread(() -> refreshAfterSave());
                    }

                    private void refreshAfterSave() {
                        showAlarms(AlarmScheduler.clockDetail.getAlarm());
                        refreshVoiceView();
                    }
                });
    }

    /**
     * Wraps each alarm in a RemindAlarmItem in list order, so adapter position N is alarm N of
     * clockDetail; updateAlarm and deleteAlarm rely on this when they pass the position to
     * AlarmScheduler. Refresh replaces the data set and stops the spinner; LoadMore appends after
     * a 500 ms delay.
     */
    private void showAlarms(List<ClockDetailAlarmModel> alarms) {
        List<AbstractFlexibleItem> listData = new ArrayList<>();

        for (ClockDetailAlarmModel item : alarms) {
            listData.add(new RemindAlarmItem(item));
        }

        if (refreshMode == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(listData);
            swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            adapter.onLoadMoreComplete(listData, 500L);
        }
    }

    /**
     * Sends the item's alarm with no failure step; a rejected request leaves the model as the
     * caller left it.
     */
    private void updateAlarm(RemindAlarmItem itemData, int position) {
        updateAlarm(itemData, position, null);
    }

    /**
     * Same as above; onFailure, when given, runs on the main thread if the server rejects the
     * update, to put back the flag the caller flipped.
     */
    private void updateAlarm(RemindAlarmItem itemData, int position, Runnable onFailure) {
        // Without a loaded clockDetail there is no key to send, so nothing is sent and onFailure
        // is not run either.
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        // The body carries the clock's key and the whole alarm model, so the server receives every
        // field, not only the flipped one.
        Map<String, Object> params = new HashMap<>();
        params.put("alarmClockKey", AlarmScheduler.clockDetail.get_key());
        params.put("clock", itemData.getAlarm());
        HttpClient.getInstance()
                .newRequest().lifecycle(this)
                .progress(this)
                .url("clock/clock").body(params)
                .put(RemindListActivity.this, new JsonCallback<String>(RemindListActivity.this, String.class) {
                    @Override
                    public void onDataReceived(@android.support.annotation.NonNull String obj) {
                        runOnUiThread(() -> onAlarmUpdated(position, itemData));
                    }

                    // On success the row is redrawn from the already-changed model, the
                    // scheduler's alarm at the same position is replaced, and the next alarm is
                    // rescheduled so a changed open or shock flag takes effect.
                    private void onAlarmUpdated(int position, RemindAlarmItem itemData) {
                        adapter.updateItem(position, itemData, null);
                        AlarmScheduler.updateAlarmAt(RemindListActivity.this, position, itemData.getAlarm());
                        AlarmScheduler.scheduleNextAlarm(RemindListActivity.this);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        // Runs the caller's restore step on the main thread, which puts the
                        // flipped flag back to its old value in the model.
                        if (onFailure != null) {
                            runOnUiThread(onFailure);
                        }
                    }
                });
    }

    /**
     * Sends a complete voice model built by the caller; the shared model is left alone until the
     * server answers. Every caller checks that clockDetail is loaded first, since its key is read
     * here without a check.
     */
    private void saveVoiceAlarm(ClockDetailVoiceModel voiceAlarm) {
        Map<String, Object> params = new HashMap<>();
        params.put("alarmClockKey", AlarmScheduler.clockDetail.get_key());
        params.put("voiceAlarm", voiceAlarm);
        HttpClient.getInstance()
                .newRequest().lifecycle(this)
                .progress(this)
                .url("clock")
                .body(params)
                .put(RemindListActivity.this, new JsonCallback<ClockDetailModel>(RemindListActivity.this, ClockDetailModel.class) {

                    // Forwards to the activity's method so the lambda in onError can call it by
                    // the same short name.
                    private void refreshVoiceView() {
                        RemindListActivity.this.refreshVoiceView();
                    }

                    // On failure the controls are redrawn from the unchanged shared model, which
                    // undoes the checkbox's own toggle and any label that onTimeClick set early.
                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> refreshVoiceView());
                    }

                    @Override
                    public void onDataReceived(@android.support.annotation.NonNull ClockDetailModel dataDetail) {
                        // Only the voice part of the response is kept; the shared alarm list is
                        // not replaced here.
                        AlarmScheduler.clockDetail.setVoiceAlarm(dataDetail.getVoiceAlarm());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // After redrawing, the scheduler receives the new voice model and
                                // reschedules voice alarms, so a change in hours, interval or
                                // on/off takes effect.
                                refreshVoiceView();
                                AlarmScheduler.updateVoiceAlarm(RemindListActivity.this, AlarmScheduler.clockDetail.getVoiceAlarm());
                                AlarmScheduler.scheduleVoiceAlarm(RemindListActivity.this);
                            }
                        });
                    }
                });
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {

    }

    /**
     * Deletes by the alarm's id on the server, but removes locally by position in both the adapter
     * and the scheduler, relying on the order match made in showAlarms.
     */
    private void deleteAlarm(String id, int position) {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("alarmClockKey", AlarmScheduler.clockDetail.get_key());
        params.put("clockId", id);
        HttpClient.getInstance()
                .newRequest().lifecycle(this)
                .progress(this)
                .url("clock/clock").body(params)
                .delete(RemindListActivity.this, new JsonCallback<String>(RemindListActivity.this, String.class) {
                    @Override
                    public void onDataReceived(@android.support.annotation.NonNull String obj) {
                        runOnUiThread(() -> onAlarmDeleted(position));
                    }

                    // Shows a confirmation toast, then removes the row and the scheduler's entry
                    // at that position and reschedules the next alarm.
                    private void onAlarmDeleted(int position) {
                        ToastUtils.showToast(RemindListActivity.this,
                                getResources().getString(R.string.remind_list_delete_ok));
                        adapter.removeItem(position);

                        AlarmScheduler.removeAlarmAt(RemindListActivity.this, position);
                        AlarmScheduler.scheduleNextAlarm(RemindListActivity.this);
                    }

                    // A failed delete leaves the row and the scheduler entry in place.
                    @Override
                    public void onError(int errCode, String msg) {

                    }
                });
    }

    private void onDeleteClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The cast holds because showAlarms is the only place rows are added, and it adds
        // RemindAlarmItem rows only.
        deleteAlarm(
                ((RemindAlarmItem) item).getAlarm().getId(),
                position
        );
    }

    private void onShockToggle(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        RemindAlarmItem itemData = (RemindAlarmItem) item;

        // A value of 0 becomes 1, and any other value becomes 0. The item's model is changed
        // before the request is sent, and the old value is put back if the request fails.
        int oldShock = itemData.getAlarm().getShock();
        itemData.getAlarm().setShock(oldShock == 0 ? 1 : 0);
        updateAlarm(itemData, position, () -> itemData.getAlarm().setShock(oldShock));
    }

    private void onOpenToggle(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        RemindAlarmItem itemData = (RemindAlarmItem) item;

        // Same flip-and-restore pattern as onShockToggle, applied to the open flag: 0 becomes 1,
        // anything else becomes 0, and the old value returns if the server rejects it.
        int oldIsOpen = itemData.getAlarm().getIsOpen();
        itemData.getAlarm().setIsOpen(oldIsOpen == 0 ? 1 : 0);
        updateAlarm(itemData, position, () -> itemData.getAlarm().setIsOpen(oldIsOpen));
    }

    @Override
    public boolean onItemClick(int position) {
        // Opens the create screen in edit mode by passing the tapped alarm as the "data" extra.
        if (adapter.getItem(position) instanceof RemindAlarmItem) {
            RemindAlarmItem itemData = (RemindAlarmItem) adapter.getItem(position);
            Intent intent = new Intent(this, RemindCreateActivity.class);
            intent.putExtra("data", itemData.getAlarm());
            startActivityForResult(intent, REQUEST_CODE_REMIND);
        }
        return false;
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter calls this with the new item count; the empty view shows only when there are
        // no rows.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // Dispatches by the child view tapped in a row: delete, shock toggle or open toggle; other
        // child views are ignored.
        switch (view.getId()) {
            case R.id.iv_delete:
                onDeleteClick(position);
                break;
            case R.id.iv_remind_type:
                onShockToggle(position);
                break;
            case R.id.iv_type:
                onOpenToggle(position);
                break;
        }
        return false;
    }

    @Override
    public void noMoreLoad(int i) {

    }

    /**
     * Returns early until a voice model exists, which refreshVoiceView supplies after any load.
     * The dialog's chosen hours go to onVoiceTimeSelected.
     */
    private void showVoiceTimeDialog() {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        if (AlarmScheduler.clockDetail.getVoiceAlarm() == null) {
            return;
        }

        AlarmVoiceTimeSettingDialog dialog = AlarmVoiceTimeSettingDialog.newInstance(
                AlarmScheduler.clockDetail.getVoiceAlarm());
        dialog.setListener((startHour, endHour) -> onVoiceTimeSelected(startHour, endHour));
        dialog.show(getSupportFragmentManager(), "AlarmVoiceTimeSettingDialog");
    }

    private void onVoiceTimeSelected(int startHour, int endHour) {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        ClockDetailVoiceModel voiceAlarm = AlarmScheduler.clockDetail.getVoiceAlarm();
        if (voiceAlarm == null) {
            return;
        }

        // Copies interval and on/off from the current model and takes the new hours into a
        // separate object, so the shared model stays as it is if the save fails.
        ClockDetailVoiceModel newVoiceAlarm = new ClockDetailVoiceModel();
        newVoiceAlarm.setInterval(voiceAlarm.getInterval());
        newVoiceAlarm.setIsVoiceAlarm(voiceAlarm.getIsVoiceAlarm());
        newVoiceAlarm.setBeginHour(startHour);
        newVoiceAlarm.setEndHour(endHour);

        saveVoiceAlarm(newVoiceAlarm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the create or edit screen triggers a reload; a cancelled screen
        // leaves the list as it is.
        if (requestCode == REQUEST_CODE_REMIND && resultCode == RESULT_OK) {
            resetAndLoad();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three voice controls registered in iniListener: the setting icon, the
        // interval text and the voice checkbox.
        switch (v.getId()) {
            case R.id.iv_setting:
                onSettingClick();
                break;
            case R.id.tv_time:
                onTimeClick();
                break;
            case R.id.voice_cb:
                onVoiceToggle();
                break;
        }
    }

    private void onVoiceToggle() {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        ClockDetailVoiceModel voiceAlarm = AlarmScheduler.clockDetail.getVoiceAlarm();
        if (voiceAlarm == null) {
            return;
        }

        // Works on a copy so the shared model is unchanged until the server answers. The checkbox
        // has already flipped its own checked state, and an error redraw puts it back.
        ClockDetailVoiceModel newVoiceAlarm = new ClockDetailVoiceModel();
        newVoiceAlarm.setBeginHour(voiceAlarm.getBeginHour());
        newVoiceAlarm.setEndHour(voiceAlarm.getEndHour());
        newVoiceAlarm.setInterval(voiceAlarm.getInterval());

        if (voiceAlarm.getIsVoiceAlarm() == 0) {
            newVoiceAlarm.setIsVoiceAlarm(1);
        } else {
            newVoiceAlarm.setIsVoiceAlarm(0);
        }

        saveVoiceAlarm(newVoiceAlarm);
    }

    private void onSettingClick() {
        showVoiceTimeDialog();
    }

    private void onTimeClick() {
        if (AlarmScheduler.clockDetail == null) {
            return;
        }

        ClockDetailVoiceModel voiceAlarm = AlarmScheduler.clockDetail.getVoiceAlarm();
        if (voiceAlarm == null) {
            return;
        }

        ClockDetailVoiceModel newVoiceAlarm = new ClockDetailVoiceModel();
        newVoiceAlarm.setBeginHour(voiceAlarm.getBeginHour());
        newVoiceAlarm.setEndHour(voiceAlarm.getEndHour());
        newVoiceAlarm.setIsVoiceAlarm(voiceAlarm.getIsVoiceAlarm());

        // Flips the interval between 1 and 0 and shows the matching label before the request:
        // interval 1 shows the half-hour text and sends 0, while 0 (or any other value) shows the
        // hour text and sends 1.
        if (voiceAlarm.getInterval() == 1) {
            timeText.setText(getString(R.string.remind_list_half_hour));
            newVoiceAlarm.setInterval(0);
        } else {
            timeText.setText(getString(R.string.remind_list_hour));
            newVoiceAlarm.setInterval(1);
        }

        saveVoiceAlarm(newVoiceAlarm);
    }
}

/*
 * Offers a short list of candidate times for a story and returns the chosen one, in milliseconds,
 * under KEY_RETURN_TIME via setResult. The list holds the photo time when the caller passed a
 * nonzero one, plus the current time and a custom time. Tapping a fixed row returns at once.
 * Tapping the custom row opens a date picker; its result is clamped, written into the custom row
 * and selected. The toolbar save label returns whichever row the single-selection helper marks as
 * activated.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.TimeSelectItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.album.model.TimeSelectModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimeSelectActivity extends BaseActivity<ActivityListBinding>
        implements FlexibleAdapter.OnItemClickListener {
    /**
     * Row types stored in each TimeSelectModel; only TYPE_CUSTOM opens the picker, and the others
     * return their time directly.
     */
    private static final int TYPE_TAKE_PHOTO = 0;
    private static final int TYPE_CURRENT = 1;
    private static final int TYPE_CUSTOM = 2;

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;
    private long takePhotoTime;
    /**
     * Time shown by the custom row; it stays 0 until the picker sets it and is kept across list
     * rebuilds.
     */
    private long selectedTime = 0;
    /**
     * Captured once when the activity is created; it seeds the picker and caps any picked time, so
     * a pick cannot go past this instant.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Starts the screen for a result; the caller reads the answer from KEY_RETURN_TIME in
     * onActivityResult for the same requestCode.
     */
    public static void start(Activity activity, long takePhotoTime,
                             int requestCode) {
        Intent intent = new Intent(activity, TimeSelectActivity.class);
        intent.putExtra(KEY_TAKE_PHOTO_TIME, takePhotoTime);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void iniIntent(Intent intent) {
        // A missing extra reads as 0, which loadItems treats as having no photo time.
        takePhotoTime = intent.getLongExtra(KEY_TAKE_PHOTO_TIME, 0L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.ab_select_story_time));
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
        mBinding.listContent.recyclerView.setAdapter(adapter);
    }

    private void onSaveClick(View view) {
        returnSelectedTime();
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.ab_album_save), this::onSaveClick);
    }

    @Override
    public void iniData() {
        loadItems();
    }

    private void loadItems() {
        List<TimeSelectModel> data = new ArrayList<>();
        // Row positions depend on this check. With a photo time the rows are photo 0, current 1,
        // custom 2; without one they are current 0, custom 1.
        if (takePhotoTime != 0) {
            data.add(new TimeSelectModel(TYPE_TAKE_PHOTO, takePhotoTime));
        }
        data.add(new TimeSelectModel(TYPE_CURRENT, DateUtils.getElapsedMillis()));
        data.add(new TimeSelectModel(TYPE_CUSTOM, selectedTime));
        List<AbstractFlexibleItem> timeSelectItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            timeSelectItems.add(new TimeSelectItem(data.get(i)));
        }
        adapter.updateDataSet(timeSelectItems);
        // The first row starts activated; the list is never empty because the current and custom
        // rows are always added.
        selectionHelper.toggleSelection(0);
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (!(item instanceof TimeSelectItem)) return false;
        TimeSelectModel timeSelectModel = ((TimeSelectItem) item)
                .getTimeSelectModel();
        // A custom row waits to return until a date is picked; any other row finishes immediately
        // with its own time.
        if (timeSelectModel.getType() == TYPE_CUSTOM) {
            showDatePicker();
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_RETURN_TIME, timeSelectModel.getTime());
            setResult(Activity.RESULT_OK, intent);
            thisFinish();
        }
        return false;
    }

    private void returnSelectedTime() {
        // Reads the row the helper marks as activated, so the saved time is the highlighted one.
        AbstractFlexibleItem item = adapter
                .getItem(selectionHelper.getActivatedPosition());
        if (item == null) return;
        if (!(item instanceof TimeSelectItem)) return;
        TimeSelectModel timeSelectModel = ((TimeSelectItem) item)
                .getTimeSelectModel();
        Intent intent = new Intent();
        intent.putExtra(KEY_RETURN_TIME, timeSelectModel.getTime());
        setResult(Activity.RESULT_OK, intent);
        thisFinish();
    }

    private void showDatePicker() {
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        showTimePicker(TimePickerView.Type.YEAR_TO_HOUR, date, "选择日期");
    }

    private void showTimePicker(TimePickerView.Type type, Date date, String title) {
        TimePickerView timePickerView = new TimePickerView(this, type);
        timePickerView.setTitle(title);
        // Calendar months are zero-based, so 11 is December and the picker spans 31 Dec 1990 to 31
        // Dec 2100.
        Calendar end = new GregorianCalendar(2100, 11, 31);
        Calendar start = new GregorianCalendar(1990, 11, 31);
        timePickerView.setTimeRange(start.getTimeInMillis(), end.getTimeInMillis());
        if (date == null) {
            date = new Date();
        }
        timePickerView.setTime(date);
        timePickerView.show();
        // Picking a date calls onTimeSelected.
        timePickerView.setOnTimeSelectListener(this::onTimeSelected);
    }

    private void onTimeSelected(Date date) {
        selectedTime = date.getTime();
        // A time later than the instant captured at creation is cut back to that instant, and a
        // toast tells the user.
        if (selectedTime > calendar.getTimeInMillis()) {
            selectedTime = calendar.getTimeInMillis();
            ToastUtils.showToastRes(this, R.string.ab_article_less_than_current);
        }
        // Rebuilding puts selectedTime into the custom row, which is always last, so toggling the
        // last index activates it.
        loadItems();
        selectionHelper.toggleSelection(adapter.getItemCount() - 1);
    }

    public static final String KEY_TAKE_PHOTO_TIME = "takePhotoTime";
    public static final String KEY_RETURN_TIME = "returnTime";
}

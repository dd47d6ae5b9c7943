/*
 * Edits a single work-history entry and hands it back to the caller as an activity result. The
 * WorkModel arrives in the launching intent or is created empty. Each row of the form opens a
 * text-input screen, the industry picker or a date picker, and each returned value is written both
 * into the model and into that row's subtitle. Saving checks the six fields in a fixed order and
 * only then returns the model together with the unchanged index. The model field is the state that
 * every handler reads and updates.
 */
package com.misaren.baoku.activity.familytree;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityWorkHistroyBinding;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.IndustryChildModel;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.UIMenuView;

import java.util.Calendar;

@Route(path = "/baoku/activity/WorkHistroyEditActivity")
public class WorkHistroyEditActivity extends BaseActivity<ActivityWorkHistroyBinding> implements View.OnClickListener {
    /**
     * Entry being edited. iniData makes sure it is non-null, and the click, result and save
     * handlers rely on that because none of them check it.
     */
    private WorkModel work;
    /**
     * Position passed in by the caller, or -1 when the caller passes none. It is not used here
     * except to be returned with the saved entry.
     */
    private int index;

    @Override
    public void iniView() {

    }

    @Override
    public void iniIntent(Intent intent) {
        work = (WorkModel) intent.getSerializableExtra("data");
        index = intent.getIntExtra("index", -1);
    }

    @Override
    public void iniListener() {
        // The toolbar's save label is the only route to saveWork.
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), view -> onSaveClicked(view));
        mBinding.uimvIndustry.setOnClickListener(this);
        mBinding.uimvCompany.setOnClickListener(this);
        mBinding.uimvPost.setOnClickListener(this);
        mBinding.uimvStart.setOnClickListener(this);
        mBinding.uimvEnd.setOnClickListener(this);
        mBinding.uimvPlace.setOnClickListener(this);
    }

    private void onSaveClicked(View view) {
        saveWork();
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(getString(R.string.work_histroy_title));

        // A missing extra means a new entry, so an empty model is used and every row starts blank.
        if (work == null) {
            work = new WorkModel();
        }

        mBinding.uimvIndustry.setSubTitle(work.getIndustry());
        mBinding.uimvCompany.setSubTitle(work.getCompany());
        mBinding.uimvPost.setSubTitle(work.getPosition());

        long startTime = work.getStarttime();
        long endTime = work.getEndtime();
        // A date equal to DateUtils.defaultTime counts as unset and leaves the row's subtitle
        // untouched. A stored date goes through DateUtils.asMillis before it is formatted.
        if (startTime != DateUtils.defaultTime) {
            mBinding.uimvStart.setSubTitle(
                    DateUtils.formatDate(DateUtils.asMillis(startTime), "yyyy-MM-dd"));
        }
        if (endTime != DateUtils.defaultTime) {
            mBinding.uimvEnd.setSubTitle(
                    DateUtils.formatDate(DateUtils.asMillis(endTime), "yyyy-MM-dd"));
        }

        mBinding.uimvPlace.setSubTitle(work.getPlace());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_histrory;
    }

    @Override
    public void onClick(View view) {
        // The text rows share openInputActivity and differ only in title, current value, length
        // limit and request code. The code chosen here must match the branch in onActivityResult
        // that writes the answer back: for example, the company row uses 1039 with a 50-character
        // limit.
        switch (view.getId()) {
            case R.id.uimv_industry:
                openIndustryPicker();
                break;
            case R.id.uimv_place:
                openInputActivity(getString(R.string.work_histroy_workplace), work.getPlace(), 100,
                        1038);
                break;
            case R.id.uimv_start:
                showDatePicker(work.getStarttime(), mBinding.uimvStart);
                break;
            case R.id.uimv_end:
                showDatePicker(work.getEndtime(), mBinding.uimvEnd);
                break;
            case R.id.uimv_company:
                openInputActivity(getString(R.string.work_histroy_company), work.getCompany(), 50,
                        1039);
                break;
            case R.id.uimv_post:
                openInputActivity(getString(R.string.edu_histroy_post), work.getPosition(), 20,
                        1020);
                break;
        }
    }

    /**
     * Request code 1040 routes the picker's answer to the industry branch of onActivityResult.
     */
    private void openIndustryPicker() {
        Intent intentData = new Intent(this, WorkSelecteActivity.class);
        startActivityForResult(intentData, 1040);
    }

    private void showDatePicker(long timeValue, final UIMenuView uiMenuView) {
        // An unset date opens the dialog at DateUtils.getElapsedMillis(). A stored date is
        // converted back with DateUtils.asMillis so the dialog starts on that day.
        long timeMillis = timeValue == DateUtils.defaultTime ? DateUtils.getElapsedMillis()
                : DateUtils.asMillis(timeValue);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses, so it is passed
        // on without adjustment.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener captures this Calendar instance, and applyPickedDate reuses it to build the
        // chosen date.
        DatePickerDialog pickerDialog =
                new DatePickerDialog(this, (view, year1, month1, dayOfMonth) ->
                        applyPickedDate(calendar, uiMenuView, view, year1, month1, dayOfMonth), year, month, day);
        pickerDialog.show();
    }

    /**
     * Turns the picked day into a stored time for the row that opened the dialog, found by
     * comparing uiMenuView with the two bound views. Start and end are checked against each other
     * after storing. A date that breaks the order is reset to 0, its subtitle is cleared and a
     * toast is shown.
     */
    private void applyPickedDate(Calendar calendar, UIMenuView uiMenuView, DatePicker view,
            int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Zeroing the time of day makes two picks of the same day give the same value, so equal
        // start and end dates pass the ordering check.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long timeValue = calendar.getTimeInMillis();
        if (uiMenuView == mBinding.uimvStart) {
            if (timeValue == DateUtils.defaultTime) {
                return;
            }

            // The model receives the DateUtils.removeTimeZoneOffset form of the value, while the
            // subtitle below is formatted from the local timeValue.
            work.setStarttime(DateUtils.removeTimeZoneOffset(timeValue));
            // 起始时间晚于结束时间时清空并提示
            if (work.getEndtime() > 0 && work.getStarttime() > work.getEndtime()) {
                work.setStarttime(0);
                mBinding.uimvStart.setSubTitle("");
                ToastUtils.showToast(mAct, "起始时间不能大于结束时间");
            } else {
                mBinding.uimvStart
                        .setSubTitle(DateUtils.formatDate(timeValue, "yyyy-MM-dd"));
            }
        } else if (uiMenuView == mBinding.uimvEnd) {
            if (timeValue == DateUtils.defaultTime) {
                return;
            }

            work.setEndtime(DateUtils.removeTimeZoneOffset(timeValue));

            // The check runs only once a start above 0 exists. For example, with the start on the
            // 10th, picking the 5th as the end first stores it, then resets the end to 0 because
            // the start is later.
            if (work.getStarttime() > 0 && work.getStarttime() > work.getEndtime()) {
                work.setEndtime(0);
                mBinding.uimvEnd.setSubTitle("");
                ToastUtils.showToast(mAct, "结束时间不能低于起始时间");
            } else {
                mBinding.uimvEnd
                        .setSubTitle(DateUtils.formatDate(timeValue, "yyyy-MM-dd"));
            }
        }
    }

    /**
     * InputActivity receives the title, the current text and the character limit under input_max,
     * and its result comes back with the text under data.
     */
    private void openInputActivity(String title, String data, int maxWords, int requestCode) {
        IntentBuilder.of(InputActivity.class)
                .putExtra("title", title)
                .putExtra("data", data)
                .putExtra("input_max", maxWords)
                .startForResult(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one field. A cancelled screen or a result with no intent
        // leaves the model and subtitle unchanged. The industry picker returns an
        // IndustryChildModel under value, and only its name is kept.
        if (requestCode == 1040 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            IndustryChildModel child = (IndustryChildModel) data.getSerializableExtra("value");
            work.setIndustry(child.getName());
            mBinding.uimvIndustry.setSubTitle(child.getName());
        } else if (requestCode == 1039 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String company = data.getStringExtra("data");
            work.setCompany(company);
            mBinding.uimvCompany.setSubTitle(company);
        } else if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String position = data.getStringExtra("data");
            work.setPosition(position);
            mBinding.uimvPost.setSubTitle(position);
        } else if (requestCode == 1038 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String place = data.getStringExtra("data");
            work.setPlace(place);
            mBinding.uimvPlace.setSubTitle(place);
        }
    }

    /**
     * Fields are checked in form order, and the first empty one shows its own message and stops
     * the save. The model is returned with the original index and the screen closed only when all
     * six are present.
     */
    private void saveWork() {
        if (TextUtils.isEmpty(work.getIndustry())) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_industry);
            return;
        }

        if (TextUtils.isEmpty(work.getCompany())) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_company);
            return;
        }

        if (TextUtils.isEmpty(work.getPosition())) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_position);
            return;
        }

        // A date counts as missing only when it equals DateUtils.defaultTime.
        if (work.getStarttime() == DateUtils.defaultTime) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_start);
            return;
        }

        if (work.getEndtime() == DateUtils.defaultTime) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_end);
            return;
        }

        if (TextUtils.isEmpty(work.getPlace())) {
            ToastUtils.showToastRes(this, R.string.error_work_empty_place);
            return;
        }

        // The caller gets the whole model under data plus index, the same keys used to open this
        // screen.
        Intent data = new Intent();
        data.putExtra("data", work);
        data.putExtra("index", index);
        setResult(Activity.RESULT_OK, data);
        thisFinish();
    }

}

/*
 * Edits one education entry, received as a serializable "data" extra or created fresh when none is
 * given, and returns it to the caller through setResult. The school name and position come from
 * InputActivity under request codes 1037 and 1020. The school type comes from SchoolTypeDialog and
 * the two dates from a DatePickerDialog. Each change is written into the model and its menu
 * subtitle at once. Saving checks the five fields in a fixed order and, if all are set, returns
 * the model with the unchanged index.
 */
package com.misaren.baoku.activity.familytree;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.EducationHistoryBinding;
import com.misaren.baoku.dialog.SchoolTypeDialog;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.UIMenuView;

import java.util.Calendar;

/**
 * 模块：家谱功能
 * 功能：个人信息-添加/修改教育经历
 */

@Route(path = "/baoku/activity/EducationHistroyEditActivity")
public class EducationHistroyEditActivity
        extends BaseActivity<EducationHistoryBinding>
        implements View.OnClickListener {

    private EducationModel education;
    /**
     * Echoed back in the result without being used here; -1 when the caller passes no index.
     */
    private int index;

    @Override
    public void iniIntent(Intent intent) {
        education = (EducationModel) intent.getSerializableExtra("data");
        index = intent.getIntExtra("index", -1);
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this::onSaveClicked);
        mBinding.menuSchool.setOnClickListener(this);
        mBinding.menuSchoolType.setOnClickListener(this);
        mBinding.menuPost.setOnClickListener(this);
        mBinding.menuStart.setOnClickListener(this);
        mBinding.menuEnd.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(getString(R.string.edu_histroy_title));
        // Replacing null here lets the click handlers and saveEducation use the model without
        // checks, so this must run before any of them.
        education = education == null
                ? new EducationModel() : education;
        mBinding.menuSchool.setSubTitle(education.getName());
        mBinding.menuSchoolType.setSubTitle(education.getType());
        mBinding.menuPost.setSubTitle(education.getPosition());
        long startTime = education.getStarttime();
        long endTime = education.getEndtime();
        // DateUtils.defaultTime marks a date as unset, and an unset date leaves the subtitle as
        // the layout has it. Stored values pass through asMillis before formatting.
        if (startTime != DateUtils.defaultTime) {
            mBinding.menuStart.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(startTime), "yyyy-MM-dd"));
        }
        if (endTime != DateUtils.defaultTime) {
            mBinding.menuEnd.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(endTime), "yyyy-MM-dd"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.uimv_school:
                // Same extras as openInputActivity; the request code 1037 must match the one
                // checked in onActivityResult.
                IntentBuilder.of(InputActivity.class)
                        .putExtra("title", getString(R.string.edu_histroy_school_name))
                        .putExtra("data", education.getName())
                        .putExtra("input_max", 50)
                        .startForResult(this, 1037);
                break;
            case R.id.uimv_schoolType:
                showSchoolTypeDialog();
                break;
            case R.id.uimv_post:
                openInputActivity(getString(R.string.edu_histroy_post),
                        education.getPosition(),
                        50,
                        1020);
                break;
            case R.id.uimv_start:
                showDatePicker(education.getStarttime(), mBinding.menuStart);
                break;
            case R.id.uimv_end:
                showDatePicker(education.getEndtime(), mBinding.menuEnd);
                break;
            default:
                break;
        }
    }

    private void showDatePicker(long millis, final UIMenuView menu) {
        // An unset date opens the picker at DateUtils.getElapsedMillis(); a set one is converted
        // back with asMillis first.
        millis = millis == DateUtils.defaultTime
                ? DateUtils.getElapsedMillis()
                : DateUtils.asMillis(millis);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog takes and returns, so
        // the month passes through in both directions with no offset.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Clearing the time fields makes each picked date stand for local midnight of that
                // day.
                calendar.set(Calendar.HOUR_OF_DAY, 00);
                calendar.set(Calendar.MINUTE, 00);
                calendar.set(Calendar.SECOND, 00);
                calendar.set(Calendar.MILLISECOND, 00);
                long timeInMillis = calendar.getTimeInMillis();
                // One listener serves both menus, and the menu reference passed in decides which
                // model field is written.
                if (menu == mBinding.menuStart) {
                    // A picked instant equal to defaultTime would read as unset, so it is dropped.
                    if (timeInMillis != DateUtils.defaultTime) {
                        // The model stores the value after removeTimeZoneOffset, while the
                        // subtitle is formatted from the local millis. iniData and showDatePicker
                        // read it back through asMillis, so these conversions must stay in step.
                        education.setStarttime(DateUtils.removeTimeZoneOffset(timeInMillis));
                        mBinding.menuStart.setSubTitle(DateUtils.formatDate(timeInMillis, "yyyy-MM-dd"));
                    }
                } else if (menu == mBinding.menuEnd) {
                    if (timeInMillis != DateUtils.defaultTime) {
                        education.setEndtime(DateUtils.removeTimeZoneOffset(timeInMillis));
                        mBinding.menuEnd.setSubTitle(DateUtils.formatDate(timeInMillis, "yyyy-MM-dd"));
                    }
                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void openInputActivity(String title, String data, int max, int requestCode) {
        IntentBuilder.of(InputActivity.class)
                .putExtra("title", title)
                .putExtra("data", data)
                .putExtra("input_max", max)
                .startForResult(this, requestCode);
    }

    private void showSchoolTypeDialog() {
        SchoolTypeDialog dialog = SchoolTypeDialog.newInstance();
        dialog.setOnSchoolTypeSelectedListener(this::setSchoolType
        );
        dialog.show(getSupportFragmentManager(), "SelectSchoolTypeDialogFragment");
    }

    private void setSchoolType(String type) {
        education.setType(type);
        mBinding.menuSchoolType.setSubTitle(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled input leaves the model unchanged. A null
        // intent is ignored, while a missing "data" extra sets the field to null.
        if (requestCode == 1037
                && resultCode == RESULT_OK) {
            if (data == null) return;
            String name = data.getStringExtra("data");
            education.setName(name);
            mBinding.menuSchool.setSubTitle(name);
        } else if (requestCode == 1020
                && resultCode == RESULT_OK) {
            if (data == null) return;
            String name = data.getStringExtra("data");
            education.setPosition(name);
            mBinding.menuPost.setSubTitle(name);
        }
    }

    /**
     * Adapts the toolbar's View callback to saveEducation.
     */
    private void onSaveClicked(View view) {
        saveEducation();
    }

    private void saveEducation() {
        // Checks stop at the first missing field, so one tap shows at most one error toast; dates
        // count as missing when they equal defaultTime.
        if (TextUtils.isEmpty(education.getName())) {
            ToastUtils.showToastRes(this, R.string.error_edu_empty_school);
            return;
        }

        if (TextUtils.isEmpty(education.getType())) {
            ToastUtils.showToastRes(this, R.string.error_edu_empty_schoolType);
            return;
        }
        if (TextUtils.isEmpty(education.getPosition())) {
            ToastUtils.showToastRes(this, R.string.error_edu_empty_position);
            return;
        }
        if (education.getStarttime() == DateUtils.defaultTime) {
            ToastUtils.showToastRes(this, R.string.error_edu_empty_start);
            return;
        }
        if (education.getEndtime() == DateUtils.defaultTime) {
            ToastUtils.showToastRes(this, R.string.error_edu_empty_end);
            return;
        }

        // The model goes back under "data" with the index it arrived with, and the result is set
        // before the activity closes.
        Intent intent = new Intent();
        intent.putExtra("data", education);
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_histrory;
    }
}

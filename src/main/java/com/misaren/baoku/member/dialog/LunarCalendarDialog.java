/*
 * Shows a full-width date picker anchored to the bottom of the screen, where the user can switch
 * between Gregorian and lunar modes and confirm a date. newInstance stores the starting Calendar
 * and the lunar flag as arguments, and iniBundle reads them back. iniData sets up the mode picker
 * and the calendar view from those values; when CommonUtils.isEnglish() is true it hides the mode
 * picker and opens in Gregorian mode. onValueChange switches the view's mode, and onClick reads
 * the chosen date, reports it through DateSelectListener and dismisses.
 */
package com.misaren.baoku.member.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.databinding.DialogLunarCalendarBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.Calendar;

public class LunarCalendarDialog
        extends
        BaseLibraryDialogFragment<DialogLunarCalendarBinding>
        implements
        View.OnClickListener,
        NumberPickerView.OnValueChangeListener {

    public final static String ARG_CALENDAR = "calendar";
    public final static String ARG_IS_LUNAR = "isLunar";
    public final static String TAG = "LunarCalendarDialog";
    /**
     * Starting date for the calendar view, filled in iniBundle; iniData passes it to init, so
     * iniBundle has to run first.
     */
    private Calendar calendar;
    /**
     * Requested opening mode; false means Gregorian. It is read only in iniData, so later changes
     * made with the mode picker are not written back here.
     */
    private boolean lunar = false;

    public interface DateSelectListener {
        /**
         * month is the Calendar.MONTH value, so it counts from zero (March gives 2). In Gregorian
         * mode, lunar is null and isLunar is false.
         */
        void onDateSelected(LunarCalendarDialog dialog, int year, int month, int day, String lunar, boolean isLunar);
    }

    private DateSelectListener listener;

    /**
     * 描述：newInstance函数.
     */
    public static LunarCalendarDialog newInstance(Calendar calendar, boolean isLunar) {
        Bundle args = new Bundle();
        LunarCalendarDialog fragment = new LunarCalendarDialog();
        // putSerializable works here because java.util.Calendar implements Serializable.
        args.putSerializable(ARG_CALENDAR, calendar);
        args.putBoolean(ARG_IS_LUNAR, isLunar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        // Uses the same keys that newInstance writes; a missing calendar key yields null.
        calendar = (Calendar) savedInstanceState.getSerializable(ARG_CALENDAR);
        lunar = savedInstanceState.getBoolean(ARG_IS_LUNAR);
    }

    @Override
    public void iniView(View mRootView) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Makes the window full width and sizes its height to the content. ColorDrawable(0) is
            // fully transparent, so only the layout's own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(0);
            window.setBackgroundDrawable(dw);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Anchors the window to the bottom. The changed attributes take effect only once they
            // are passed back through setAttributes.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 描述：setLayoutId -> 设置布局id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_lunar_calendar;
    }

    /**
     * 描述：iniListener -> 事件绑定.
     */
    @Override
    public void iniListener() {
        mBinding.typePicker.setOnValueChangedListener(this);
        mBinding.cancelText.setOnClickListener(this);
        mBinding.confirmText.setOnClickListener(this);
    }

    /**
     * 描述：数据绑定
     */
    @Override
    public void iniData() {
        if (CommonUtils.isEnglish()) {
            mBinding.typePicker.setVisibility(View.GONE);
            // In English mode the lunar flag is ignored: the picker is hidden and true is passed
            // in the position where the other branch passes !lunar.
            mBinding.calendar.init(calendar, true, false);
        } else {
            final String[] dateTypes = new String[]{
                    getString(R.string.date_type_text1),
                    getString(R.string.date_type_text2)
            };
            // Index 0 is the first text and index 1 the second; onValueChange maps 0 to Gregorian
            // and 1 to lunar, so this order must stay in step with that mapping.
            mBinding.typePicker.refreshByNewDisplayedValues(dateTypes);
            if (lunar) {
                mBinding.typePicker.setValue(1);
            } else {
                mBinding.typePicker.setValue(0);
            }
            // Passes !lunar, so true here opens in Gregorian mode, matching the English branch.
            mBinding.calendar.init(calendar, !lunar);
        }
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only this id reports a date. Any other click, such as cancel, falls through to dismiss.
        if (v.getId() == R.id.tvConfirm) {
            Calendar calendarSelected = mBinding.calendar.getCalendarData().getCalendar();
            int year = calendarSelected.get(Calendar.YEAR);
            int month = calendarSelected.get(Calendar.MONTH);
            int day = calendarSelected.get(Calendar.DAY_OF_MONTH);
            if (listener != null) {
                // The mode is read from the calendar view at confirm time, not from the lunar
                // field, so switches made with the picker are honoured.
                if (mBinding.calendar.getIsGregorian()) {
                    listener.onDateSelected(this, year, month, day, null, false);
                } else {
                    String lunar;
                    // The cast relies on the view handing back a ChineseCalendar while it is in
                    // lunar mode.
                    ChineseCalendar chineseCalendar = (ChineseCalendar) calendarSelected;
                    // 801/802/803: Chinese year, month and date fields of ChineseCalendar
                    String yearChinese = chineseCalendar.getChinese(ChineseCalendar.CHINESE_YEAR) + "(" + chineseCalendar.get(ChineseCalendar.CHINESE_YEAR) + ")";
                    String monthChinese = chineseCalendar.getChinese(ChineseCalendar.CHINESE_MONTH);
                    String dayChinese = chineseCalendar.getChinese(ChineseCalendar.CHINESE_DATE);
                    // The text is the year name, then the numeric year field in brackets, then the
                    // month name and the day name, joined with no separators.
                    lunar = yearChinese + monthChinese + dayChinese;
                    listener.onDateSelected(this, year, month, day, lunar, true);
                }
            }
        }
        // Runs on every click, whether or not a listener is set.
        this.dismiss();
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        if (picker == mBinding.typePicker) {
            // Values other than 0 and 1 leave the mode unchanged.
            if (newVal == 0) {
                mBinding.calendar.toGregorianMode();
            } else if (newVal == 1) {
                mBinding.calendar.toLunarMode();
            }
        }
    }
}

/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: year / month / day pickers that show the date either in the Gregorian or in the Chinese
 * lunar calendar (leap months included), for the years 1901-2100.
 */
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.carbs.android.gregorianlunarcalendar.library.util.Util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class GregorianLunarCalendarView extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private static final int YEAR_START = 1901;
    private static final int YEAR_STOP = 2100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean isGregorian = true;
    private ChineseCalendar calendar = new ChineseCalendar(Calendar.getInstance());

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        refresh();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void init(Calendar calendar, boolean isGregorian) {
        init(calendar, isGregorian, true);
    }

    /**
     * Here scrollAnim is ignored and the pickers jump straight to the date, while in the library
     * it chooses whether the wheels scroll there with animation.
     */
    public void init(Calendar calendar, boolean isGregorian, boolean scrollAnim) {
        this.calendar = new ChineseCalendar(calendar == null ? Calendar.getInstance() : calendar);
        this.isGregorian = isGregorian;
        refresh();
    }

    public void toGregorianMode() {
        isGregorian = true;
        refresh();
    }

    public void toLunarMode() {
        isGregorian = false;
        refresh();
    }

    public boolean getIsGregorian() {
        return isGregorian;
    }

    public CalendarData getCalendarData() {
        return new CalendarData(calendar, isGregorian);
    }

    private static void setRange(NumberPicker picker, int min, int max, String[] names, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (names != null) {
            picker.setDisplayedValues(names);
        }
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /** Puts the current date into the pickers, in the current mode. */
    private void refresh() {
        if (isGregorian) {
            setRange(yearPicker, YEAR_START, YEAR_STOP, null, calendar.get(Calendar.YEAR));
            setRange(monthPicker, 1, 12, null, calendar.get(Calendar.MONTH) + 1);
            setRange(dayPicker, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), null,
                    calendar.get(Calendar.DAY_OF_MONTH));
            return;
        }
        int year = calendar.get(ChineseCalendar.CHINESE_YEAR);
        int month = calendar.get(ChineseCalendar.CHINESE_MONTH);
        int leap = Util.getMonthLeapByYear(year);
        setRange(yearPicker, YEAR_START, YEAR_STOP, null, year);
        setRange(monthPicker, 1, leap == 0 ? 12 : 13, lunarMonthNames(leap), monthSway(month, leap));
        String[] days = new String[lunarMonthDays(year, month)];
        for (int i = 0; i < days.length; i++) {
            days[i] = Util.getLunarNameOfDay(i + 1);
        }
        setRange(dayPicker, 1, days.length, days, calendar.get(ChineseCalendar.CHINESE_DATE));
    }

    private static String[] lunarMonthNames(int leap) {
        String[] names = new String[leap == 0 ? 12 : 13];
        for (int sway = 1; sway <= names.length; sway++) {
            int month = swayToMonth(sway, leap);
            names[sway - 1] = (month < 0 ? "闰" : "") + Util.getLunarNameOfMonth(Math.abs(month));
        }
        return names;
    }

    /** Picker position (1-13) of a lunar month (negative for the leap month). */
    private static int monthSway(int month, int leap) {
        if (leap == 0) {
            return Math.abs(month);
        }
        return month < 0 || month > leap ? Math.abs(month) + 1 : month;
    }

    private static int swayToMonth(int sway, int leap) {
        if (leap == 0 || sway <= leap) {
            return sway;
        }
        return sway == leap + 1 ? -leap : sway - 1;
    }

    private static int lunarMonthDays(int year, int month) {
        ChineseCalendar next = new ChineseCalendar(true, year, month, 30);
        return next.get(ChineseCalendar.CHINESE_DATE) == 30 ? 30 : 29;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int year = yearPicker.getValue();
        int sway = monthPicker.getValue();
        int day = dayPicker.getValue();
        if (isGregorian) {
            int max = new GregorianCalendar(year, sway - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar = new ChineseCalendar(false, year, sway - 1, Math.min(day, max));
        } else {
            int leap = Util.getMonthLeapByYear(year);
            int month = swayToMonth(Math.min(sway, leap == 0 ? 12 : 13), leap);
            calendar = new ChineseCalendar(true, year, month, Math.min(day, lunarMonthDays(year, month)));
        }
        refresh();
    }

    /** The selected date; getCalendar() is a ChineseCalendar. */
    public static class CalendarData {
        private final ChineseCalendar calendar;
        private final boolean isGregorian;

        public CalendarData(ChineseCalendar calendar, boolean isGregorian) {
            this.calendar = calendar;
            this.isGregorian = isGregorian;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }
}

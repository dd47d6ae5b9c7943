/*
 * Stand-in for com.bigkoo:pickerview (not served by any registry): a dialog that picks a date,
 * plus the hour for YEAR_TO_HOUR, inside a time range, and reports the chosen time on confirm.
 * Only the members the app calls.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The dialog here is a platform AlertDialog holding a DatePicker and a NumberPicker, whereas the
 * library draws its own wheel view.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_TO_HOUR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private String title;
    private long minTime = Long.MIN_VALUE;
    private long maxTime = Long.MAX_VALUE;
    private final Calendar time = Calendar.getInstance();
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimeRange(long start, long end) {
        minTime = start;
        maxTime = end;
    }

    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        if (minTime != Long.MIN_VALUE) {
            datePicker.setMinDate(minTime);
        }
        if (maxTime != Long.MAX_VALUE) {
            datePicker.setMaxDate(maxTime);
        }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        NumberPicker hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(time.get(Calendar.HOUR_OF_DAY));
        // ALL shows only the hour picker and the minutes are always set to zero, unlike the
        // library's ALL, which also picks minutes.
        boolean withHour = type == Type.YEAR_TO_HOUR || type == Type.ALL;
        if (withHour) {
            layout.addView(hourPicker);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            withHour ? hourPicker.getValue() : 0, 0, 0);
                    long millis = Math.max(minTime, Math.min(maxTime, picked.getTimeInMillis()));
                    time.setTimeInMillis(millis);
                    if (listener != null) {
                        listener.onTimeSelect(time.getTime());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

/*
 * Creates a new alarm or edits an existing one, using hour and minute pickers, a vibrate switch, a
 * ringtone row and a repeat row, then sends the result to the server from the toolbar save action.
 * An alarm passed in the "data" extra is edited in place. Without one, bindAlarm builds a new
 * alarm with defaults: the current time, switched on, the default ring and repeat type 1. Ringtone
 * and repeat choices come back from RingSelectActivity and WeekActivity through onActivityResult
 * and are written into that same alarm object. After a successful PUT the alarm is added to or
 * updated in AlarmScheduler, the next alarm is scheduled and the screen finishes with RESULT_OK.
 */
package com.misaren.baoku.activity.remind;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.alarm.AlarmScheduler;
import com.misaren.baoku.databinding.ActivityRemindEditBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.ClockDetailAlarmBellModel;
import com.misaren.baoku.member.model.ClockDetailAlarmModel;
import com.misaren.baoku.member.model.ClockDetailAlarmRepeatModel;
import com.misaren.baoku.member.model.ClockDetailAlarmTimeModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindCreateActivity extends BaseActivity<ActivityRemindEditBinding> implements View.OnClickListener {
    /**
     * 传递数据
     */
    public static final String DATA_EXTRA = "data";
    /**
     * 铃声选择请求码
     */
    private static final int REQUEST_RING = 102;
    /**
     * 重复请求码
     */
    private static final int REQUEST_REPEAT = 101;

    /**
     * 当前闹钟模型
     */
    private ClockDetailAlarmModel alarm;
    /**
     * 是否是新建闹钟，否则就是编辑闹钟
     */
    private boolean isNewAlarm = true;
    /**
     * Zero-padded labels, "00" to "23" and "00" to "59", filled in by iniData. A picker's value is
     * the index of its label, so value 7 shows "07" and also means hour or minute 7.
     */
    private String[] hours = new String[24];
    private String[] minutes = new String[60];


    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_edit;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Null when creating an alarm; bindAlarm uses that null to choose between new and edit
        // mode.
        alarm = (ClockDetailAlarmModel) intent.getSerializableExtra("data");
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.group_create_btn);
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAlarm();
            }
        });

        // The range 0–23 matches the 24 labels, so the picker value is the hour itself; the minute
        // picker works the same way with 0–59.
        mBinding.hourPicker.setDisplayedValues(hours);
        mBinding.hourPicker.setMinValue(0);
        mBinding.hourPicker.setMaxValue(23);
        mBinding.minutePicker.setDisplayedValues(minutes);
        mBinding.minutePicker.setMinValue(0);
        mBinding.minutePicker.setMaxValue(59);
    }

    @Override
    public void iniListener() {
        mBinding.repeatLayout.setOnClickListener(this);
        mBinding.audioLayout.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        for (int i = 0; i < 24; i++) {
            // Values below 10 get a leading zero, so 5 becomes "05" while 12 stays "12".
            if (i < 10) {
                hours[i] = "0" + i;
            } else {
                hours[i] = String.valueOf(i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes[i] = "0" + i;
            } else {
                minutes[i] = String.valueOf(i);
            }
        }

        bindAlarm();
    }

    /**
     * 更新视图内容
     */
    private void bindAlarm() {
        if (alarm == null) {//新建闹钟
            isNewAlarm = true;
            alarm = new ClockDetailAlarmModel();
            alarm.setId(DensityUtils.createId());
            Calendar calendar = Calendar.getInstance();
            // The hour and minute of the time from DateUtils.getElapsedMillis, read in the default
            // time zone, become the preset alarm time.
            calendar.setTimeInMillis(DateUtils.getElapsedMillis());

            ClockDetailAlarmTimeModel timeModel = new ClockDetailAlarmTimeModel();
            timeModel.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timeModel.setMinute(calendar.get(Calendar.MINUTE));
            alarm.setTime(timeModel);

            alarm.setIsOpen(1);
            ClockDetailAlarmBellModel bellModel = new ClockDetailAlarmBellModel();
            bellModel.setName(getString(R.string.ring_select_default));
            // onActivityResult treats "no_ring_url" as ring off and any other url as ring on, so
            // this default url keeps the bell on.
            bellModel.setUrl("default_ring_url");
            bellModel.setBellIsOpen(1);
            alarm.setBell(bellModel);

            ClockDetailAlarmRepeatModel repeatModel = new ClockDetailAlarmRepeatModel();
            // Type 1 is shown by getRepeatText as the workday label.
            repeatModel.setType(1);
            alarm.setRepeat(repeatModel);
        } else {//编辑闹钟
            isNewAlarm = false;
        }

        // If an edited alarm has no time, the pickers keep their current values, and saveAlarm
        // creates a time model at save.
        ClockDetailAlarmTimeModel timeModel = alarm.getTime();
        if (timeModel != null) {
            mBinding.hourPicker.setValue(timeModel.getHour());
            mBinding.minutePicker.setValue(timeModel.getMinute());
        }

        // A shock value of 1 means vibrate; any other value shows the switch off.
        if (alarm.getShock() == 1) {
            mBinding.vibrateSwitch.setChecked(true);
        } else {
            mBinding.vibrateSwitch.setChecked(false);
        }

        ClockDetailAlarmBellModel bell = alarm.getBell();
        if (bell != null) {
            mBinding.tvAudio.setText(bell.getName());
        }

        mBinding.tvRepeat.setText(getRepeatText(getApplicationContext(), alarm.getRepeat()));
    }

    /**
     * Maps the repeat type to a label: 0 is once, 1 and 3 are workdays, 2 is every day, 4 is
     * weekend, and 5 joins the custom days with commas. Any other type, or a null repeat, gives an
     * empty string. Custom day numbers are 1-based indexes into list_text_week, so custom [1, 3]
     * takes entries 0 and 2.
     */
    public static String getRepeatText(Context context, ClockDetailAlarmRepeatModel repeat) {
        if (repeat == null) {
            return "";
        }
        int type = repeat.getType();
        String strType = "";
        switch (type) {
            case 0:// 0：仅一次
                strType = context.getResources().getString(R.string.remind_list_only);
                break;
            case 1:// 1：工作日
                strType = context.getResources().getString(R.string.remind_list_work);
                break;
            case 2:// 2：每天
                strType = context.getResources().getString(R.string.remind_list_every_day);
                break;
            case 3:// 3：工作日
                strType = context.getResources().getString(R.string.remind_list_work);
                break;
            case 4:// 4：周末
                strType = context.getResources().getString(R.string.remind_list_weekend);
                break;
            case 5:// 5：自定义
                List<Integer> custom = repeat.getCustom();
                String[] split = context.getResources().getStringArray(R.array.list_text_week);
                List<String> customList = new ArrayList<>();
                for (Integer item : custom) {
                    customList.add(split[item - 1]);
                }
                strType = TextUtils.join(",", customList);
                break;
            default:
                break;
        }
        return strType;
    }

    /**
     * 保存或修改闹钟
     */
    private void saveAlarm() {
        // The key of AlarmScheduler.clockDetail is sent as alarmClockKey; without it nothing is
        // saved.
        if (AlarmScheduler.clockDetail == null) {
            return;
        }
        if (alarm == null) {
            return;
        }
        // Switch, picker and title state is copied into the alarm only here at save time, so the
        // sent model reflects what is on screen.
        alarm.setShock(mBinding.vibrateSwitch.isChecked() ? 1 : 0);
        ClockDetailAlarmTimeModel timeModel = alarm.getTime();
        if (timeModel == null) {
            timeModel = new ClockDetailAlarmTimeModel();
            alarm.setTime(timeModel);
        }
        timeModel.setHour(mBinding.hourPicker.getValue());
        timeModel.setMinute(mBinding.minutePicker.getValue());

        alarm.setTitle(mBinding.tvTitle.getText().toString().trim());

        Map<String, Object> params = new HashMap<>();
        params.put("alarmClockKey", AlarmScheduler.clockDetail.get_key());
        params.put("clock", alarm);
        // New and edited alarms both go to clock/clock with PUT; isNewAlarm only chooses the local
        // scheduler update in saveSuccess.
        HttpClient.getInstance().withDefaults().bindLifecycle(this).bindLoading(this).url("clock/clock").params(params).put(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String s) {
                RemindCreateActivity.this.runOnUiThread(this::saveSuccess);
            }

            @Override
            public void onError(int code, String s) {

            }

            // Local alarms change only after the server accepts the save. An edit replaces the
            // alarm by its id, a new alarm is added, and scheduleNextAlarm then runs against the
            // updated list.
            private void saveSuccess() {
                String alarmId = alarm.getId();
                if (!isNewAlarm) {
                    AlarmScheduler.updateAlarm(RemindCreateActivity.this, alarmId, alarm);
                } else {
                    AlarmScheduler.addAlarm(RemindCreateActivity.this, alarm);
                }
                AlarmScheduler.scheduleNextAlarm(RemindCreateActivity.this);
                setResult(RESULT_OK);
                thisFinish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_audio://音乐
                // Passes the current ring url and name to the selector when the alarm has a bell.
                Intent intent = new Intent(this, RingSelectActivity.class);
                ClockDetailAlarmBellModel bell = alarm.getBell();
                if (bell != null) {
                    intent.putExtra("ring_url", bell.getUrl());
                    intent.putExtra("ring_name", bell.getName());
                }
                startActivityForResult(intent, REQUEST_RING);
                break;
            case R.id.rl_repeat://重复
                Intent repeatIntent = new Intent(this, WeekActivity.class);
                repeatIntent.putExtra("data", alarm.getRepeat());
                startActivityForResult(repeatIntent, REQUEST_REPEAT);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave the alarm unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RING) {//设置闹钟铃声
                ClockDetailAlarmBellModel bell = alarm.getBell();
                // If the alarm has no bell, the returned ring choice is dropped.
                if (bell == null) {
                    return;
                }
                String name = data.getStringExtra("ring_name");
                String url = data.getStringExtra("ring_url");
                bell.setName(name);
                bell.setUrl(url);
                mBinding.tvAudio.setText(name);
                // The "no_ring_url" choice turns the bell off; any other url turns it on.
                if (TextUtils.equals("no_ring_url", url)) {
                    bell.setBellIsOpen(0);
                } else {
                    bell.setBellIsOpen(1);
                }
            } else if (requestCode == REQUEST_REPEAT) {//设置闹钟重复
                // Replaces the whole repeat model with the one WeekActivity returns, then shows
                // its label again.
                ClockDetailAlarmRepeatModel returnRepeat = (ClockDetailAlarmRepeatModel) data.getSerializableExtra("data");
                alarm.setRepeat(returnRepeat);
                mBinding.tvRepeat.setText(getRepeatText(getApplicationContext(), alarm.getRepeat()));
            }
        }


    }
}

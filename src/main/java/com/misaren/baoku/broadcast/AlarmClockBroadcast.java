/*
 * Handles scheduled alarm broadcasts and picks a path from the integer type extra. The alarm path
 * starts a looping ring or vibration, switches off an alarm whose repeat type is 0 and saves it,
 * shows an ongoing notification under id 101, and then schedules the next alarm. The close button
 * on that notification sends NotifyBroadcast with FROM_ALARM, which cancels id 101 and stops the
 * vibrator and the shared player. The hourly chime path speaks the time only at minute 0 or 30,
 * posts notification 102, and schedules the next voice alarm.
 */
package com.misaren.baoku.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.misaren.baoku.R;
import com.misaren.baoku.alarm.AlarmScheduler;
import com.misaren.baoku.activity.login.SplashActivity;
import com.misaren.baoku.member.control.SpeechHelper;
import com.misaren.baoku.member.model.ClockDetailAlarmModel;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.NotifyManager;

import java.io.Serializable;
import java.util.Calendar;

public class AlarmClockBroadcast extends BroadcastReceiver {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ALARM_CLOCK = "alarm_clock";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, and a type that matches neither scheduler constant is ignored.
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        Serializable data = intent.getSerializableExtra(EXTRA_ALARM_CLOCK);
        if (type == AlarmScheduler.ALARM_TYPE) {
            // The extra may be absent, so alarm can be null here; handleAlarm checks for that and
            // still schedules the next alarm.
            handleAlarm(context, (ClockDetailAlarmModel) data);
        } else if (type == AlarmScheduler.HOURLY_CHIME_TYPE) {
            handleVoiceBroadcast(context);
        }
    }

    /**
     * 处理语言播报
     */
    private void handleVoiceBroadcast(Context context) {
        Calendar calendar = Calendar.getInstance();
        LogUtils.d("当前语音播报时间：" + calendar.getTimeInMillis());
        // HOUR_OF_DAY runs 0–23, so 14:30 gives hour 14 and minute 30.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String content = "";
        // At 9:00 only the hour is passed to tip1; at 9:30 both hour 9 and minute 30 are passed to
        // tip2.
        if (minute == 0) {
            content = context.getString(R.string.alarm_voice_tip1, hour);
        } else if (minute == 30) {
            content = context.getString(R.string.alarm_voice_tip2, hour, minute);
        } else {
            // Any other minute returns at once, with no speech, no notification and no call to
            // scheduleVoiceAlarm.
            return;
        }
        int r = SpeechHelper.getInstance(context).speak(content);
        // A negative result from speak stops here: no notification is shown, but the next
        // announcement is still scheduled.
        if (r < 0) {
            AlarmScheduler.scheduleVoiceAlarm(context);
            return;
        }
        NotifyManager manager = new NotifyManager(context);
        manager.setContentTitle(context.getString(R.string.timming));
        manager.setContentText(content);
        // Id 102 is separate from the alarm notification's 101, so a chime does not replace a
        // ringing alarm's notification.
        manager.show(102);
        AlarmScheduler.scheduleVoiceAlarm(context);
    }

    /**
     * 播放提醒并显示闹钟通知；只响一次的闹钟会被关闭并保存，最后设置下一个闹钟。
     */
    private void handleAlarm(Context context, ClockDetailAlarmModel alarm) {
        // 接收到闹钟处理
        if (alarm == null) {
            // 警告：闹钟数据为空
            AlarmScheduler.scheduleNextAlarm(context);
            return;
        }

        // Playback starts before the notification is built, so the sound or vibration begins even
        // if a later step fails.
        playAlarmRingtone(context, alarm);

        // Repeat type 0 marks a one-time alarm. It is switched off, stored under its id and
        // uploaded, all before scheduleNextAlarm at the end of this method.
        if (alarm.getRepeat().getType() == 0) {
            alarm.setIsOpen(0);
            AlarmScheduler.updateAlarm(context, alarm.getId(), alarm);
            AlarmScheduler.uploadAlarm(context, alarm);
        }
        // 发通知
        Intent intentClose = new Intent(context, NotifyBroadcast.class);
        intentClose.putExtra(NotifyBroadcast.EXTRA_FROM, NotifyBroadcast.FROM_ALARM);
        // Request code 101 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras instead of creating a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 101,
                intentClose, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.layout_notify_alarm);
        view.setTextViewText(R.id.tv_title, context.getText(R.string.timming));
        // The hour and minute go in as they are through %s with no zero padding, and they are
        // joined by a full-width colon.
        view.setTextViewText(
                R.id.tv_content,
                String.format("%s：%s", alarm.getTime().getHour(), alarm.getTime()
                        .getMinute()));
        view.setImageViewResource(R.id.iv_ico, R.drawable.icon_app);
        view.setImageViewResource(R.id.iv_onoff, R.drawable.ab_article_edit_delete);
        // Tapping the close icon sends the FROM_ALARM broadcast, which cancels notification 101
        // and stops the sound or vibration.
        view.setOnClickPendingIntent(R.id.iv_onoff, pi);

        NotifyManager m = new NotifyManager(context);
        m.setCustomContentView(view);
        m.setContentIntent(101, new Intent(context,
                SplashActivity.class));
        // The notification is ongoing and does not cancel itself, so it stays until
        // NotifyBroadcast cancels id 101.
        m.setAutoCancel(false);
        m.setOngoing(true);
        m.show(101);

        // The next alarm is scheduled on every non-null path, whether the alarm repeats or not.
        AlarmScheduler.scheduleNextAlarm(context);
    }


    /**
     * 播放闹钟提醒音
     */
    private void playAlarmRingtone(Context context, ClockDetailAlarmModel alarm) {
        if (alarm == null) {
            return;
        }
        // 震动还是响铃 1：震动 其他不震动
        if (alarm.getShock() == 1) {
            Vibrator vibrator = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern waits 1000 ms and then vibrates for 1000 ms. Repeat index 0 loops it
            // until vibrator.cancel() is called.
            long pattern[] = {1000, 1000};
            vibrator.vibrate(pattern, 0);
        } else {
            // 载入声音
            String url = alarm.getBell().getUrl();
            // 播放音乐
            if (TextUtils.equals(url, "default_ring_url")) {
                // "default_ring_url" plays the bundled raw ring and "no_ring_url" plays nothing.
                // Any other value, null included, is passed to playUrl. Both players loop until
                // MediaPlayerUtils stop() is called.
                MediaPlayerUtils.getInstance().createPlayRequest().setLooping(true)
                        .playResource(context, R.raw.ring_weac_alarm_clock_default, null);
            } else if (!TextUtils.equals(url, "no_ring_url")) {
                MediaPlayerUtils.getInstance().createPlayRequest().setLooping(true)
                        .playUrl(context, url, null);
            }
        }
    }

}

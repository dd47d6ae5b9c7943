/*
 * Holds the user's clock settings, a list of alarms and an hourly voice chime, and keeps at most
 * one pending broadcast of each kind to AlarmClockBroadcast. syncClockDetail fetches the settings,
 * caches them in the static clockDetail, saves them to ClockDetailDb and schedules both kinds. The
 * add, remove and update methods edit the cached list and save it without rescheduling. Scheduling
 * reads settings back from ClockDetailDb by the current user id. Each kind uses its type constant
 * as the PendingIntent request code, so scheduling or cancelling one kind leaves the other alone.
 */
package com.misaren.baoku.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.misaren.baoku.broadcast.AlarmClockBroadcast;
import com.misaren.baoku.member.cache.ClockDetailDb;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.ClockDetailAlarmModel;
import com.misaren.baoku.member.model.ClockDetailAlarmRepeatModel;
import com.misaren.baoku.member.model.ClockDetailModel;
import com.misaren.baoku.member.model.ClockDetailVoiceModel;
import com.misaren.baselibrary.control.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmScheduler {
  /**
   * Serves both as the "type" extra the receiver gets and as the PendingIntent request code that
   * keeps the two kinds apart.
   */
  public static final int ALARM_TYPE = 101;
  public static final int HOURLY_CHIME_TYPE = 102;
  /**
   * Shared cache used by the edit methods, which return without effect while it is null;
   * uploadAlarm reads its key.
   */
  public static ClockDetailModel clockDetail;

  public static void syncClockDetail(final Context context) {
    HttpClient.getInstance().url("clock").get(context, new ObjectCallback<ClockDetailModel>(
        context, ClockDetailModel.class) {

      @Override
      public void onError(int errorCode, String message) {
        EventBus.getDefault().post(new ErrorInfo("clock", errorCode, message));
      }

      @Override
      public void onDataReceived(@NonNull ClockDetailModel model) {
        clockDetail = model;
        // Saved before scheduling because both schedule methods read from ClockDetailDb, not from
        // this field.
        ClockDetailDb.save(context, clockDetail);
        scheduleNextAlarm(context);
        scheduleVoiceAlarm(context);
      }
    });
  }

  public static void uploadAlarm(Context context, ClockDetailAlarmModel alarm) {
    Map<String, Object> params = new HashMap<>();
    params.put("alarmClockKey", clockDetail.get_key());
    params.put("clock", alarm);

    HttpClient.getInstance().url("clock/clock").bodyParams(params).post(context, new ObjectCallback<String>(
        context, String.class) {

      @Override
      public void onError(int errorCode, String message) {
        EventBus.getDefault().post(new ErrorInfo("clock/clock", errorCode, message));
      }

      @Override
      public void onDataReceived(@NonNull String data) {

      }
    });
  }
  /**
   * 设置当前下次闹钟时间
   */
  public static void scheduleNextAlarm(Context context) {
    // Cancelling first means that when no alarm qualifies, no earlier alarm is left pending.
    cancelAlarm(context, ALARM_TYPE);

    ClockDetailModel model = ClockDetailDb.getById(context, UserManager.currentUser.getUserId());

    if (model == null) return;

    scheduleNearestAlarm(context, model.getAlarm());
  }

  private static void scheduleNearestAlarm(Context context,
      List<ClockDetailAlarmModel> alarms) {
    if (alarms == null) return;

    // Inside the loop this holds a delay from now, not a clock time.
    long earliestTime = Long.MAX_VALUE;
    long currentTime = System.currentTimeMillis();

    ClockDetailAlarmModel nearestAlarm = null;

    for (ClockDetailAlarmModel alarm : alarms) {
      // Alarms without a time and closed ones (isOpen 0) are never candidates.
      if (alarm.getTime() == null || alarm.getIsOpen() == 0) continue;

      int hour = alarm.getTime().getHour();
      int minute = alarm.getTime().getMinute();

      // Ranking uses the next trigger under each alarm's repeat rule; alarms whose rule yields no
      // day are skipped.
      long nextTime = computeNextTriggerTime(hour, minute, alarm.getRepeat());
      if (nextTime == 0) continue;

      long triggerTime = nextTime - currentTime;
      // The comparison is strict, so on a tie the alarm earlier in the list wins.
      if (triggerTime < earliestTime) {
        earliestTime = triggerTime;
        nearestAlarm = alarm;
      }
    }

    // When no alarm qualifies, nothing is scheduled; the earlier cancel already cleared the old
    // one.
    if (nearestAlarm == null) return;

    Intent scheduleIntent = new Intent(context, AlarmClockBroadcast.class);
    scheduleIntent.putExtra("type", ALARM_TYPE);
    scheduleIntent.putExtra("alarm_clock", nearestAlarm);

    // The final trigger applies the repeat rule, as the ranking did. From here earliestTime holds
    // an absolute time, not a delta.
    earliestTime = computeNextTriggerTime(
        nearestAlarm.getTime().getHour(),
        nearestAlarm.getTime().getMinute(),
        nearestAlarm.getRepeat());

    LogUtils.d("设置下次闹铃提示时间：" + earliestTime);

    setAlarm(context, scheduleIntent, ALARM_TYPE, earliestTime);
  }

  public static long computeNextTriggerTime(int hour, int minute,
      ClockDetailAlarmRepeatModel repeat) {
    long currentTime = System.currentTimeMillis();
    long earliestTime = 0;

    Calendar targetTime = Calendar.getInstance();
    targetTime.set(Calendar.HOUR_OF_DAY, hour);
    targetTime.set(Calendar.MINUTE, minute);
    targetTime.set(Calendar.SECOND, 0);
    targetTime.set(Calendar.MILLISECOND, 0);

    // For type 0, say 08:00 at 09:30, today's 08:00 has passed, so tomorrow at 08:00 is returned.
    if (repeat.getType() == 0) {
      earliestTime = targetTime.getTimeInMillis();

      if (earliestTime > currentTime) return earliestTime;

      targetTime.add(Calendar.DATE, 1);

      return targetTime.getTimeInMillis();
    }

    long earliestInWeek = Long.MAX_VALUE;
    long earliestResult = 0;

    // Any other type (3, or 5 with no custom days) leaves the key empty.
    String key = "";

    // Days count from Monday (1) to Sunday (7), as WeekActivity stores custom days; below they are
    // turned into Calendar.DAY_OF_WEEK values, which count from Sunday (1).
    if (repeat.getType() == 1) {
      key = "1,2,3,4,5";
    } else if (repeat.getType() == 2) {
      key = "1,2,3,4,5,6,7";
    } else if (repeat.getType() == 4) {
      key = "6,7";
    } else if (repeat.getType() == 5) {
      List<Integer> custom = repeat.getCustom();
      if (custom != null && custom.size() > 0) {
        // For example, custom [1,3] builds "1,3,", and the trailing comma is cut below.
        for (int c : repeat.getCustom()) {
          key += c + ",";
        }
      }

      if (!TextUtils.isEmpty(key)) {
        key = key.substring(0, key.length() - 1);
      }
    }

    // An empty key splits into one empty string, so the method returns 0, which callers treat as
    // no trigger.
    String[] keyArray = key.split(",");
    for (String k : keyArray) {
      if (TextUtils.isEmpty(k)) {
        return 0;
      }

      int i = Integer.parseInt(k);

      targetTime.setFirstDayOfWeek(Calendar.MONDAY);
      // i % 7 + 1 maps Monday 1 to Calendar.MONDAY (2) and Sunday 7 to Calendar.SUNDAY (1). With
      // Monday as the first day, the target stays inside the current Monday-to-Sunday week, so it
      // can fall before today.
      targetTime.set(Calendar.DAY_OF_WEEK, i % 7 + 1);

      earliestTime = targetTime.getTimeInMillis();

      // A past or current time moves one week ahead.
      if (earliestTime <= currentTime) {
        // one week later
        earliestTime += DateUtils.WEEK_IN_MILLIS;
      }

      long timeInWeek = earliestTime - currentTime;
      // The smallest remaining delay among the listed days wins.
      if (timeInWeek < earliestInWeek) {
        earliestInWeek = timeInWeek;
        earliestResult = earliestTime;
      }
    }

    return earliestResult;
  }

  public static void removeAlarm(Context context, ClockDetailAlarmModel alarm) {
    if (clockDetail == null) return;

    List<ClockDetailAlarmModel> alarms = clockDetail.getAlarm();

    if (alarms == null) return;

    // The break after removal stops the loop from going on after the list has shrunk, which the
    // iterator would reject; only the first matching id is removed.
    int position = 0;
    for (ClockDetailAlarmModel temp : alarms) {
      if (TextUtils.equals(temp.getId(), alarm.getId())) {
        removeAlarmAt(context, position);
        break;
      }

      position++;
    }
  }

  public static void removeAlarmAt(Context context, int position) {
    if (clockDetail == null) return;

    List<ClockDetailAlarmModel> alarms = clockDetail.getAlarm();

    if (alarms == null) return;

    // position must be in range, or remove throws IndexOutOfBoundsException.
    alarms.remove(position);

    ClockDetailDb.save(context, clockDetail);
  }

  public static void addAlarm(Context context, ClockDetailAlarmModel alarm) {
    if (clockDetail == null) return;

    List<ClockDetailAlarmModel> alarms = clockDetail.getAlarm();
    if (alarms == null) return;

    // Only the cache and the DB change here; the pending alarm stays as it was until
    // scheduleNextAlarm runs.
    alarms.add(alarm);

    ClockDetailDb.save(context, clockDetail);
  }

  public static void updateAlarm(Context context,
      String alarmId,
      ClockDetailAlarmModel newAlarm) {
    if (clockDetail == null) return;

    List<ClockDetailAlarmModel> alarms = clockDetail.getAlarm();
    if (alarms == null) return;

    int position = 0;
    for (ClockDetailAlarmModel alarm : alarms) {
      if (TextUtils.equals(alarm.getId(), alarmId)) {
        updateAlarmAt(context, position, newAlarm);
        break;
      }

      position++;
    }
  }

  public static void updateAlarmAt(Context context,
      int position,
      ClockDetailAlarmModel newAlarm) {
    if (clockDetail == null) return;

    List<ClockDetailAlarmModel> alarms = clockDetail.getAlarm();
    if (alarms == null) return;

    // Replaces the item in place, so order and size stay the same.
    alarms.set(position, newAlarm);

    ClockDetailDb.save(context, clockDetail);
  }

  public static void updateVoiceAlarm(Context context,
      ClockDetailVoiceModel voiceAlarm) {
    if (clockDetail == null) return;

    clockDetail.setVoiceAlarm(voiceAlarm);

    ClockDetailDb.save(context, clockDetail);
  }

  public static void scheduleVoiceAlarm(Context context) {
    // Cancelling first keeps a disabled or missing chime from firing again.
    cancelAlarm(context, HOURLY_CHIME_TYPE);

    ClockDetailModel model = ClockDetailDb.getById(context, UserManager.currentUser.getUserId());

    if (model == null) return;

    ClockDetailVoiceModel voiceAlarm = model.getVoiceAlarm();

    if (voiceAlarm == null) return;

    // isVoiceAlarm 0 means the chime is off and stays cancelled.
    if (voiceAlarm.getIsVoiceAlarm() == 0) return;

    Intent scheduleIntent = new Intent(context, AlarmClockBroadcast.class);
    scheduleIntent.putExtra("type", HOURLY_CHIME_TYPE);
    scheduleIntent.putExtra("alarm_clock", voiceAlarm);

    long earliestTime = computeNextVoiceTime(voiceAlarm);

    LogUtils.d("设置下次语言提示时间：" + earliestTime);

    setAlarm(context, scheduleIntent, HOURLY_CHIME_TYPE, earliestTime);
  }

  /**
   * Before beginHour this returns today's begin, and from endHour on it returns tomorrow's begin.
   * Between them, interval 0 gives half-hour slots (10:15 → 10:30, 10:45 → 11:00); any other
   * interval gives the next full hour. Uses the wall clock, like computeNextTriggerTime.
   */
  private static long computeNextVoiceTime(ClockDetailVoiceModel voiceAlarm) {
    long currentTime = System.currentTimeMillis();

    Calendar targetTime = Calendar.getInstance();

    // Both are today's date, at the begin and end hours with zero minutes and seconds.
    Calendar dayStart = Calendar.getInstance();
    Calendar dayEnd = Calendar.getInstance();

    dayStart.set(Calendar.HOUR_OF_DAY, voiceAlarm.getBeginHour());
    dayStart.set(Calendar.MINUTE, 0);
    dayStart.set(Calendar.SECOND, 0);
    dayStart.set(Calendar.MILLISECOND, 0);

    dayEnd.set(Calendar.HOUR_OF_DAY, voiceAlarm.getEndHour());
    dayEnd.set(Calendar.MINUTE, 0);
    dayEnd.set(Calendar.SECOND, 0);
    dayEnd.set(Calendar.MILLISECOND, 0);

    long earliestTime = 0;

    // Example with beginHour 8 and endHour 22: at 07:50 this gives 08:00 today, and at exactly
    // 22:00 the next branch gives 08:00 tomorrow.
    if (currentTime <= dayStart.getTimeInMillis()) {
      earliestTime = dayStart.getTimeInMillis();
    } else if (currentTime >= dayEnd.getTimeInMillis()) {
      dayStart.add(Calendar.DAY_OF_MONTH, 1);

      earliestTime = dayStart.getTimeInMillis();
    } else {
      int minute = targetTime.get(Calendar.MINUTE);

      if (voiceAlarm.getInterval() == 0) {
        if (minute >= 0 && minute < 30) {
          targetTime.set(Calendar.MINUTE, 30);
          targetTime.set(Calendar.SECOND, 0);
          targetTime.set(Calendar.MILLISECOND, 0);
        } else {
          targetTime.add(Calendar.HOUR_OF_DAY, 1);
          targetTime.set(Calendar.MINUTE, 0);
          targetTime.set(Calendar.SECOND, 0);
          targetTime.set(Calendar.MILLISECOND, 0);
        }
      } else {
        // At 21:40, both interval branches give 22:00 today, and the next call after it fires then
        // falls into the end-hour branch.
        targetTime.add(Calendar.HOUR_OF_DAY, 1);
        targetTime.set(Calendar.MINUTE, 0);
        targetTime.set(Calendar.SECOND, 0);
        targetTime.set(Calendar.MILLISECOND, 0);
      }

      earliestTime = targetTime.getTimeInMillis();
    }

    return earliestTime;
  }

  private static void setAlarm(Context context, Intent intent, int requestCode,
      long triggerTime) {
    // A result of 0 from computeNextTriggerTime, meaning no day, is dropped here, as is any
    // negative time.
    if (triggerTime <= 0) return;

    // With the same request code and target class, FLAG_UPDATE_CURRENT reuses the existing
    // PendingIntent and replaces its extras. AlarmManager then replaces the old alarm instead of
    // adding a second one.
    PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze; on API 19 to 22,
    // setExact is used because plain set became inexact there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, sender);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      am.setExact(AlarmManager.RTC_WAKEUP, triggerTime, sender);
    } else {
      am.set(AlarmManager.RTC_WAKEUP, triggerTime, sender);
    }
  }

  public static void cancelAlarm(Context context, int requestCode) {
    if (requestCode == HOURLY_CHIME_TYPE) {
      LogUtils.d("清空了整点报时提醒");
    } else if (requestCode == ALARM_TYPE) {
      LogUtils.d("清空了闹铃提醒");
    }

    // PendingIntent matching ignores extras, so this bare intent with the same class and request
    // code finds the one set in setAlarm.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
        new Intent(
            context, AlarmClockBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(pendingIntent);
  }

  public static void cancelAllAlarms(Context context) {
    LogUtils.d("清空了所有定时提醒");
    cancelAlarm(context, HOURLY_CHIME_TYPE);
    cancelAlarm(context, ALARM_TYPE);
  }
}

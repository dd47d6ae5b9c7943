/*
 * Plain bean for voice-alarm settings: a flag, a begin hour, an end hour and an interval. It has
 * no table of its own; ClockDetailModel saves it as JSON text in voiceAlarmString. All four values
 * default to 0 until set.
 */
package com.misaren.baoku.member.model;

import com.misaren.baselibrary.base.BaseBean;

public class ClockDetailVoiceModel extends BaseBean{

    private int isVoiceAlarm;
    private int beginHour;
    private int endHour;
    private int interval;

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getBeginHour() {
        return beginHour;
    }

    public void setBeginHour(int beginHour) {
        this.beginHour = beginHour;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getIsVoiceAlarm() {
        return isVoiceAlarm;
    }

    public void setIsVoiceAlarm(int isVoiceAlarm) {
        this.isVoiceAlarm = isVoiceAlarm;
    }
}

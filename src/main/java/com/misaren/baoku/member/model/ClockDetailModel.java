/*
 * Holds one user's clock settings as a single ORMLite row keyed by userKey. The alarm list and the
 * voice-alarm object have no columns of their own. Their data is stored only as JSON text in
 * alarmString and voiceAlarmString. toDB writes that text from the objects, and toObject rebuilds
 * the objects from it. Call toDB before saving and toObject after loading, or the stored strings
 * and the live objects fall out of step.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.misaren.baselibrary.base.BaseBean;

import java.util.List;

@DatabaseTable(tableName = "ClockDetailModel")
public class ClockDetailModel extends BaseBean {

    /**
     * Overwrites both string columns with fastjson output of the current alarm and voiceAlarm, so
     * any earlier edits to the strings are lost.
     */
    public void toDB() {
        alarmString = JSON.toJSONString(alarm);
        voiceAlarmString = JSON.toJSONString(voiceAlarm);
    }

    /**
     * Replaces alarm and voiceAlarm with new instances parsed from the strings, discarding
     * in-memory changes not yet passed through toDB.
     */
    public void toObject() {
        alarm = JSON.parseArray(alarmString, ClockDetailAlarmModel.class);
        voiceAlarm = JSON.parseObject(voiceAlarmString, ClockDetailVoiceModel.class);
    }

    /**
     * userKey is the primary key, so the table holds at most one clock row per user.
     */
    @DatabaseField(id = true)
    private String userKey;
    @JSONField(name = "_key")
    @DatabaseField
    private String _key;
    @DatabaseField
    private long updateTime;
    @DatabaseField
    private long createTime;

    @DatabaseField
    private String alarmString;
    @DatabaseField
    private String voiceAlarmString;

    /**
     * This is not a database column; it is filled only by toObject or setAlarm.
     */
    private List<ClockDetailAlarmModel> alarm;
    private ClockDetailVoiceModel voiceAlarm;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAlarmString() {
        return alarmString;
    }

    public void setAlarmString(String alarmString) {
        this.alarmString = alarmString;
    }

    public List<ClockDetailAlarmModel> getAlarm() {
        return alarm;
    }

    public void setAlarm(List<ClockDetailAlarmModel> alarm) {
        this.alarm = alarm;
    }

    public String getVoiceAlarmString() {
        return voiceAlarmString;
    }

    public void setVoiceAlarmString(String voiceAlarmString) {
        this.voiceAlarmString = voiceAlarmString;
    }

    public ClockDetailVoiceModel getVoiceAlarm() {
        return voiceAlarm;
    }

    public void setVoiceAlarm(ClockDetailVoiceModel voiceAlarm) {
        this.voiceAlarm = voiceAlarm;
    }
}

/*
 * Caches one weather record per user in the WeatherFullModel table, keyed by userId. basic and now
 * live in memory as objects but are stored as JSON text in basicString and nowString. toDb
 * serialises them before a save, and toObject parses them back after a load. dailyForecast and
 * friendSort have no column, so they come back null and 0 after a reload.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.misaren.baselibrary.base.BaseBean;

import java.util.List;

@DatabaseTable(tableName = "WeatherFullModel")
public class WeatherFullModel extends BaseBean{

    /**
     * The caller supplies this primary key rather than the database generating it, so the table
     * holds at most one row per userId.
     */
    @DatabaseField(id = true)
    private String userId;

    @DatabaseField
    private String basicString;

    @DatabaseField
    private String nowString;

    private List<WeatherDaiyForecastModel> dailyForecast;

    private int friendSort;

    private WeatherBasicModel basic;

    private WeatherNowModel now;

    /**
     * Call this before persisting. Note that the name is toDb here, unlike toDB in UserModel.
     */
    public void toDb(){
        basicString = JSON.toJSONString(basic);
        nowString = JSON.toJSONString(now);
    }

    /**
     * This replaces basic and now with new objects parsed from the stored text, discarding any
     * unsaved changes to them. It leaves dailyForecast untouched.
     */
    public void toObject() {
        basic = JSON.parseObject(basicString, WeatherBasicModel.class);
        now = JSON.parseObject(nowString, WeatherNowModel.class);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public WeatherBasicModel getBasic() {
        return basic;
    }

    public void setBasic(WeatherBasicModel basic) {
        this.basic = basic;
    }

    public WeatherNowModel getNow() {
        return now;
    }

    public void setNow(WeatherNowModel now) {
        this.now = now;
    }

    public String getBasicString() {
        return basicString;
    }

    public void setBasicString(String basicString) {
        this.basicString = basicString;
    }

    public String getNowString() {
        return nowString;
    }

    public void setNowString(String nowString) {
        this.nowString = nowString;
    }

    public List<WeatherDaiyForecastModel> getDailyForecast() {
        return dailyForecast;
    }

    public void setDailyForecast(List<WeatherDaiyForecastModel> dailyForecast) {
        this.dailyForecast = dailyForecast;
    }

    public int getFriendSort() {
        return friendSort;
    }

    public void setFriendSort(int friendSort) {
        this.friendSort = friendSort;
    }
}

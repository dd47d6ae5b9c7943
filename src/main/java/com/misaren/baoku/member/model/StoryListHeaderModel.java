/*
 * Holds ten String values for a list header, covering a city name and code, a day in several
 * forms, a description and weather readings, each set and read through a plain accessor that
 * fastjson uses.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class StoryListHeaderModel implements Serializable {
    private String cityName;
    private String code;
    private String day;
    private String dayOfWeek;
    private String description;
    /**
     * Values that look numeric, such as humidity, pm25 and temperature, are kept as Strings, so
     * nothing here parses or range-checks them; an absent key leaves null, not 0.
     */
    private String humidity;
    /**
     * lunar and day are separate Strings; nothing here derives one from the other.
     */
    private String lunar;
    private String pm25;
    private String propty;
    private String temperature;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getPropty() {
        return propty;
    }

    public void setPropty(String propty) {
        this.propty = propty;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

}

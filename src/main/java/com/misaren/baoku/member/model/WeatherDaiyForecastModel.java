/*
 * Holds one day of a forecast as fastjson parses it: the date, kept as the text the server sends,
 * and three nested models for the condition, the temperature and the wind. The getters return the
 * nested objects themselves, so a caller that edits one changes this forecast too, and any of them
 * is null when its key is absent.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WeatherDaiyForecastModel implements Serializable {
    private WeatherDaiyForecastConditionModel condition;
    private String date;
    private WeatherDaiyForecastTemperatureModel temperature;
    private WeatherDaiyForecastWindModel wind;

    public WeatherDaiyForecastConditionModel getCondition() {
        return condition;
    }

    public String getDate() {
        return date;
    }

    public WeatherDaiyForecastTemperatureModel getTemperature() {
        return temperature;
    }

    public WeatherDaiyForecastWindModel getWind() {
        return wind;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCondition(WeatherDaiyForecastConditionModel condition) {
        this.condition = condition;
    }

    public void setTemperature(WeatherDaiyForecastTemperatureModel temperature) {
        this.temperature = temperature;
    }

    public void setWind(WeatherDaiyForecastWindModel wind) {
        this.wind = wind;
    }
}

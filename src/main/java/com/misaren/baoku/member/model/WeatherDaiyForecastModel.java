package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WeatherDaiyForecastModel {
    private String condition;
    private long date;
    private WeatherDaiyForecastTemperatureModel temperature;
    private WeatherDaiyForecastWindModel wind;

    public String getCondition() {
        return condition;
    }

    public long getDate() {
        return date;
    }

    public WeatherDaiyForecastTemperatureModel getTemperature() {
        return temperature;
    }

    public WeatherDaiyForecastWindModel getWind() {
        return wind;
    }

}

package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WeatherDaiyForecastWindModel {
    private String speed;

    public String getSpeed() {
        return speed;
    }

}

/*
 * Holds the daytime and nighttime conditions of one forecast entry. Both use the same
 * WeatherDaiyForecastConditionDayModel type, and each stays null until it is set.
 */
package com.misaren.baoku.member.model;

import com.misaren.baselibrary.base.BaseBean;

public class WeatherDaiyForecastConditionModel extends BaseBean{

    private WeatherDaiyForecastConditionDayModel day;

    private WeatherDaiyForecastConditionDayModel night;

    public WeatherDaiyForecastConditionDayModel getDay() {
        return day;
    }

    public void setDay(WeatherDaiyForecastConditionDayModel day) {
        this.day = day;
    }

    public WeatherDaiyForecastConditionDayModel getNight() {
        return night;
    }

    public void setNight(WeatherDaiyForecastConditionDayModel night) {
        this.night = night;
    }
}

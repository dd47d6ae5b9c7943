/*
 * A bean for current weather conditions, made of plain fields with getters and setters.
 * WeatherFullModel holds one as its now field and stores it as JSON text, so every property here
 * must stay serialisable by fastjson. Readings such as temperature, humidity, pressure and
 * visibility are kept as Strings, so any parsing into numbers or units is left to callers. The
 * nested beans cover condition, aqi, wind, astro and suggestion.
 */
package com.misaren.baoku.member.model;

import com.misaren.baselibrary.base.BaseBean;

public class WeatherNowModel extends BaseBean {
    /**
     * The value is stored exactly as the text it was given, with no unit or number checks.
     */
    private String temperature;

    private WeatherNowConditionModel condition;

    /**
     * The field is named aqi but is typed WeatherNowApiModel. The field name is what the JSON key
     * mapping follows.
     */
    private WeatherNowApiModel aqi;

    private String feelingTemperature;

    private String humidity;

    private String pressure;

    private String visibility;

    /**
     * This field reuses the daily forecast wind type, so current and daily wind data share one
     * shape.
     */
    private WeatherDaiyForecastWindModel wind;

    private WeatherNowAstroModel astro;

    /**
     * Any of these nested beans stays null when it is never set.
     */
    private WeatherNowSuggestionModel suggestion;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public WeatherNowConditionModel getCondition() {
        return condition;
    }

    public void setCondition(WeatherNowConditionModel condition) {
        this.condition = condition;
    }

    public WeatherNowApiModel getAqi() {
        return aqi;
    }

    public void setAqi(WeatherNowApiModel aqi) {
        this.aqi = aqi;
    }

    public String getFeelingTemperature() {
        return feelingTemperature;
    }

    public void setFeelingTemperature(String feelingTemperature) {
        this.feelingTemperature = feelingTemperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public WeatherDaiyForecastWindModel getWind() {
        return wind;
    }

    public void setWind(WeatherDaiyForecastWindModel wind) {
        this.wind = wind;
    }

    public WeatherNowAstroModel getAstro() {
        return astro;
    }

    public void setAstro(WeatherNowAstroModel astro) {
        this.astro = astro;
    }

    public WeatherNowSuggestionModel getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(WeatherNowSuggestionModel suggestion) {
        this.suggestion = suggestion;
    }
}

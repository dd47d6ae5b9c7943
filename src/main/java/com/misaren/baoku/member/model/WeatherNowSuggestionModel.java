/*
 * Groups the advice entries that go with the current weather: dress, flu, comfort, car wash,
 * sport, travel and ultraviolet. All seven share the WeatherNowSuggestionDressModel type, so each
 * entry has the same shape despite the dress-specific type name. Any entry that is never set stays
 * null, and callers must check before reading it.
 */
package com.misaren.baoku.member.model;

import com.misaren.baselibrary.base.BaseBean;

public class WeatherNowSuggestionModel extends BaseBean{

    /**
     * fastjson's default bean mapping matches JSON keys to these property names through the
     * getters and setters. Renaming a field or accessor therefore changes which key fills it.
     */
    private WeatherNowSuggestionDressModel dress;

    private WeatherNowSuggestionDressModel flu;

    private WeatherNowSuggestionDressModel comfort;

    private WeatherNowSuggestionDressModel carWash;

    private WeatherNowSuggestionDressModel sport;

    private WeatherNowSuggestionDressModel travel;

    private WeatherNowSuggestionDressModel ultraviolet;

    public WeatherNowSuggestionDressModel getDress() {
        return dress;
    }

    public void setDress(WeatherNowSuggestionDressModel dress) {
        this.dress = dress;
    }

    public WeatherNowSuggestionDressModel getFlu() {
        return flu;
    }

    public void setFlu(WeatherNowSuggestionDressModel flu) {
        this.flu = flu;
    }

    public WeatherNowSuggestionDressModel getComfort() {
        return comfort;
    }

    public void setComfort(WeatherNowSuggestionDressModel comfort) {
        this.comfort = comfort;
    }

    public WeatherNowSuggestionDressModel getCarWash() {
        return carWash;
    }

    public void setCarWash(WeatherNowSuggestionDressModel carWash) {
        this.carWash = carWash;
    }

    public WeatherNowSuggestionDressModel getSport() {
        return sport;
    }

    public void setSport(WeatherNowSuggestionDressModel sport) {
        this.sport = sport;
    }

    public WeatherNowSuggestionDressModel getTravel() {
        return travel;
    }

    public void setTravel(WeatherNowSuggestionDressModel travel) {
        this.travel = travel;
    }

    public WeatherNowSuggestionDressModel getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(WeatherNowSuggestionDressModel ultraviolet) {
        this.ultraviolet = ultraviolet;
    }
}

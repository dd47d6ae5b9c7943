/*
 * Holds a location's basic weather data as fastjson parses it: a city, a district and a list of
 * member entries. A field stays null when the JSON has no key for it, because fastjson calls a
 * setter only for keys that are present.
 */
package com.misaren.baoku.member.model;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WeatherBasicModel implements Serializable {
    private String city;
    private String district;
    private List<WeatherBasicMembersModel> members;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<WeatherBasicMembersModel> getMembers() {
        return members;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMembers(List<WeatherBasicMembersModel> members) {
        this.members = members;
    }
}

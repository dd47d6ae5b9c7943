package com.misaren.baoku.member.model;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class WeatherBasicModel {
    private boolean city;
    private boolean district;
    private List<WeatherBasicMembersModel> members;

    public boolean getCity() {
        return city;
    }

    public boolean getDistrict() {
        return district;
    }

    public List<WeatherBasicMembersModel> getMembers() {
        return members;
    }

}

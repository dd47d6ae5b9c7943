package com.misaren.baoku.member.model.baoku;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CareSiteSelectModel {
    private String firstLetter;
    private String name;
    private String ownerKey;
    private boolean specialCare;
    private String _key;
    private boolean mainStar;
    private int from;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getName() {
        return name;
    }

    public String getOwnerKey() {
        return ownerKey;
    }

    public boolean getSpecialCare() {
        return specialCare;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    public boolean isMainStar() {
        return mainStar;
    }

    public void setFrom(int from) {
        this.from = from;
    }

}

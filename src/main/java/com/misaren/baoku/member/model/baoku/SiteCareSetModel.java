package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class SiteCareSetModel implements Serializable {

    private String type;
    private String key;

    public SiteCareSetModel(String type, String key) {
        this.type = type;
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public SiteCareSetModel() {
    }

}

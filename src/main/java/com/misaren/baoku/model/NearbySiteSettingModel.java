package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class NearbySiteSettingModel {

    private String name;
    private int type;

    public NearbySiteSettingModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public NearbySiteSettingModel() {
    }

}

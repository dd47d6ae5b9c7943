/*
 * Pairs a name with an int type; the two-argument constructor sets both at once, and the empty one
 * leaves name null and type 0 for the setters to fill.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class NearbySiteSettingModel implements Serializable {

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

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}

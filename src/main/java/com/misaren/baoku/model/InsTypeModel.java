package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class InsTypeModel implements Serializable {
    private String name;
    private String type;

    public InsTypeModel(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public InsTypeModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

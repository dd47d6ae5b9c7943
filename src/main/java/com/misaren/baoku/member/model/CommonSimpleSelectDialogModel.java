/*
 * Pairs a display name with an int type; the one-argument constructor leaves type at 0, and the
 * empty constructor lets fastjson create the object before the setters run.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CommonSimpleSelectDialogModel implements Serializable {
    private String name;
    private int type;

    public CommonSimpleSelectDialogModel(String name) {
        this.name = name;
    }

    public CommonSimpleSelectDialogModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public CommonSimpleSelectDialogModel() {
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}

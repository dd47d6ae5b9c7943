package com.misaren.baoku.member.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CommonSimpleSelectDialogModel {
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

}

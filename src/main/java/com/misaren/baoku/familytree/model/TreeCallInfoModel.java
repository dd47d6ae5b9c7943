package com.misaren.baoku.familytree.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TreeCallInfoModel {
    private String all;

    private String code;

    public TreeCallInfoModel(String code, String all) {
        this.code = code;
        this.all = all;
    }

    public String getCode() {
        return code;
    }

    public TreeCallInfoModel() {
    }

    public String getAll() {
        return all;
    }

}

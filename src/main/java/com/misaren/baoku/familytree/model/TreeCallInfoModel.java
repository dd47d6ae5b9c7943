package com.misaren.baoku.familytree.model;

import java.io.Serializable;

/**
 * What a tree node is called: simple is the relation code (e.g. "fs"), all the name shown.
 */
public class TreeCallInfoModel implements Serializable {
    private String all;
    private String simple;

    public TreeCallInfoModel(String simple, String all) {
        this.simple = simple;
        this.all = all;
    }

    public TreeCallInfoModel() {
    }

    public String getAll() {
        return all;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public void setAll(String all) {
        this.all = all;
    }
}

package com.misaren.baoku.familytree.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class NodeInfoModel {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

}

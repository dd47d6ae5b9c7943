package com.misaren.baoku.member.model;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AreaModel {
    private List<AreaModel> children;
    private String code;
    private String name;

    public List<AreaModel> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}

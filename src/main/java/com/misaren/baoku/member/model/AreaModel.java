/*
 * One node of an area tree, holding a code and a name. Its child areas use the same type, so a
 * whole hierarchy nests through children.
 */
package com.misaren.baoku.member.model;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class AreaModel implements Serializable {
    /**
     * Null until set, and possibly empty for a leaf. Code that walks the tree should check both
     * before recursing.
     */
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

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChildren(List<AreaModel> children) {
        this.children = children;
    }
}

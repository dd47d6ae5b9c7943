package com.misaren.baoku.member.model.baoku;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class LocalSiteTypeModel implements Serializable {
    private List<LocalSiteTypeModel> children;
    private String name;

    public List<LocalSiteTypeModel> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildren(List<LocalSiteTypeModel> children) {
        this.children = children;
    }
}

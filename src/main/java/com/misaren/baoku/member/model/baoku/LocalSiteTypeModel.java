package com.misaren.baoku.member.model.baoku;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class LocalSiteTypeModel {
    private List<LocalSiteTypeModel> children;
    private String name;

    public List<LocalSiteTypeModel> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

}

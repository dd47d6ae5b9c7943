package com.misaren.baoku.member.model;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class IndustryModel {
    private String c;
    private List<IndustryChildModel> child;
    private String e;

    public String getC() {
        return c;
    }

    public List<IndustryChildModel> getChild() {
        return child;
    }

    public String getE() {
        return e;
    }

}

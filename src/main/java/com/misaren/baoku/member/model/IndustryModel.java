/*
 * Groups a list of IndustryChildModel entries with two strings, c and e, read and written through
 * plain accessors.
 */
package com.misaren.baoku.member.model;

import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class IndustryModel implements Serializable {
    private String c;
    /**
     * fastjson builds this list from a JSON array; it stays null, not empty, when the key is
     * absent.
     */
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

    public void setChild(List<IndustryChildModel> child) {
        this.child = child;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setC(String c) {
        this.c = c;
    }
}

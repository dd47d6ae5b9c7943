/*
 * Carries a named map of tree field changes plus a boolean flag. applyToTree copies onto a
 * FamilyTreeModel only the keys present in the map and leaves the other fields as they were.
 */
package com.misaren.baoku.familytree.bean;

import com.misaren.baoku.member.model.FamilyTreeModel;

import java.util.Map;

public class FamilyTreeParams {

    public String name;

    public Map<String, Object> values;

    public boolean flag = false;

    public FamilyTreeParams() {
    }

    public FamilyTreeParams(String name, Map<String, Object> values) {
        this.name = name;
        this.values = values;
    }

    public FamilyTreeParams(boolean flag) {
        this.flag = flag;
    }

    /**
     * values must be set before this runs, because the no-arg and flag constructors leave it null.
     * Each present key is cast to a fixed type, for example "writeable" to Integer and "mainFT" to
     * Boolean, and any other type throws ClassCastException. A map of {"title": "New title"}
     * changes only the title.
     */
    public void applyToTree(FamilyTreeModel treeModel) {
        if (values.containsKey("title")) {
            treeModel.setTitle((String) values.get("title"));
        }
        if (values.containsKey("memo")) {
            treeModel.setMemo((String) values.get("memo"));
        }
        if (values.containsKey("writeable")) {
            treeModel.setWriteable((Integer) values.get("writeable"));
        }
        if (values.containsKey("owner")) {
            treeModel.setOwner((String) values.get("owner"));
        }
        if (values.containsKey("cover")) {
            treeModel.setCover((String) values.get("cover"));
        }
        if (values.containsKey("isOpen")) {
            treeModel.setIsOpen((Integer) values.get("isOpen"));
        }
        if (values.containsKey("mainFT")) {
            treeModel.setMainFT((Boolean) values.get("mainFT"));
        }
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

/*
 * Groups a list of GiftListItemModel entries under a group label.
 */
package com.misaren.baoku.model;

import java.util.List;

public class GiftListModel {
    /**
     * The field is spelled Group with a capital letter, but its accessors are getGroup and
     * setGroup, so bean-based mapping sees the property as group.
     */
    private String Group;
    private List<GiftListItemModel> list;

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public List<GiftListItemModel> getList() {
        return list;
    }

    public void setList(List<GiftListItemModel> list) {
        this.list = list;
    }
}

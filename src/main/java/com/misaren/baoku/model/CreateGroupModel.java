/*
 * Holds a new group's name, logo and int type. All three have setters, but groupType has no getter
 * in this class.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class CreateGroupModel implements Serializable {
    private String groupLogo;
    private String groupName;
    private int groupType;

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }
}

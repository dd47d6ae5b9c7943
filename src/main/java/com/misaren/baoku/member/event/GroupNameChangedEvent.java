/*
 * Carries a group's key and its new name to whoever listens for renames. The no-argument
 * constructor and setters allow the event to be filled field by field. Each field stays null until
 * it is set.
 */
package com.misaren.baoku.member.event;

import java.io.Serializable;

/**
 * Posted when a group is renamed, with the group's key and its new name.
 */
public class GroupNameChangedEvent implements Serializable {
    private String groupKey;
    private String groupName;

    public GroupNameChangedEvent(String groupKey, String groupName) {
        this.groupKey = groupKey;
        this.groupName = groupName;
    }

    public GroupNameChangedEvent() {
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

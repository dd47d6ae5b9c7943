package com.misaren.baoku.member.event;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GroupNameChangedEvent {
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

}

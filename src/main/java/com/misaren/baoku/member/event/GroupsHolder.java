/*
 * Wraps a public list of GroupModel, stored as passed without a copy.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.GroupModel;

import java.util.List;

public class GroupsHolder {
    public List<GroupModel> groups;

    public GroupsHolder(List<GroupModel> groups) {
        this.groups = groups;
    }
}

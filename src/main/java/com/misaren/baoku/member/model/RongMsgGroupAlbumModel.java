/*
 * Holds a user name, group name, cover and extra string set once through the four-argument
 * constructor, plus a tagId that has its own setter.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class RongMsgGroupAlbumModel implements Serializable {
    private String tagId;

    private String userName;
    private String groupName;
    private String cover;
    private String extra;

    public RongMsgGroupAlbumModel(String userName, String groupName, String cover, String extra) {
        this.userName = userName;
        this.groupName = groupName;
        this.cover = cover;
        this.extra = extra;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCover() {
        return cover;
    }

    public String getExtra() {
        return extra;
    }

    public String getTagId() {
        return tagId;
    }

    /**
     * With no setters for the four constructor fields, an object made by this empty constructor
     * keeps them null; only tagId can be set afterwards.
     */
    public RongMsgGroupAlbumModel() {
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}

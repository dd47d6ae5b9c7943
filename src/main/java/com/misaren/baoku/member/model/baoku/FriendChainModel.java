/*
 * Serializable bean for one linked app entry: its icon, name and app key, the star and family-tree
 * keys and names it belongs to, link and click counters, a status code and two display flags.
 * Every field is reached through a plain getter and setter with no validation, so any int or null
 * string passes through as given. The only shared state is one static constant.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;

public class FriendChainModel implements Serializable {
    /**
     * Static final, so one value is shared by the class and it is not written as part of an
     * instance's serialized state.
     */
    public static final String TREE_APP_KEY = "615102130";
    private String _key;
    private String icon;// 应用ICO
    private String friendChainName;// 应用名称
    private String friendChainAppKey;// APP Key
    /**
     * Kept apart from starKey and starName below; nothing here copies one pair into the other, so
     * each pair must be set on its own.
     */
    private String ftStarKey;
    private String ftStarName;
    /**
     * A plain int with no range check; it stays 0 until set.
     */
    private int status;// 状态
    private boolean isLinked;// 是否是链接过的应用，否就是应用广场应用，是就是链接进来的应用
    private boolean isShow;// 是否被显示出来，和isLinked一样，链接进来后，是有多选的，来选择是否显示，这个就是是否选中显示
    /**
     * Both counters default to 0 and are only replaced whole through their setters; nothing in
     * this class increments them.
     */
    private int linkCount;// 链接数量
    private int clickCount;// 点击数
    private String publishStarName;// 发布者star名称

    private String familyTreeKey;
    private String starKey;
    private String starName;
    private String familyTreeName;

    /**
     * With the is prefix on both field and getter, bean tools see the properties as linked and
     * show, not isLinked and isShow.
     */
    public boolean isLinked() {
        return isLinked;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLinkCount() {
        return linkCount;
    }

    public void setLinkCount(int linkCount) {
        this.linkCount = linkCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getPublishStarName() {
        return publishStarName;
    }

    public void setPublishStarName(String publishStarName) {
        this.publishStarName = publishStarName;
    }

    public String getFriendChainName() {
        return friendChainName;
    }

    public void setFriendChainName(String friendChainName) {
        this.friendChainName = friendChainName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFriendChainAppKey() {
        return friendChainAppKey;
    }

    public void setFriendChainAppKey(String friendChainAppKey) {
        this.friendChainAppKey = friendChainAppKey;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getFtStarKey() {
        return ftStarKey;
    }

    public void setFtStarKey(String ftStarKey) {
        this.ftStarKey = ftStarKey;
    }

    public String getFtStarName() {
        return ftStarName;
    }

    public void setFtStarName(String ftStarName) {
        this.ftStarName = ftStarName;
    }

    public String getStarKey() {
        return starKey;
    }

    public void setStarKey(String starKey) {
        this.starKey = starKey;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public String getFamilyTreeKey() {
        return familyTreeKey;
    }

    public void setFamilyTreeKey(String familyTreeKey) {
        this.familyTreeKey = familyTreeKey;
    }

    public String getFamilyTreeName() {
        return familyTreeName;
    }

    public void setFamilyTreeName(String familyTreeName) {
        this.familyTreeName = familyTreeName;
    }
}

/*
 * Serializable bean for one plugin app attached to a star: its keys, name, icon and address, a
 * status and publish code, timestamps, link and click counters, three interaction groups with
 * keys, counts and visibility, the viewer's payment and view rights, and fee and trial settings.
 * Each field has plain accessors with no checks, so values pass through unchanged. Lists and the
 * three visibility flags, publish code and trial length start non-zero or non-null; everything
 * else starts at the Java default.
 */
package com.misaren.baoku.member.model.baoku;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and older serialized forms then fail to deserialize.
 */
public class PluginModel implements Serializable {
    private String _key; //插件Key
    private String pluginAppKey;//APP Key
    private String starKey;//明星Key
    private String siteKey;//宝库Key
    private String userKey;//用户Key
    private String pluginName;//插件名称
    /**
     * Defaults to 0; setStatus stores any int, so values outside 0 to 3 are not rejected.
     */
    private int status;// 0 初始化1 编辑完成 未发布 2 发布 3 被拒绝
    /**
     * Both timestamps are longs at 0 until set; nothing here stamps them or keeps updateTime at or
     * after createTime.
     */
    private long updateTime;// 最后更新时间
    private long createTime;// 创建时间
    /**
     * Plain flag, false by default; nothing here ties it to the fee fields or validPayUser.
     */
    private boolean subscribePay;
    private String icon;//应用图标
    private String url;//应用地址
    /**
     * An int with no constants in this class; it is not tied to the role codes declared in
     * MicroStation.
     */
    private int role;//角色
    /**
     * These group keys and the counts below share names with fields on MicroStation, but nothing
     * here copies values between the two classes.
     */
    private String intimateGroupKey;//亲密组Key
    private String subscribeGroupKey;//订阅组Key
    private String fansGroupKey;//粉丝组Key
    private String publishStarName;//应用发布者星球名称
    /**
     * Bean naming exposes this and isSeePlugin as the properties linked and seePlugin.
     */
    private boolean isLinked;
    private int linkCount;//链接数量
    private int clickCount;//点击数
    /**
     * Stored unchecked; any int outside 0 to 2 passes through.
     */
    private int treeIcon;//该特征有3个类型：0表示没有图标，1表示正常的图标，2包含了粉红色恋人，雷电信物等等

    private boolean validPayUser;//true 表示有权限： 1.新增的会员 2.购买者 false 表示没有权限，1.在该有效期内，由于原因导致还原了扣款状态；2.到期了
    private boolean isSeePlugin;//有权查看的
    /**
     * Stored counts, not derived from the group keys.
     */
    private int intimateGroupMemberNum;//亲密组成员数
    private int subscribeGroupMemberNum;//订阅组成员数
    private int fansGroupMemberNum;//粉丝组成员数
    /**
     * All three start true, so every group shows on a fresh object until a setter turns it off.
     */
    private boolean intimateGroupVisible = true;
    private boolean subscribeGroupVisible = true;
    private boolean fansGroupVisible = true;
    private String question;
    private String answer;
    /**
     * Starts at 1 rather than 0, so a new plugin reads as public unless set otherwise.
     */
    private int publish=1;//0是私有 1是公开，2是加入分类

    /**
     * Created eagerly so getGroupArray returns an empty, non-null list until replaced.
     */
    private List<String> groupArray = new ArrayList<>();//分组权限
    /**
     * Three doubles declared on one line, each starting at 0.0; as binary floating point, amounts
     * such as 0.1 are not held exactly, so sums of fees can drift by tiny fractions.
     */
    private double monthlyFee, annualFee, lifelongFee; //月费，年费，永久费用
    /**
     * Starts at 3 instead of 0, so a fresh object already carries a three-day trial;
     * setTryDayNumber accepts zero or negatives.
     */
    private int tryDayNumber = 3;//试用期天数
    public int getTreeIcon() {
        return treeIcon;
    }

    public void setTreeIcon(int treeIcon) {
        this.treeIcon = treeIcon;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String getPluginAppKey() {
        return pluginAppKey;
    }

    public void setPluginAppKey(String pluginAppKey) {
        this.pluginAppKey = pluginAppKey;
    }

    public String getStarKey() {
        return starKey;
    }

    public void setStarKey(String starKey) {
        this.starKey = starKey;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSubscribePay() {
        return subscribePay;
    }

    public void setSubscribePay(boolean subscribePay) {
        this.subscribePay = subscribePay;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSeePlugin() {
        return isSeePlugin;
    }

    public void setSeePlugin(boolean seePlugin) {
        isSeePlugin = seePlugin;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getIntimateGroupKey() {
        return intimateGroupKey;
    }

    public void setIntimateGroupKey(String intimateGroupKey) {
        this.intimateGroupKey = intimateGroupKey;
    }

    public String getSubscribeGroupKey() {
        return subscribeGroupKey;
    }

    public void setSubscribeGroupKey(String subscribeGroupKey) {
        this.subscribeGroupKey = subscribeGroupKey;
    }

    public String getFansGroupKey() {
        return fansGroupKey;
    }

    public void setFansGroupKey(String fansGroupKey) {
        this.fansGroupKey = fansGroupKey;
    }

    public String getPublishStarName() {
        return publishStarName;
    }

    public void setPublishStarName(String publishStarName) {
        this.publishStarName = publishStarName;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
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

    public int getIntimateGroupMemberNum() {
        return intimateGroupMemberNum;
    }

    public void setIntimateGroupMemberNum(int intimateGroupMemberNum) {
        this.intimateGroupMemberNum = intimateGroupMemberNum;
    }

    public int getSubscribeGroupMemberNum() {
        return subscribeGroupMemberNum;
    }

    public void setSubscribeGroupMemberNum(int subscribeGroupMemberNum) {
        this.subscribeGroupMemberNum = subscribeGroupMemberNum;
    }

    public int getFansGroupMemberNum() {
        return fansGroupMemberNum;
    }

    public void setFansGroupMemberNum(int fansGroupMemberNum) {
        this.fansGroupMemberNum = fansGroupMemberNum;
    }

    public boolean isIntimateGroupVisible() {
        return intimateGroupVisible;
    }

    public void setIntimateGroupVisible(boolean intimateGroupVisible) {
        this.intimateGroupVisible = intimateGroupVisible;
    }

    public boolean isSubscribeGroupVisible() {
        return subscribeGroupVisible;
    }

    public void setSubscribeGroupVisible(boolean subscribeGroupVisible) {
        this.subscribeGroupVisible = subscribeGroupVisible;
    }

    public boolean isFansGroupVisible() {
        return fansGroupVisible;
    }

    public void setFansGroupVisible(boolean fansGroupVisible) {
        this.fansGroupVisible = fansGroupVisible;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this plugin's group list.
     */
    public List<String> getGroupArray() {
        return groupArray;
    }

    /**
     * Keeps the caller's list reference; passing null makes getGroupArray return null.
     */
    public void setGroupArray(List<String> groupArray) {
        this.groupArray = groupArray;
    }

    public boolean isValidPayUser() {
        return validPayUser;
    }

    public void setValidPayUser(boolean validPayUser) {
        this.validPayUser = validPayUser;
    }
    public double getMonthlyFee() {
        return monthlyFee;
    }

    public void setMonthlyFee(double monthlyFee) {
        this.monthlyFee = monthlyFee;
    }

    public double getAnnualFee() {
        return annualFee;
    }

    public void setAnnualFee(double annualFee) {
        this.annualFee = annualFee;
    }

    public double getLifelongFee() {
        return lifelongFee;
    }

    public void setLifelongFee(double lifelongFee) {
        this.lifelongFee = lifelongFee;
    }
    public int getTryDayNumber() {
        return tryDayNumber;
    }

    public void setTryDayNumber(int tryDayNumber) {
        this.tryDayNumber = tryDayNumber;
    }
}

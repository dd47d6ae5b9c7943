/*
 * Serializable model of one star site for the current user: cover and logo with their sizes, name,
 * profile text, address and domain, the creator and owner, lists of plugins, series, articles,
 * covers and linked apps, the viewer's role, edit right and follow flags, three interaction groups
 * with keys, member counts and visibility, and family-tree display settings. It holds state only:
 * every field has plain accessors, and no method checks ranges or keeps fields consistent. Role,
 * inheritance and chat-right codes have public constants; status, showStyle and theme are bare
 * ints.
 */
package com.misaren.baoku.member.model.baoku;

import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.Size;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and older serialized forms then fail to deserialize.
 */
public class MicroStation implements Serializable {

    /**
     * Role codes for the role field, running 1 to 5. That field starts at 0, outside this range,
     * so an unset role reads as 0 and matches none of these constants.
     */
    public static final int ROLE_VALUE_ROOT = 1;
    public static final int ROLE_VALUE_ADMIN = 2;
    public static final int ROLE_VALUE_EDITOR = 3;
    public static final int ROLE_VALUE_AUTHOR = 4;
    public static final int ROLE_VALUE_MEMBER = 5;

    /**
     * Codes for inheritedMode, which starts at the YES value, 1.
     */
    public static final int INHERITE_MODE_VALUE_YES = 1;
    public static final int INHERITE_MODE_VALUE_NO = 2;


    /**
     * Codes for starChatRight, 1 to 4; that field starts at 0, outside this range, until set.
     */
    public static final int Chat_Right_jiabin = 1;
    public static final int Chat_Right_Subscribe = 2;
    public static final int Chat_Right_Fans = 3;
    public static final int Chat_Right_Youke = 4;


    private String cover;//封面
    /**
     * Created eagerly so getSize returns a non-null object until setSize replaces it, possibly
     * with null.
     */
    private Size size = new Size();//封面尺寸
    private String _key;
    private String name;//名称
    private String logo;//标志
    private String memo;//个人简介
    private String address;//地址
    private String domain;
    private BaokuUserModel creator;
    private boolean isMainStar;
    /**
     * This and the other list fields start null, and getters hand back the stored list itself, so
     * a caller that adds to a fetched list changes this object.
     */
    private List<PluginModel> pluginInfo;
    private List<ArticleDetailModel> albumInfo;//系列 精彩文章
    private boolean openFamilyTree;
    private List<FriendChainModel> friendChainInfo;//链

    /**
     * These accessors sit above the covers declaration; field position in a Java class body only
     * matters for initializers, and covers has none.
     */
    public List<CoverModel> getCovers() {
        return covers;
    }

    public List<FriendChainModel> getFriendChainInfo() {
        return friendChainInfo;
    }

    public void setFriendChainInfo(List<FriendChainModel> friendChainInfo) {
        this.friendChainInfo = friendChainInfo;
    }

    public boolean isOpenFamilyTree() {
        return openFamilyTree;
    }

    public void setOpenFamilyTree(boolean openFamilyTree) {
        this.openFamilyTree = openFamilyTree;
    }

    public void setCovers(List<CoverModel> covers) {
        this.covers = covers;
    }

    private List<CoverModel> covers;//封面

    /**
     * Three upload fields with no link enforced between them; upLoadedNum is never checked against
     * allNeedUpLoadNum, and all three start at 0.
     */
    private int allNeedUpLoadNum;
    private String ftStarKey;
    private int upLoadedNum;
    private int uploadState;


    public int getAllNeedUpLoadNum() {
        return allNeedUpLoadNum;
    }

    public void setAllNeedUpLoadNum(int allNeedUpLoadNum) {
        this.allNeedUpLoadNum = allNeedUpLoadNum;
    }

    public String getFtStarKey() {
        return ftStarKey;
    }

    public void setFtStarKey(String ftStarKey) {
        this.ftStarKey = ftStarKey;
    }

    public int getUpLoadedNum() {
        return upLoadedNum;
    }

    public void setUpLoadedNum(int upLoadedNum) {
        this.upLoadedNum = upLoadedNum;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public List<ArticleDetailModel> getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(List<ArticleDetailModel> albumInfo) {
        this.albumInfo = albumInfo;
    }

    public boolean isSpecialCare() {
        return specialCare;
    }

    private boolean specialCare; //关系
    private int searchType;
    /**
     * A stored count set by the caller; nothing here recomputes it from seriesInfo, so the two can
     * differ.
     */
    private int seriesNum;//星球中所有系列的数量

    /**
     * Initialized from the constant so a fresh object reads as inheriting; setInheritedMode
     * accepts any int.
     */
    private int inheritedMode = INHERITE_MODE_VALUE_YES; //继承模式 1 继承 2 不继承
    private boolean isMyStar; //是否是我的宝库
    /**
     * Kept apart from role; setting one does not update the other.
     */
    private boolean editRight;//我是否有权编辑 这个字段可以和`role`字段类比
    private boolean isCareSeries;//是否关注系列
    private boolean isCareStar;//是否关注星球
    private boolean careStarAllSeries;//关注明星的所有系列

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public boolean isMyStar() {
        return isMyStar;
    }

    public void setMyStar(boolean myStar) {
        isMyStar = myStar;
    }

    public boolean isCareSeries() {
        return isCareSeries;
    }

    public void setCareSeries(boolean careSeries) {
        isCareSeries = careSeries;
    }

    /**
     * Boxed Boolean, so besides true and false it is null when never set; unboxing the result of
     * isOpen then throws a NullPointerException.
     */
    private Boolean open;//是否公开
    private List<SeriesModel> seriesInfo;//系列信息
    private SiteTypeModel starType;//站点分类信息

    private int role = 0;//当前用户对当前明星的权限 1是站点创建者2 超级管理员3编辑4作者5普通会员

    /**
     * Also created eagerly, so getLogoSize is non-null until replaced.
     */
    private Size logoSize = new Size();;
    private int status;//0 待审核 1审核通过 2 审核失败

    private String subscribeGroupKey;//订阅组key
    private String fansGroupKey;//粉丝组key
    private String intimateGroupKey;//亲密组key
    private String ownerAvatar;

    private int starChatRight;//聊天权限 1 家宾 2 订阅 3 粉丝 4 游客

    /**
     * Counts are stored as given and not derived from any group key or member list.
     */
    private int subscribeGroupMemberNum;//订阅组成员数
    private int fansGroupMemberNum;//粉丝组成员数
    private int intimateGroupMemberNum;//亲密组成员数

    /**
     * All three visibility flags start true, so a fresh object shows every group until a setter
     * turns one off.
     */
    private boolean intimateGroupVisible = true;
    private boolean subscribeGroupVisible = true;
    private boolean fansGroupVisible = true;
    /**
     * Starts false.
     */
    private boolean showAll;

    /**
     * Starts at 2 rather than the int default; setShowStyle takes any int without checking the 0
     * to 2 range.
     */
    private int showStyle = 2;//封面灯箱样式0 轮播图 1宫格 2 Tab分类
    // 以下是家谱相关
    private String genealogyLogo; // 族谱标志
    private boolean publicity = false;   // 封面 是否公示
    /**
     * Starts at 1 rather than 0; no check keeps it within 0 to 2.
     */
    private int theme = 1;         // 0 颜色风格   1 实景 2背景
    private String familyTreeKey;

    public boolean getSpecialCare() {
        return specialCare;
    }

    public void setSpecialCare(boolean specialCare) {
        this.specialCare = specialCare;
    }

    public int getStarChatRight() {
        return starChatRight;
    }

    public void setStarChatRight(int starChatRight) {
        this.starChatRight = starChatRight;
    }

    public boolean isCareStarAllSeries() {
        return careStarAllSeries;
    }

    public void setCareStarAllSeries(boolean careStarAllSeries) {
        this.careStarAllSeries = careStarAllSeries;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<PluginModel> getPluginInfo() {
        return pluginInfo;
    }

    public void setPluginInfo(List<PluginModel> pluginInfo) {
        this.pluginInfo = pluginInfo;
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

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public String getGenealogyLogo() {
        return genealogyLogo;
    }

    public void setGenealogyLogo(String genealogyLogo) {
        this.genealogyLogo = genealogyLogo;
    }

    public boolean isPublicity() {
        return publicity;
    }

    public void setPublicity(boolean publicity) {
        this.publicity = publicity;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public String getFamilyTreeKey() {
        return familyTreeKey;
    }

    public void setFamilyTreeKey(String familyTreeKey) {
        this.familyTreeKey = familyTreeKey;
    }

    public String getLogo() {

        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public boolean isMainStar() {
        return isMainStar;
    }

    public void setMainStar(boolean mainStar) {
        isMainStar = mainStar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getInheritedMode() {
        return inheritedMode;
    }

    public void setInheritedMode(int inheritedMode) {
        this.inheritedMode = inheritedMode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOwnerKey() {
        return ownerKey;
    }

    public void setOwnerKey(String ownerKey) {
        this.ownerKey = ownerKey;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Declared after their accessors, which Java allows since neither has an initializer.
     */
    private String ownerKey;//创建者key
    private String icon; //互动组 标志

    public String getIntimateGroupKey() {
        return intimateGroupKey;
    }

    public void setIntimateGroupKey(String intimateGroupKey) {
        this.intimateGroupKey = intimateGroupKey;
    }

    public BaokuUserModel getCreator() {
        return creator;
    }

    public void setCreator(BaokuUserModel creator) {
        this.creator = creator;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Boolean isOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public List<SeriesModel> getSeriesInfo() {
        return seriesInfo;
    }

    public void setSeriesInfo(List<SeriesModel> seriesInfo) {
        this.seriesInfo = seriesInfo;
    }

    public boolean isEditRight() {
        return editRight;
    }

    public void setEditRight(boolean editRight) {
        this.editRight = editRight;
    }

    public boolean isCareStar() {
        return isCareStar;
    }

    public void setCareStar(boolean careStar) {
        isCareStar = careStar;
    }

    public SiteTypeModel getStarType() {
        return starType;
    }

    public void setStarType(SiteTypeModel starType) {
        this.starType = starType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Size getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(Size logoSize) {
        this.logoSize = logoSize;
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

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }
}

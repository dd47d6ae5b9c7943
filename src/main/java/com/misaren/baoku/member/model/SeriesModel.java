/*
 * Models one column (series) record that is mapped to JSON by fastjson and cached through ORMLite
 * in the table SeriesModel, keyed by _key. Only the fields carrying @DatabaseField are stored. The
 * rest, such as role, publish, showSetting and the fee and group settings, live only in memory and
 * in JSON. The creator object and the groupArray list have no column of their own, so toDB must
 * run before a save to copy them into creatorString and groupArrayString, and toObject must run
 * after a load to rebuild them. The int fields showStyle, publish, role and status take their
 * values from the constant sets declared beside them, and isInManagerGroup reads role.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "SeriesModel")
public class SeriesModel implements Serializable {

    /**
     * Stored as an ordinary column; ORMLite names the column after the field by default, so it is
     * "personKey".
     */
    @DatabaseField
    private String personKey;
    /**
     * Must stay equal to the personKey field name, since that is the column name ORMLite derives;
     * renaming the field without changing this string breaks any lookup that uses it.
     */
    public static final String COLUMN_PERSONKEY = "personKey";
    /**
     * _key is the table's id, so two instances with the same _key map to the same row; the
     * JSONField name, repeated on get_key and set_key, keeps the JSON key exactly "_key" for
     * reading and writing.
     */
    @JSONField(name = "_key")
    @DatabaseField(id = true)
    private String _key;

    @DatabaseField()
    private long createTime;
    @DatabaseField
    private long updateTime;
    /**
     * 名称
     */
    @DatabaseField()
    private String name;
    private String cover;
    /**
     * The accessors for these two flags are isCareSeries/setCareSeries and
     * isSeeSeries/setSeeSeries, so bean-style tools see properties named careSeries and seeSeries
     * rather than the field names.
     */
    private boolean isCareSeries;
    private boolean isSeeSeries;

    private boolean showImmediately;

    /**
     * 专栏界面展示形式 默认为1
     * 1:单栏  2：呆比卡
     */
    private int showStyle = SHOW_STYLE_VALUE_SINGLE_Column;
    /**
     * Values for showStyle: 1 for a single column, which is the default, and 2 for two columns;
     * nothing in the setter rejects other numbers.
     */
    public static final int SHOW_STYLE_VALUE_SINGLE_Column = 1;
    public static final int SHOW_STYLE_VALUE_TWO_Columns = 2;


    private boolean allowUploadVideo;
    private String creatorKey;

    /**
     * String values that may appear in the showSetting list; the constructor seeds the list with
     * Show_Set_Value_Author.
     */
    public static final String Show_Set_Value_Title = "title";
    public static final String Show_Set_Value_Author_Avatar = "authorAvatar";
    public static final String Show_Set_Value_Author = "author";
    public static final String Show_Set_Value_Like = "like";
    public static final String Show_Set_Value_Click_Number = "clickNumber";

    /**
     * Values for status; unlike publish and role, status is a stored column, so it survives a
     * round trip through the table.
     */
    public static final int Status_Default = 0;
    public static final int Status_Delivery = 1;
    public static final int Status_Agree = 2;
    public static final int Status_Refuse = 3;
    public static final int Status_Subscribe = 4;

    /**
     * 专栏封面logo
     */
    private String logo;
    private Size logoSize;


    private int searchType;

    @DatabaseField
    private int type;
    @DatabaseField
    private int special;

    @DatabaseField()
    private int articleNumber;
    /**
     * 专栏订阅多少人数
     */
    private int subscribeNumber;
    /**
     * 采集多少浏览次数
     */
    private int distributeNumber;

    @DatabaseField()
    private int status;
    /**
     * 专栏创建者
     */
    private UserModel creator;
    @DatabaseField()
    private String creatorString;

    /**
     * 我在这个专栏的角色
     * 1——root 2——admin 3——editor 4——author 5——member 0——非专栏成员
     */
    private int role;


    /**
     * 专栏可见性（是否公开）
     * 1：公开（allMember） 2：自定义分组（custom） 3 : 问答 4 : 申请 5 : 储存家宾
     */
    private int publish = PUBLISH_VALUE_OPEN;

    /**
     * Values for publish; since publish is not stored and defaults to PUBLISH_VALUE_OPEN, an
     * instance read from the table reports 1 until setPublish is called.
     */
    public static final int PUBLISH_VALUE_OPEN = 1;
    public static final int PUBLISH_VALUE_SELF = 2;
    public static final int PUBLISH_VALUE_QA = 3;
    public static final int PUBLISH_VALUE_APPLY = 4;
    public static final int PUBLISH_VALUE_JIABIN = 5;

    /**
     * role roots编辑  admin参与管理 editor：发布者（可以在任何分组中发这 内容）  author：作者（仅限在自己所属分组中发） member：通用成员 0：非专栏成员
     */
    public static final int ROLE_VALUE_ROOT = 1;
    /**
     * Together with ROLE_VALUE_ROOT, roles run 1 to 5 and 0 means not a member; isInManagerGroup
     * depends on this contiguous range.
     */
    public static final int ROLE_VALUE_ADMIN = 2;
    public static final int ROLE_VALUE_EDITOR = 3;
    public static final int ROLE_VALUE_AUTHOR = 4;
    public static final int ROLE_VALUE_MEMBER = 5;


    private int starRole;

    /**
     * 问题
     */
    private String question;

    /**
     * 答案
     */
    private String answer;

    /**
     * 地址
     */
    private String address;

    private boolean allowCollection;

    private double collectionAmount;

    private boolean allowPublicUpload;

    /**
     * 截稿时间
     */
    private long deadLine;

    private boolean allowQuote;

    /**
     * 最大文字数量
     */
    private int maxPostNum;

    /**
     * 最大图片数量
     */
    private int maxPictureNum;

    /**
     * 是否需要提供相关图片参数
     */
    private boolean showPictureParam;


    /**
     * The three group flags default to false and go with the intimate, subscribe and fans member
     * counts and group keys below; none of them is stored.
     */
    private boolean intimateGroupVisible = false;
    private boolean subscribeGroupVisible = false;
    private boolean fansGroupVisible = false;

    private boolean subscribePay = false;

    /**
     * getShowSetting hands out this list itself, so a caller that adds to it changes this
     * instance; it starts empty here and receives "author" in the constructor.
     */
    private List<String> showSetting = new ArrayList<>();

    private boolean validPayUser;

    /**
     * 月费
     */
    private double monthlyFee;

    /**
     * 年费
     */
    private double annualFee;

    /**
     * 终生
     */
    private double lifelongFee;

    private int intimateGroupMemberNum;
    private int subscribeGroupMemberNum;
    private int fansGroupMemberNum;
    private String intimateGroupKey;
    private String subscribeGroupKey;
    private String fansGroupKey;
    private int seriesChatRight;

    /**
     * 专栏下拥有问答权限的人
     */

    @DatabaseField()
    private String groupArrayString;
    /**
     * Starts as an empty list, but toObject replaces it with what JSON.parseArray gives for
     * groupArrayString, and setGroupArray can put in any list, so code reading it after a load
     * should not rely on this initial instance. toDB writes it as JSON text, e.g. a list of "a"
     * and "b" becomes ["a","b"].
     */
    private List<String> groupArray = new ArrayList<>();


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

    public int getSeriesChatRight() {
        return seriesChatRight;
    }

    public void setSeriesChatRight(int seriesChatRight) {
        this.seriesChatRight = seriesChatRight;
    }

    public String getIntimateGroupKey() {
        return intimateGroupKey;
    }

    public void setIntimateGroupKey(String intimateGroupKey) {
        this.intimateGroupKey = intimateGroupKey;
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

    public boolean isAllowQuote() {
        return allowQuote;
    }

    public void setAllowQuote(boolean allowQuote) {
        this.allowQuote = allowQuote;
    }

    public boolean isSeeSeries() {
        return isSeeSeries;
    }

    public void setSeeSeries(boolean seeSeries) {
        isSeeSeries = seeSeries;
    }

    public int getStarRole() {
        return starRole;
    }

    public void setStarRole(int starRole) {
        this.starRole = starRole;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAllowCollection() {
        return allowCollection;
    }

    public void setAllowCollection(boolean allowCollection) {
        this.allowCollection = allowCollection;
    }

    public double getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(double collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public boolean isAllowPublicUpload() {
        return allowPublicUpload;
    }

    public void setAllowPublicUpload(boolean allowPublicUpload) {
        this.allowPublicUpload = allowPublicUpload;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public int getMaxPostNum() {
        return maxPostNum;
    }

    public void setMaxPostNum(int maxPostNum) {
        this.maxPostNum = maxPostNum;
    }

    public int getMaxPictureNum() {
        return maxPictureNum;
    }

    public void setMaxPictureNum(int maxPictureNum) {
        this.maxPictureNum = maxPictureNum;
    }

    public boolean isShowPictureParam() {
        return showPictureParam;
    }

    public void setShowPictureParam(boolean showPictureParam) {
        this.showPictureParam = showPictureParam;
    }

    public int getSubscribeNumber() {
        return subscribeNumber;
    }

    public void setSubscribeNumber(int subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }

    public int getDistributeNumber() {
        return distributeNumber;
    }

    public void setDistributeNumber(int distributeNumber) {
        this.distributeNumber = distributeNumber;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * True for role 1 through 5, which covers every value from ROLE_VALUE_ROOT to
     * ROLE_VALUE_MEMBER, so a plain member (5) passes too. 0 and anything outside 1..5, such as 6
     * or a negative, give false. Since role is not stored, a freshly loaded instance returns false
     * until setRole runs.
     */
    public boolean isInManagerGroup() {
        return role > 0 && role < 6;
    }

    public List<String> getShowSetting() {
        return showSetting;
    }

    /**
     * Replaces the list rather than copying it, so later changes to the caller's list show here; a
     * list without "author" drops the constructor's default entry.
     */
    public void setShowSetting(List<String> showSetting) {
        this.showSetting = showSetting;
    }

    public boolean isSubscribePay() {
        return subscribePay;
    }

    public void setSubscribePay(boolean subscribePay) {
        this.subscribePay = subscribePay;
    }

    /**
     * Runs on every construction, including instances made by ORMLite and by fastjson, so a JSON
     * object with no showSetting key still ends up with the single entry "author".
     */
    public SeriesModel() {
        showSetting.add(Show_Set_Value_Author);
    }

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    /**
     * Call before writing to the table, since creator and groupArray are not columns; a change to
     * either made after this call is not saved until it runs again.
     */
    public void toDB() {
        this.creatorString = JSON.toJSONString(creator);
        this.groupArrayString = JSON.toJSONString(groupArray);
    }
    /**
     * Counterpart of toDB, for use after reading a row: rebuilds creator as a UserModel and
     * groupArray as a list of strings from the stored text, overwriting whatever those two fields
     * held in memory.
     */
    public void toObject() {
        this.creator = JSON.parseObject(creatorString, UserModel.class);
        this.groupArray  = JSON.parseArray(groupArrayString, String.class);
    }
    public String getCreatorKey() {
        return creatorKey;
    }

    public void setCreatorKey(String creatorKey) {
        this.creatorKey = creatorKey;
    }

    public List<String> getGroupArray() {
        return groupArray;
    }

    public void setGroupArray(List<String> groupArray) {
        this.groupArray = groupArray;
    }

    public String getGroupArrayString() {
        return groupArrayString;
    }

    /**
     * Setting the text alone leaves groupArray as it was until toObject parses it.
     */
    public void setGroupArrayString(String groupArrayString) {
        this.groupArrayString = groupArrayString;
    }

    public boolean getShowImmediately() {
        return showImmediately;
    }

    public void setShowImmediately(boolean showImmediately) {
        this.showImmediately = showImmediately;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public boolean isAllowUploadVideo() {
        return allowUploadVideo;
    }

    public void setAllowUploadVideo(boolean allowUploadVideo) {
        this.allowUploadVideo = allowUploadVideo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Size getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(Size logoSize) {
        this.logoSize = logoSize;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(int articleNumber) {
        this.articleNumber = articleNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserModel getCreator() {
        return creator;
    }

    public void setCreator(UserModel creator) {
        this.creator = creator;
    }

    public String getCreatorString() {
        return creatorString;
    }

    /**
     * Likewise, the creator object is rebuilt from this text only when toObject runs.
     */
    public void setCreatorString(String creatorString) {
        this.creatorString = creatorString;
   }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPersonKey() {
        return personKey;
    }

    public void setPersonKey(String personKey) {
        this.personKey = personKey;
    }

    public boolean isCareSeries() {
        return isCareSeries;
    }

    public void setCareSeries(boolean careSeries) {
        isCareSeries = careSeries;
    }

    /**
     * validPayUser is not stored, so an instance read from the table reports false until this
     * setter runs.
     */
    public boolean isValidPayUser() {
        return validPayUser;
    }

    public void setValidPayUser(boolean validPayUser) {
        this.validPayUser = validPayUser;
    }
}

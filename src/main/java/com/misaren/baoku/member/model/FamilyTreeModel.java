/*
 * Describes one family tree as a row of the ORMLite table FamilyTreeModel, keyed by _key, which
 * fastjson also maps to "_key". Only fields marked @DatabaseField are stored. subscribePeopleNum,
 * members, people, isBindMe, myPersonKey and currUserIsBindFT live only in memory, so they come
 * back as defaults after a database round trip. Flags such as isOpen and writeable are 0/1 ints,
 * while mainFT is a boolean column. The COLUMN_ constants hold column names for building queries.
 * clone returns a shallow copy.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "FamilyTreeModel")
public class FamilyTreeModel implements Serializable, Cloneable {
    public static final String COLUMN_KEY = "_key";
    public static final String COLUMN_WRITEABLE = "writeable";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_COVER = "cover";
    public static final String COLUMN_OWNER = "owner";//树主人的人键
    public static final String COLUMN_LINKNODE = "linkNode";//树与树的连接人键
    public static final String COLUMN_MEMO = "memo";
    public static final String COLUMN_OPEN = "isOpen";
    public static final String COLUMN_MAIN_FT = "mainFT";

    /**
     * Intended values of type. A new model has type 0, which matches neither constant.
     */
    public static final int TREE_TYPE_1 = 1;//私有族谱
    public static final int TREE_TYPE_2 = 2;//公开族谱

    /**
     * Primary key, so saving a model whose _key already exists addresses that same row.
     */
    @DatabaseField(id = true)
    @JSONField(name = "_key")
    private String _key;
    @DatabaseField
    private String groupKey;//如果是群组，传的是群组的key
    @DatabaseField
    private int isOpen;//1公开  0不公开
    @DatabaseField
    private long createTime;
    @DatabaseField
    private String createUKey;//创建人key
    @DatabaseField
    private String title;
    @DatabaseField
    private String memo;
    @DatabaseField
    private String creatorName;
    @DatabaseField
    private String cover;//封面
    @DatabaseField
    private String ownerUName;//树主人名字
    @DatabaseField
    private String ownerUKey;
    /**
     * owner and ownerUKey are separate columns, and no code here keeps them in step.
     */
    @DatabaseField
    private String owner;//树主人人键
    @DatabaseField
    private String linkNode;//树与树的连接人键
    @DatabaseField
    private int writeable;//是否可写 1 YES 0 NO
    /**
     * Stored separately from writeable, and only writeable has a COLUMN_ constant.
     */
    @DatabaseField
    private int treeWriteable;//是否可写
    @DatabaseField
    private int type;
    @DatabaseField
    private int isHasSubscribe; // 是否已点击关注
    /**
     * The column takes the capitalised field name ActivateCount, while the accessors use
     * activateCount.
     */
    @DatabaseField
    private int ActivateCount;
    @DatabaseField
    private int isShare;
    @DatabaseField
    private int familyPersonCount;//当前树里面的人群个数
    @DatabaseField
    private int isPass;
    /**
     * This and the next three fields are not persisted, so they read as 0 or null after loading
     * from the table.
     */
    private int subscribePeopleNum;
    private String members;
    private String people;
    private int isBindMe;//是否已绑定寄主
    @DatabaseField
    private boolean mainFT;//是否是寄主族谱
    /**
     * Held in memory only. clone shares this list with the copy instead of duplicating it.
     */
    private List<String> myPersonKey;//“我”所有分身的人键
    @DatabaseField
    private long judgeTime;
    private int currUserIsBindFT;//当前登录用户是否有分身在族谱中

    /**
     * Uses Object.clone, so primitive and String fields are copied, but myPersonKey points to the
     * same list in both objects. Since the class implements Cloneable, the catch is not expected
     * to run; if it did, the method would return null.
     */
    @Override
    public FamilyTreeModel clone() {
        FamilyTreeModel user = null;
        try {
            user = (FamilyTreeModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return user;
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public int getFamilyPersonCount() {
        return familyPersonCount;
    }

    public void setFamilyPersonCount(int familyPersonCount) {
        this.familyPersonCount = familyPersonCount;
    }

    public int getCurrUserIsBindFT() {
        return currUserIsBindFT;
    }

    public void setCurrUserIsBindFT(int currUserIsBindFT) {
        this.currUserIsBindFT = currUserIsBindFT;
    }

    public List<String> getMyPersonKey() {
        return myPersonKey;
    }

    public void setMyPersonKey(List<String> myPersonKey) {
        this.myPersonKey = myPersonKey;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getCreateUKey() {
        return createUKey;
    }

    public void setCreateUKey(String createUKey) {
        this.createUKey = createUKey;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public int getWriteable() {
        return writeable;
    }

    public void setWriteable(int writeable) {
        this.writeable = writeable;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getActivateCount() {
        return ActivateCount;
    }

    /**
     * Assigns the capitalised field directly, because the parameter name differs from it.
     */
    public void setActivateCount(int activateCount) {
        ActivateCount = activateCount;
    }

    public int getIsHasSubscribe() {
        return isHasSubscribe;
    }

    public void setIsHasSubscribe(int isHasSubscribe) {
        this.isHasSubscribe = isHasSubscribe;
    }

    public int getSubscribePeopleNum() {
        return subscribePeopleNum;
    }

    public void setSubscribePeopleNum(int subscribePeopleNum) {
        this.subscribePeopleNum = subscribePeopleNum;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getLinkNode() {
        return linkNode;
    }

    public void setLinkNode(String linkNode) {
        this.linkNode = linkNode;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public int getIsBindMe() {
        return isBindMe;
    }

    public void setIsBindMe(int isBindMe) {
        this.isBindMe = isBindMe;
    }

    public long getJudgeTime() {
        return judgeTime;
    }

    public void setJudgeTime(long judgeTime) {
        this.judgeTime = judgeTime;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public int getTreeWriteable() {
        return treeWriteable;
    }

    public void setTreeWriteable(int treeWriteable) {
        this.treeWriteable = treeWriteable;
    }

    public String getOwnerUName() {
        return ownerUName;
    }

    public void setOwnerUName(String ownerUName) {
        this.ownerUName = ownerUName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isMainFT() {
        return mainFT;
    }

    public void setMainFT(boolean mainFT) {
        this.mainFT = mainFT;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getOwnerUKey() {
        return ownerUKey;
    }

    public void setOwnerUKey(String ownerUKey) {
        this.ownerUKey = ownerUKey;
    }
}

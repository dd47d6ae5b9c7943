/*
 * Person record for the family tree, stored by ORMLite in the TreePeopleModel table and mapped to
 * JSON by fastjson. Only fields marked @DatabaseField become columns. The ID lists are flattened
 * into JSON strings by toDB and rebuilt by toObject, so toDB must run before a save and toObject
 * after a load. Relations are held twice: as ID lists such as childrenIds and spouseIds, and as
 * the object lists childrens and spouses, which exist only in memory or in JSON.
 */
package com.misaren.baoku.familytree.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

//给家谱树Model 准备的类. (加一些家谱树专用属性)
@DatabaseTable(tableName = "TreePeopleModel")
public class TreePeopleModel extends UserModel {

    public static final String COLUMN_PEDIGREEKEY = "pedigreeKey";
    public static final String COLUMN_TREEKEY = "treeKey";
    public static final String COLUMN_TREE_TYPE = "treeType";
    public static final String COLUMN_PEDIGREEPERSONKEY = "pedigreePersonKey";
    public static final String COLUMN_PEOPLEID = "peopleId";
    public static final String COLUMN_ISLIVE = "isAlive";
    public static final String COLUMN_POST = "post";

    /**
     * FamilyTreeMemberModel and FamilyUserInfoModel override set_key with a field of their own, so
     * keys set on them never reach this column.
     */
    @DatabaseField
    private String _key;
    /**
     * Not a column, so creator, mainFTKey and mainFTPersonKey live only in memory and in JSON.
     */
    private String creator;
    private String mainFTKey;
    @DatabaseField
    private String pdMemberKey;
    private String mainFTPersonKey;
    //住在哪个家庭树上
    @DatabaseField
    private String targetTreeKey;
    private String targetTreeName;
    //在住在哪个家谱树上的哪个节点
    @DatabaseField
    private String targetNodeKey;
    @DatabaseField
    private String inviterKey;
    @DatabaseField
    private int postType;

    /**
     * Kept only in memory and JSON; no column stores distance or loginTime.
     */
    private long distance;
    //生成差异 与头像结合(爷爷,孙子....)
    private int generationDiff;
    @DatabaseField
    private String treeKey;

    private long loginTime;
    private int isMe;

    @DatabaseField
    private String peopleId;
    @DatabaseField
    private int treeType;
    @DatabaseField
    private String fatherId;       // 同Mother
    @DatabaseField
    private String motherId;       // 母亲结点的peopleId

    /**
     * Stored as an int that stays 0 unless it is set; the initializer matches Java's default.
     */
    @DatabaseField
    private int isAlive = 0;
    // childrenIds 的 JSON 串, 用于存库
    @JSONField(serialize = false, deserialize = false)
    @DatabaseField
    private String childrenIdsString;
    /**
     * Filled by toObject from childrenIdsString after a load, and written into it by toDB before a
     * save.
     */
    private List<String> childrenIds;       // 孩子id
    /**
     * Object form of the children, with no column and no string copy, so a database load does not
     * restore it.
     */
    private List<TreePeopleModel> childrens;  //孩子列表
    @DatabaseField
    private String post;                    // 家庭内称呼
    @DatabaseField
    private String pedigreeKey;             // 该人从属的家谱树Id
    @DatabaseField
    private String pedigreePersonKey;       // 该人在该家谱树Id上对应的"谱人"

    private List<String> aliveSpouseIds;
    /**
     * Excluded from fastjson in both directions, so JSON carries the list while the database
     * carries this string.
     */
    @JSONField(serialize = false, deserialize = false)
    @DatabaseField
    private String aliveSpouseIdsString;

    private List<String> spouseIds;
    @JSONField(serialize = false, deserialize = false)
    @DatabaseField
    private String spouseIdsString;

    /**
     * Like childrens, this list lives only in memory and JSON.
     */
    private List<TreePeopleModel> spouses;

    /**
     * Not a column; FamilyTreeMemberModel overrides these accessors with a field of its own.
     */
    private String homeID;

    /**
     * Flag held only in memory: it is neither a column nor part of JSON, so every load or parse
     * leaves it false.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean isShowYe;



    /**
     * Writes each ID list as a JSON array string, so the list a, b becomes ["a","b"] and an empty
     * list becomes []. Call it before ORMLite saves, or the string columns will not match the
     * lists.
     */
    @Override
    public void toDB(){
        this.childrenIdsString = JSON.toJSONString(childrenIds);

        this.spouseIdsString = JSON.toJSONString(spouseIds);

        this.aliveSpouseIdsString = JSON.toJSONString(aliveSpouseIds);
    }

    /**
     * Reverse of toDB, meant to run after ORMLite loads a row: it parses each string column back
     * into a List of String, so [] gives an empty list. If it is skipped, the three list fields
     * stay unset after the load.
     */
    @Override
    public void toObject(){
        this.childrenIds = JSON.parseArray(childrenIdsString, String.class);

        this.spouseIds = JSON.parseArray(spouseIdsString, String.class);

        this.aliveSpouseIds = JSON.parseArray(aliveSpouseIdsString, String.class);
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getMainFTKey() {
        return mainFTKey;
    }

    public void setMainFTKey(String mainFTKey) {
        this.mainFTKey = mainFTKey;
    }

    public String getMainFTPersonKey() {
        return mainFTPersonKey;
    }

    public void setMainFTPersonKey(String mainFTPersonKey) {
        this.mainFTPersonKey = mainFTPersonKey;
    }

    public String getHomeID() {
        return homeID;
    }

    public void setHomeID(String homeID) {
        this.homeID = homeID;
    }

    public String getTargetTreeName() {
        return targetTreeName;
    }

    public void setTargetTreeName(String targetTreeName) {
        this.targetTreeName = targetTreeName;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getMotherId() {
        return motherId;
    }

    public void setMotherId(String motherId) {
        this.motherId = motherId;
    }

    public String getChildrenIdsString() {
        return childrenIdsString;
    }

    public void setChildrenIdsString(String childrenIdsString) {
        this.childrenIdsString = childrenIdsString;
    }

    public List<String> getChildrenIds() {
        return childrenIds;
    }

    public void setChildrenIds(List<String> childrenIds) {
        this.childrenIds = childrenIds;
    }

    public String getSpouseIdsString() {
        return spouseIdsString;
    }

    public void setSpouseIdsString(String spouseIdsString) {
        this.spouseIdsString = spouseIdsString;
    }

    public List<String> getSpouseIds() {
        return spouseIds;
    }

    public void setSpouseIds(List<String> spouseIds) {
        this.spouseIds = spouseIds;
    }

    public String getAliveSpouseIdsString() {
        return aliveSpouseIdsString;
    }

    public void setAliveSpouseIdsString(String aliveSpouseIdsString) {
        this.aliveSpouseIdsString = aliveSpouseIdsString;
    }

    public List<String> getAliveSpouseIds() {
        return aliveSpouseIds;
    }

    public void setAliveSpouseIds(List<String> aliveSpouseIds) {
        this.aliveSpouseIds = aliveSpouseIds;
    }

    public String getPedigreePersonKey() {
        return pedigreePersonKey;
    }

    public void setPedigreePersonKey(String pedigreePersonKey) {
        this.pedigreePersonKey = pedigreePersonKey;
    }

    public String getPedigreeKey() {
        return pedigreeKey;
    }

    public void setPedigreeKey(String pedigreeKey) {
        this.pedigreeKey = pedigreeKey;
    }

    public String getTreeKey() {
        return treeKey;
    }

    public void setTreeKey(String treeKey) {
        this.treeKey = treeKey;
    }

    public int getTreeType() {
        return treeType;
    }

    public void setTreeType(int treeType) {
        this.treeType = treeType;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public boolean isShowYe() {
        return isShowYe;
    }

    public void setShowYe(boolean showYe) {
        isShowYe = showYe;
    }

    public int getIsAlive() {
        return isAlive;
    }

    public void setIsAlive(int isAlive) {
        this.isAlive = isAlive;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public int getGenerationDiff() {
        return generationDiff;
    }

    public void setGenerationDiff(int generationDiff) {
        this.generationDiff = generationDiff;
    }

    public List<TreePeopleModel> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<TreePeopleModel> childrens) {
        this.childrens = childrens;
    }

    public List<TreePeopleModel> getSpouses() {
        return spouses;
    }

    public void setSpouses(List<TreePeopleModel> spouses) {
        this.spouses = spouses;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getTargetTreeKey() {
        return targetTreeKey;
    }

    public void setTargetTreeKey(String targetTreeKey) {
        this.targetTreeKey = targetTreeKey;
    }

    public String getTargetNodeKey() {
        return targetNodeKey;
    }

    public void setTargetNodeKey(String targetNodeKey) {
        this.targetNodeKey = targetNodeKey;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String getInviterKey() {
        return inviterKey;
    }

    public void setInviterKey(String inviterKey) {
        this.inviterKey = inviterKey;
    }

    public String getPdMemberKey() {
        return pdMemberKey;
    }

    public void setPdMemberKey(String pdMemberKey) {
        this.pdMemberKey = pdMemberKey;
    }
}

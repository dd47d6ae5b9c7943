/*
 * Holds one relationship lookup record. Each of its 24 fields has a plain getter and setter and no
 * checks or logic. The three string constants name relationship kinds. relationType is the only
 * field that starts with a value other than null or 0.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

//查询亲属关系
public class FindRelationShipModel implements Serializable {

    /**
     * String names for the genealogy, ft and org relationship kinds, meant for comparison with
     * string fields of this class.
     */
    public static final String RELATION_TYPE_GENEALOGY = "genealogyRelationship";
    public static final String RELATION_TYPE_FT = "ftRelationship";
    public static final String RELATION_TYPE_ORG = "orgRelationship";

    //组织/家庭成员表Id
    private String _key;
    private String _id;
    private String _rev;
    /**
     * Times are kept as strings and are never parsed here.
     */
    private String createTime;
    private String createUKey;
    private String creatorName;
    private String groupKey;
    /**
     * These flags are strings, not booleans, so callers compare text values.
     */
    private String isOpen;
    private String isWriteable;
    private String name;
    private String ownerUKey;
    //来源人员表Id
    private String startPeopleKey;
    //association 关联关系
    //relationship 亲属关系
    private String type;
    private String updateTime;

    /**
     * 族谱名称
     */
    private String genealogyName;
    private String ftName;

    private String gcKey;//gcKey 族群key

    private String pedigreeKey;//源谱ID
    private String pedigreeName; //   your pedigree name
    /**
     * 谱代差 gDiff , genealogyDifference
     */
    private int gDiff;
    private String sameAncestor;//是否为同一始祖 0|1 (no)|(yes)
    private String ftKey;
    /**
     * Starts as the empty string, so getRelationType returns "" rather than null unless null is
     * set explicitly.
     */
    private String relationType = "";
    /**
     * 关系
     */
    private String relationshipType;

    /**
     * relationshipType is a separate field from relationType and from type; setting one leaves the
     * others unchanged.
     */
    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getSameAncestor() {
        return sameAncestor;
    }

    public void setSameAncestor(String sameAncestor) {
        this.sameAncestor = sameAncestor;
    }

    public String getPedigreeKey() {
        return pedigreeKey;
    }

    public void setPedigreeKey(String pedigreeKey) {
        this.pedigreeKey = pedigreeKey;
    }

    public String getPedigreeName() {
        return pedigreeName;
    }

    public void setPedigreeName(String pedigreeName) {
        this.pedigreeName = pedigreeName;
    }

    public String getGcKey() {
        return gcKey;
    }

    public void setGcKey(String gcKey) {
        this.gcKey = gcKey;
    }

    public String getGenealogyName() {
        return genealogyName;
    }

    public void setGenealogyName(String genealogyName) {
        this.genealogyName = genealogyName;
    }

    /**
     * The lower-case g after "get" follows the field name gDiff.
     */
    public int getgDiff() {
        return gDiff;
    }

    public void setgDiff(int gDiff) {
        this.gDiff = gDiff;
    }

    public String getFtKey() {
        return ftKey;
    }

    public void setFtKey(String ftKey) {
        this.ftKey = ftKey;
    }

    public String getFtName() {
        return ftName;
    }

    public void setFtName(String ftName) {
        this.ftName = ftName;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String get_key() {
        return _key;
    }

    public void set_key(String _key) {
        this._key = _key;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_rev() {
        return _rev;
    }

    public void set_rev(String _rev) {
        this._rev = _rev;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsWriteable() {
        return isWriteable;
    }

    public void setIsWriteable(String isWriteable) {
        this.isWriteable = isWriteable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerUKey() {
        return ownerUKey;
    }

    public void setOwnerUKey(String ownerUKey) {
        this.ownerUKey = ownerUKey;
    }

    public String getStartPeopleKey() {
        return startPeopleKey;
    }

    public void setStartPeopleKey(String startPeopleKey) {
        this.startPeopleKey = startPeopleKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}

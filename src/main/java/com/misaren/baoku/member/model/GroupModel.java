/*
 * Holds one chat group as both a fastjson-mapped object and an ORMLite row in the GroupModel
 * table, keyed by the _key column. The member list exists in two forms: groupMembers, which is not
 * persisted, and groupMembersString, the JSON text that is stored. Callers run toDB before writing
 * a row so the stored string matches the current list, and toObject after reading one so the list
 * is rebuilt from that string. The constants give column names for queries and the integer codes
 * compared against role, groupBusinessType and groupCreateType.
 */
package com.misaren.baoku.member.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.misaren.baselibrary.base.BaseBean;

import java.util.List;

/**
 * The table name is fixed here, but no field below gives a columnName, so each column takes its
 * field name; this is why the COLUMN_ constants repeat field names exactly.
 */
@DatabaseTable(tableName = "GroupModel")
public class GroupModel extends BaseBean {
    /**
     * 数据库字段
     */
    public static final String COLUMN_GROUP_NAME = "groupName";
    /**
     * Each constant must stay equal to its field's name; if a field is renamed without updating
     * its constant, queries built from these strings no longer name a real column.
     */
    public static final String COLUMN_KEY = "_key";
    public static final String COLUMN_CREDIT = "credit";
    public static final String COLUMN_GROUPNOTICE = "groupNotice";
    public static final String COLUMN_INLIST = "inList";
    public static final String COLUMN_FIRST_LETTER = "firstLetter";
    public static final String COLUMN_GROUP_NICKNAME = "nickName";
    public static final String COLUMN_GROUP_MASTER = "groupMaster";
    public static final String COLUMN_GROUP_DESC = "groupDesc";
    public static final String COLUMN_GROUP_LOGO = "groupLogo";
    public static final String COLUMN_GROUP_LEVEL = "groupLevel";
    public static final String COLUMN_GROUPBUSINESSTYPE = "groupBusinessType";
    /**
     * 角色：1创始人
     */
    public static final int ROLE_VALUE_ROOT = 1;

    // 业务类型
    public static final int BUSINESS_TYPE_COMMON = 1;
    /**
     * Codes for groupBusinessType. The numbers are not in sequence (1, 3, 4, 6 and 7 here, plus 9
     * and 10 further down), so a range check cannot stand in for comparing against each named
     * constant.
     */
    public static final int BUSINESS_TYPE_SUBSCRIBE_SITE = 4;
    public static final int BUSINESS_TYPE_JIABIN_SITE = 3;
    public static final int BUSINESS_TYPE_SUBSCRIBE_SERIES = 7;
    public static final int BUSINESS_TYPE_JIABIN_SERIES = 6;

    // 创建类型, 0:普通群, 1:面对面建群, 3:添加树, 4:录入家谱
    public static final int GROUP_CREAT_TYPE_GENERAL = 0;
    /**
     * These mirror the groupCreateType codes listed above; no constant is defined for 2.
     */
    public static final int GROUP_CREAT_TYPE_FACE_2_FACE = 1;
    public static final int GROUP_CREAT_TYPE_TREE = 3;
    public static final int GROUP_CREAT_TYPE_JIAPU = 4;

    /**
     * Two more groupBusinessType codes, declared apart from the ones above.
     */
    public static final int BUSINESS_TYPE_JIABIN_PLUGIN = 9;
    public static final int BUSINESS_TYPE_SUBSCRIBE_PLUGIN = 10;

    @DatabaseField
    private int groupMemGagSum;// 群成员的禁言数

    @JSONField(name = "_key")
    @DatabaseField(id = true)
    private String _key;
    @DatabaseField
    private String _id;
    @DatabaseField
    private String groupName;
    @DatabaseField
    private int memberSum;
    @DatabaseField
    private int groupNotice;
    /**
     * Not a database column, so its value is lost when a row is reloaded; the same holds for
     * isSelect and isMainFTGroup.
     */
    private int pos;
    /**
     * 群组类别, 0:普通群, 1:面对面建群, 3:添加树, 4:录入家谱。
     */
    @DatabaseField
    private int groupCreateType;

    @DatabaseField
    private String groupLogo;
    @DatabaseField
    private int credit;

    @DatabaseField
    private int inList;

    @DatabaseField
    private String firstLetter;

    /**
     * Stored JSON text of the member list. toDB fills it and toObject reads it, so it is stale
     * whenever groupMembers changes without a later toDB.
     */
    @DatabaseField
    private String groupMembersString;

    @DatabaseField
    private String PIN;

    @DatabaseField
    private String groupMaster;

    /**
     * In-memory member list with no column of its own; after a row is loaded it stays null until
     * toObject runs.
     */
    private List<GroupMemberModel> groupMembers;

    /**
     * A single annotation covers both declarators, so createTime and updateTime are each persisted
     * as a column.
     */
    @DatabaseField
    private long createTime, updateTime;
    @DatabaseField
    private int groupBusinessType;

    private boolean isSelect;

    @DatabaseField
    private int role; // 成员角色   1创始人

    @DatabaseField
    private int groupLevel;

    @DatabaseField
    private String groupDesc;

    @DatabaseField
    private String nickName;// 备注名称（头像列表备注名称）

    /**
     * Starts at 0 on every new instance, including those built from a database row, because it is
     * not persisted.
     */
    private int isMainFTGroup = 0;

    @DatabaseField
    private int status;

    /**
     * Serializes groupMembers with fastjson into the stored column. Call this before saving,
     * because only groupMembersString reaches the database.
     */
    public void toDB() {
        groupMembersString = JSON.toJSONString(groupMembers);
    }

    /**
     * Rebuilds groupMembers from the stored JSON and replaces any list already held. Call this
     * after loading a row, because the list itself is never read from the database.
     */
    public void toObject() {
        groupMembers = JSON.parseArray(groupMembersString,
                GroupMemberModel.class);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getIsMainFTGroup() {
        return isMainFTGroup;
    }

    public void setIsMainFTGroup(int isMainFTGroup) {
        this.isMainFTGroup = isMainFTGroup;
    }

    /**
     * The getter and setter carry the same annotation as the field, so fastjson writes and reads
     * the key under the name _key.
     */
    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }

    public int getGroupBusinessType() {
        return groupBusinessType;
    }

    public void setGroupBusinessType(int groupBusinessType) {
        this.groupBusinessType = groupBusinessType;
    }

    public int getGroupCreateType() {
        return groupCreateType;
    }

    public void setGroupCreateType(int groupCreateType) {
        this.groupCreateType = groupCreateType;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getMemberSum() {
        return memberSum;
    }

    public void setMemberSum(int memberSum) {
        this.memberSum = memberSum;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(int groupNotice) {
        this.groupNotice = groupNotice;
    }

    public int getInList() {
        return inList;
    }

    public void setInList(int inList) {
        this.inList = inList;
    }

    public String getGroupMembersString() {
        return groupMembersString;
    }

    public void setGroupMembersString(String groupMembersString) {
        this.groupMembersString = groupMembersString;
    }

    public List<GroupMemberModel> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupMemberModel> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGroupMaster() {
        return groupMaster;
    }

    public void setGroupMaster(String groupMaster) {
        this.groupMaster = groupMaster;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getGroupMemGagSum() {
        return groupMemGagSum;
    }

    public void setGroupMemGagSum(int groupMemGagSum) {
        this.groupMemGagSum = groupMemGagSum;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

}

/*
 * Holds one friend request as exchanged in JSON: the sender's and target's user keys, a remark
 * name, a message text, a nested user profile and a numeric status. The status field takes the
 * three constants declared here. fastjson maps the _key field and both of its accessors to the
 * JSON key "_key".
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

import java.io.Serializable;

public class FirendApply implements Serializable {
    /**
     * 申请使用中
     */
    public static final int STATUS_ING = 1;
    /**
     * 申请已通过
     */
    public static final int STATUS_OK = 2;
    /**
     * 申请已拒绝
     */
    public static final int STATUS_RE = 3;

    /**
     * The same annotation sits on the field and on both accessors, so the serialized name stays
     * "_key" whether fastjson reads the field or the getter and setter.
     */
    @JSONField(name = "_key")
    private String _key;
    private String fromUserKey;
    private String targetUKey;
    private String remarkName;
    private String desc;
    /**
     * A whole UserModel object, unlike the two plain string keys above it.
     */
    private UserModel relationInfo;
    /**
     * 好友状态
     * 1-等待被申请人回复
     * 2-关系建立，可以互动
     * 3-被拒绝
     */
    private int status;

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getFromUserKey() {
        return fromUserKey;
    }

    public void setFromUserKey(String fromUserKey) {
        this.fromUserKey = fromUserKey;
    }

    public String getTargetUKey() {
        return targetUKey;
    }

    public void setTargetUKey(String targetUKey) {
        this.targetUKey = targetUKey;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public UserModel getRelationInfo() {
        return relationInfo;
    }

    public void setRelationInfo(UserModel relationInfo) {
        this.relationInfo = relationInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

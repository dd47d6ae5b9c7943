/*
 * Holds one blacklist entry: its record key, the target user's key, a remark name and that user's
 * info, with plain accessors.
 */
package com.misaren.baoku.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.misaren.baoku.member.model.UserModel;

import java.io.Serializable;

public class BlackListModel implements Serializable {

    @JSONField(name="_key")
    private String _key;
    private String targetUKey;
    private String remarkName;
    private UserModel relationInfo;

    /**
     * The accessors carry the same "_key" name as the field, so fastjson uses that property name
     * whether it reads through the field or the getter and setter.
     */
    @JSONField(name="_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name="_key")
    public void set_key(String _key) {
        this._key = _key;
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

    public UserModel getRelationInfo() {
        return relationInfo;
    }

    public void setRelationInfo(UserModel relationInfo) {
        this.relationInfo = relationInfo;
    }
}

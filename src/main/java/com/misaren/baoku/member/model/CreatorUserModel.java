/*
 * Carries creator data as "_key" and name. toUserModel copies it into the inherited UserModel
 * identity fields.
 */
package com.misaren.baoku.member.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class CreatorUserModel extends UserModel{
    @JSONField(name = "_key")
    private String _key;
    private String name;

    /**
     * _key is copied into userId only when it is non-empty, so an existing id survives a blank
     * key. name is copied even when null, which overwrites the nickname with null.
     */
    public void toUserModel() {
        if(!TextUtils.isEmpty(_key)) {
            super.setUserId(_key);
        }
        super.setNickName(name);
    }

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String _key) {
        this._key = _key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
